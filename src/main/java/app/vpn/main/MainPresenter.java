package app.vpn.main;

import com.talreNex.core.data.backend.model.Answer;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.ui.base.MvpPresenter;

import java.util.List;

public interface MainPresenter<V extends MainView, I extends MainModel> extends MvpPresenter<V, I> {
  void onPause();

  void onProxyResult(boolean refresh, String result);

  void onBulletinClick();

  void onRefresh();

  String getCurrentGuid();

  void onDestroyView();

  void loadConfig();

  void startVpn();

  void loadVipTrial();

  void checkVersion();

  void submitQuestionnaire(Questionnaire questionnaire, List<Answer> answers, int level, int format, String code);

  void loadQuestionnaire();

  void onAccountClick();

  void setAutoConnect(boolean enabled);

  boolean isVpnConnected();

  void onDisasterResult(String path, boolean system);

  void setNotificationEnabled(boolean enabled);
}
