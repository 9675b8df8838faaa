/*
 * Binds DsPresenter with DsView and DsInteractor. get() pulls a DsPresenterImpl from impProvider
 * and routes it through DialogModule.provideLoaderPresenter.
 */
package app.di.dialog;

import c.b.a.network.DsInteractor;
import c.b.a.network.DsPresenter;
import c.b.a.network.DsPresenterImpl;
import c.b.a.network.DsView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamProvider implements Provider<DsPresenter<DsView, DsInteractor>> {
  private final DialogModule module;

  /**
   * DsInteractor in its type is the binding that ChannelProvider supplies.
   */
  private final Provider<DsPresenterImpl<DsView, DsInteractor>> impProvider;

  public StreamProvider(DialogModule module,
                        Provider<DsPresenterImpl<DsView, DsInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public DsPresenter<DsView, DsInteractor> get() {
    return provideStream(module, impProvider.get());
  }

  public static DsPresenter<DsView, DsInteractor> provideStream(DialogModule instance,
                                                                DsPresenterImpl<DsView, DsInteractor> imp
  ) {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideLoaderPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
