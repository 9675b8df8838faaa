/*
 * Screen callbacks driven by the launch presenter, from the agreement and progress through to
 * navigation.
 */
package app.launch.mvp;

import com.talreNex.core.ui.base.MvpView;

public interface LaunchView extends MvpView {

    void showAgreement();

    void showProgress(int progress);

    void checkNetwork();

    void onLoadingFailed();

    void showGenuineInfoDialog();

    void navigateToUpdateVersion();

    void navigateToMain();
}
