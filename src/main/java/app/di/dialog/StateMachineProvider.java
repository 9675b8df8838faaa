/*
 * Supplies MainPresenter, typed with MainView and MainModel from app.vpn.main. Each get() takes a
 * TrialPresenter of the same type pair from beanProvider and passes it to
 * DialogModule.provideInteractorPresenter, returning the module's result. create() wraps the
 * constructor.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateMachineProvider implements Provider<app.vpn.main.MainPresenter<app.vpn.main.MainView, app.vpn.main.MainModel>> {
  private final DialogModule module;

  /**
   * Upstream source of the concrete presenter. Its type arguments must match the MainPresenter
   * binding exactly.
   */
  private final Provider<app.vpn.main.TrialPresenter<app.vpn.main.MainView, app.vpn.main.MainModel>> beanProvider;

  public StateMachineProvider(DialogModule module,
                              Provider<app.vpn.main.TrialPresenter<app.vpn.main.MainView, app.vpn.main.MainModel>> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public app.vpn.main.MainPresenter<app.vpn.main.MainView, app.vpn.main.MainModel> get() {
    return provideStateMachine(module, beanProvider.get());
  }

  public static StateMachineProvider create(DialogModule module,
                                            Provider<app.vpn.main.TrialPresenter<app.vpn.main.MainView, app.vpn.main.MainModel>> beanProvider) {
    return new StateMachineProvider(module, beanProvider);
  }

  public static app.vpn.main.MainPresenter<app.vpn.main.MainView, app.vpn.main.MainModel> provideStateMachine(
      DialogModule instance,
      app.vpn.main.TrialPresenter<app.vpn.main.MainView, app.vpn.main.MainModel> presenter) {
    // A null result throws with this message.
    return Preconditions.checkNotNull(instance.provideInteractorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
