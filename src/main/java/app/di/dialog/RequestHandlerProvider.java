/*
 * Binds DevicePresenterContract, typed with DeviceView and DeviceInteractorContract. get() obtains
 * a DevicePresenter from impProvider and returns what DialogModule.provideAdapterPresenter makes
 * of it, after a null check.
 */
package app.di.dialog;

import c.b.a.i.b.devices.DeviceInteractorContract;
import c.b.a.i.b.devices.DevicePresenter;
import c.b.a.i.b.devices.DevicePresenterContract;
import c.b.a.i.b.devices.DeviceView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestHandlerProvider implements Provider<DevicePresenterContract<DeviceView, DeviceInteractorContract>> {
  private final DialogModule module;

  /**
   * DeviceInteractorContract here is the type that ModelProvider supplies.
   */
  private final Provider<DevicePresenter<DeviceView, DeviceInteractorContract>> impProvider;

  public RequestHandlerProvider(DialogModule module,
                                Provider<DevicePresenter<DeviceView, DeviceInteractorContract>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public DevicePresenterContract<DeviceView, DeviceInteractorContract> get() {
    return provideRequestHandler(module, impProvider.get());
  }

  public static DevicePresenterContract<DeviceView, DeviceInteractorContract> provideRequestHandler(
      DialogModule instance, DevicePresenter<DeviceView, DeviceInteractorContract> imp) {
    // A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideAdapterPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
