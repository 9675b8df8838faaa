/*
 * Supplies an IQuestionnaireBaseInteractor by requesting a QuestionnaireBaseInteractor from the
 * stored provider and handing it to the module's provideQuestionnaireBaseInteractor. Callers can
 * build a factory with create and call get, or call the static provide directly with an interactor
 * they already hold.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireInteractorFactory implements Provider {
  private final DialogModule module;

  private final Provider<QuestionnaireBaseInteractor> provider;

  public QuestionnaireInteractorFactory(DialogModule module,
      Provider<QuestionnaireBaseInteractor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static QuestionnaireInteractorFactory create(DialogModule module,
      Provider<QuestionnaireBaseInteractor> provider) {
    return new QuestionnaireInteractorFactory(module, provider);
  }

  public static IQuestionnaireBaseInteractor provide(DialogModule instance,
      QuestionnaireBaseInteractor interactor) {
    // A null from the module throws a NullPointerException carrying this message, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.provideQuestionnaireBaseInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IQuestionnaireBaseInteractor get() {
    return provide(module, provider.get());
  }
}
