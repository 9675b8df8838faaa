/*
 * Presenter contract used by ShortcutFragment: onViewInitialized is called after attach,
 * cancelCountdown on teardown, and the remaining methods serve actions that the fragment forwards.
 */
package app.feature.appshortcut;

import com.talreNex.core.ui.base.MvpPresenter;

public interface ShortcutPresenter<V extends ShortcutView, I extends ShortcutInteractor> extends
        MvpPresenter<V, I> {
    void cancelCountdown();

    boolean isUpgradeRequired();

    void openApp(String packageName);

    void openWebUrl(String url);

    void onViewInitialized();

    void continueUserGuide();

    void refreshUserProfile();
}
