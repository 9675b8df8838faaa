/*
 * Builds password-change interactors on demand from three providers. get pulls a fresh preference
 * store and remote data source, constructs the interactor through newInstance, then sets its event
 * bus, so each call yields a new, fully wired instance. newInstance alone leaves the event bus
 * unset.
 */
package c.b.a.changepassword;

import app.backend.AccountRemoteDataSource;
import app.preferences.PreferenceStore;

import c.b.a.events.EventBus;

import com.talreNex.core.ui.base.InteractorInjector;

import javax.inject.Provider;

public final class ChangePasswordInteractorFactory implements Provider<ChangePasswordInteractorImpl> {
  private final Provider<PreferenceStore> dataSourceProvider;
  private final Provider<AccountRemoteDataSource> repositoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public ChangePasswordInteractorFactory(
      Provider<PreferenceStore> dataSourceProvider,
      Provider<AccountRemoteDataSource> repositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static ChangePasswordInteractorFactory create(
      Provider<PreferenceStore> dataSourceProvider,
      Provider<AccountRemoteDataSource> repositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new ChangePasswordInteractorFactory(dataSourceProvider, repositoryProvider, eventBusProvider);
  }

  public static ChangePasswordInteractorImpl newInstance(PreferenceStore dataSource, AccountRemoteDataSource repository) {
    return new ChangePasswordInteractorImpl(dataSource, repository);
  }

  @Override
  public ChangePasswordInteractorImpl get() {
    // dataSourceProvider supplies the preference store and repositoryProvider the remote data
    // source, matching the constructor's parameter order.
    ChangePasswordInteractorImpl instance = newInstance(dataSourceProvider.get(), repositoryProvider.get());
    InteractorInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }
}
