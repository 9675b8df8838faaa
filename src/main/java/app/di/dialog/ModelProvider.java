/*
 * Supplies DeviceInteractorContract from the c.b.a.i.b.devices types. A DeviceInteractor from
 * beanProvider goes through DialogModule.provideAdapter, and the result is returned once checked
 * for null.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelProvider implements Provider<c.b.a.i.b.devices.DeviceInteractorContract> {
  private final DialogModule module;

  private final Provider<c.b.a.i.b.devices.DeviceInteractor> beanProvider;

  public ModelProvider(DialogModule module, Provider<c.b.a.i.b.devices.DeviceInteractor> beanProvider) {
    this.module = module;
    this.beanProvider = beanProvider;
  }

  @Override
  public c.b.a.i.b.devices.DeviceInteractorContract get() {
    // beanProvider is queried on every call, so any reuse of the interactor is decided upstream.
    return provideModel(module, beanProvider.get());
  }

  public static ModelProvider create(DialogModule module,
                                     Provider<c.b.a.i.b.devices.DeviceInteractor> beanProvider) {
    return new ModelProvider(module, beanProvider);
  }

  public static c.b.a.i.b.devices.DeviceInteractorContract provideModel(DialogModule instance,
                                                                     c.b.a.i.b.devices.DeviceInteractor interactor) {
    // A null from provideAdapter throws with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
