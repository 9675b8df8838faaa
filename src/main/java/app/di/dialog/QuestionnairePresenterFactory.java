/*
 * Stateless static step that routes a QuestionnaireBasePresenter through DialogModule and returns
 * it as IQuestionnaireBasePresenter, with IQuestionnaireBaseView and IQuestionnaireBaseInteractor
 * kept as type arguments.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseInteractor;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBasePresenter;
import com.talreNex.core.ui.dialog.questionnaire.IQuestionnaireBaseView;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBasePresenter;

import dagger.internal.Preconditions;

public final class QuestionnairePresenterFactory {
  public static IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> provide(
      DialogModule instance,
      QuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> presenter) {
    // If the module method returns null this throws instead, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideQuestionnaireBasePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
