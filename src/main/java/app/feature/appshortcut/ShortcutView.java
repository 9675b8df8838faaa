/*
 * Callbacks the shortcut presenter uses to draw account, countdown and connection state and to
 * launch apps or web pages; ShortcutFragment declares this interface and leaves its methods to
 * subclasses.
 */
package app.feature.appshortcut;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.ui.base.MvpView;

public interface ShortcutView extends MvpView {
    /**
     * Hour, minute and second parts of the remaining time, redrawn once per second.
     */
    void showCountdown(long hours, long minutes, long seconds);

    /**
     * Receives the connection start time rather than a duration.
     */
    void startConnectionNotification(long elapsed);

    void showDisconnected();

    void stopConnectionNotification();

    /**
     * May receive null when the countdown reaches expiry.
     */
    void showExpiredView(UserExpiration expiration);

    void setVipVisible(boolean visible);

    /**
     * Receives the trial's remind time from VipTrial.getRemindTime.
     */
    void showTrialRemind(long remaining);

    void showDisconnectingState();

    void showConnectingState();

    void disableConnectButton();

    void showRenewHint();

    void setAutoDetectVisible(boolean visible);

    void onViewInitialized();

    void resetViews();

    void enableConnectButton();

    void connectProxy(Proxy proxy);

    void showFreeLimit();

    void openApp(String packageName);

    void openWebUrl(String url);

    void showGuideStepTwo();

    void showFissionState(UserExpiration expiration);

    void clearExpiredState();

    void showLastProxy(Proxy proxy);

    /**
     * Receives the same start time that is passed to startConnectionNotification.
     */
    void showConnectedState(long since);

    void showNoAccessDialog();
}
