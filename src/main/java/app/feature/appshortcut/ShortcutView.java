package app.feature.appshortcut;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.ui.base.MvpView;

public interface ShortcutView extends MvpView {
    void showCountdown(long hours, long minutes, long seconds);

    void showTimer(long elapsed);

    void showDisconnected();

    void showErrorState();

    void showExpiredView(UserExpiration expiration);

    void setVipVisible(boolean visible);

    void showTrialRemind(long remaining);

    void showRetryState();

    void showConnectedState();

    void hideLoading();

    void showRenewHint();

    void showVipState(boolean visible);

    void onViewInitialized();

    void resetViews();

    void clearState();

    void showProxy(Proxy proxy);

    void showFreeLimit();

    void openApp(String packageName);

    void openWebUrl(String url);

    void showTrialPrompt();

    void showFissionState(UserExpiration expiration);

    void showLoadingError();

    void showLastProxy(Proxy proxy);

    void showElapsed(long elapsed);

    void showNoAccessDialog();
}
