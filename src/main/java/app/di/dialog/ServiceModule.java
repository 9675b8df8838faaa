/*
 * Declares the service-level bindings. ProxyService is exposed as ProxyServiceContract, and
 * schedulers and disposables are built fresh on each request.
 */
package app.di.dialog;

import android.app.Service;

import com.talreNex.core.service.proxy.ProxyService;
import com.talreNex.core.service.proxy.ProxyServiceContract;
import com.talreNex.core.utils.rx.AppSchedulerProvider;
import com.talreNex.core.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

@Module
public class ServiceModule {
  /**
   * The Service supplied by the caller when the module is built, held for the module's lifetime.
   */
  private final Service service;

  public ServiceModule(Service service) {
    this.service = service;
  }

  @Provides
  ProxyServiceContract provideServiceInteractor(ProxyService service) {
    return service;
  }

  @Provides
  SchedulerProvider provideSchedulerUtils() {
    // Creates a new AppSchedulerProvider per request.
    return new AppSchedulerProvider();
  }

  /**
   * Has no scope annotation, so each injection point gets a new, empty CompositeDisposable.
   */
  @Provides
  CompositeDisposable provideDisposables() {
    return new CompositeDisposable();
  }
}
