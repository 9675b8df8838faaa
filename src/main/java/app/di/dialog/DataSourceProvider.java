/*
 * Provides the FAQ presenter interface, parameterised with FaqView and FaqInteractor. get()
 * fetches a FaqPresenterImpl from impProvider and passes it to
 * DialogModule.provideRepositoryPresenter.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceProvider implements Provider<app.ui.faq.FaqPresenter<app.ui.faq.FaqView, app.ui.faq.FaqInteractor>> {
  private final DialogModule module;

  private final Provider<app.ui.faq.FaqPresenterImpl<app.ui.faq.FaqView, app.ui.faq.FaqInteractor>> impProvider;

  public DataSourceProvider(DialogModule module,
                            Provider<app.ui.faq.FaqPresenterImpl<app.ui.faq.FaqView, app.ui.faq.FaqInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public app.ui.faq.FaqPresenter<app.ui.faq.FaqView, app.ui.faq.FaqInteractor> get() {
    return provideDataSource(module, impProvider.get());
  }

  public static app.ui.faq.FaqPresenter<app.ui.faq.FaqView, app.ui.faq.FaqInteractor> provideDataSource(
      DialogModule instance,
      app.ui.faq.FaqPresenterImpl<app.ui.faq.FaqView, app.ui.faq.FaqInteractor> imp) {
    // Returns the module's result only after checking that it is non-null; a null throws with this
    // message.
    return Preconditions.checkNotNull(instance.provideRepositoryPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
