/*
 * Presenter contract the main screen calls into; MainBaseActivity attaches itself as the MainView
 * and forwards most of its user actions to these methods.
 */
package app.vpn.main;

import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.ui.base.MvpPresenter;

import java.util.List;

public interface MainPresenter<V extends MainView, I extends MainModel> extends MvpPresenter<V, I> {
  void onLoggedIn();

  /**
   * Called from MainBaseActivity.onCreate with whether the notification component runs and a file
   * path under the app's Android directory.
   */
  void onViewCreated(boolean serviceRunning, String ipfsFilePath);

  void clearPendingDialogs();

  void startWelcomeGift();

  String getCurrentGuid();

  void startSystemCalibration();

  void clearTaskPending();

  void retryCalibration();

  void requestPurchaseProcessingTip();

  void checkVersion();

  void submitQuestionnaire(Questionnaire questionnaire, List<Answer> answers, int answerType, int trialType, String appVersion);

  void activateVipTrial();

  void onAccountClick();

  void toggleConnection(boolean serviceRunning);

  boolean checkDataLimitReached();

  void connectProxy(String proxyGuid, boolean serviceRunning);

  void connectPendingProxy(boolean notificationsEnabled);
}
