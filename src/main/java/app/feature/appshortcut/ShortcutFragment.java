/*
 * Base screen for the shortcut panel: subclasses supply the layout, and this class links the
 * screen to its presenter and offers helpers that open a fixed set of apps. onCreateView inflates
 * the layout, injects the presenter from the activity component, binds the views, attaches itself
 * and then asks the presenter to initialise. onDestroyView stops the presenter's countdown and
 * detaches it. Each open helper checks whether a package is installed and asks the presenter to
 * launch it, falling back to a web address when it is not. The remaining helpers forward account
 * and connection queries to the presenter.
 */
package app.feature.appshortcut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseFragment;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class ShortcutFragment extends BaseFragment implements ShortcutView {
    /**
     * Set by the injector during onCreateView; it stays null when no activity component is
     * available, which is why onDestroyView checks it.
     */
    @Inject
    ShortcutPresenter<ShortcutView, ShortcutInteractor> presenter;

    /**
     * Layout resource inflated by onCreateView; each subclass returns its own.
     */
    protected abstract int getLayoutId();

    /**
     * Does nothing in this class; subclasses may override it.
     */
    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // Injection, view binding and presenter attachment all depend on this component; if it is
        // null, the inflated view is returned without any of them and the presenter field stays
        // unset.
        DialogComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            // Injection comes first because the attach and initialise calls below use the
            // presenter field it fills.
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attach must precede onViewInitialized, because the presenter returns early from that
            // call when no view is attached.
            presenter.onAttach(this);
            presenter.onViewInitialized();
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        // Covers the case where onCreateView ran without a component, so nothing was injected.
        if (presenter != null) {
            // Removing the pending countdown tick before detaching stops the presenter's handler
            // from calling into a view that is being destroyed; the presenter also drops its
            // handler, so its countdown cannot restart.
            presenter.cancelCountdown();
            presenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * Every open helper below follows this pattern: the package is checked with
     * ScreenUtils.isAppInstalled, then the presenter forwards openApp or openWebUrl to the view,
     * or does nothing if no view is attached.
     */
    protected void openSnapchat() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.snapchat.android")) {
            presenter.openApp("com.snapchat.android");
        } else {
            presenter.openWebUrl("https://www.snapchat.com");
        }
    }

    protected void openWhatsapp() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.whatsapp")) {
            presenter.openApp("com.whatsapp");
        } else {
            presenter.openWebUrl("https://web.whatsapp.com");
        }
    }

    protected void openInstagram() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.instagram.android")) {
            presenter.openApp("com.instagram.android");
        } else {
            presenter.openWebUrl("https://www.instagram.com");
        }
    }

    protected void openGoogle() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.android.chrome")) {
            presenter.openApp("com.android.chrome");
        } else {
            presenter.openWebUrl("https://www.google.com");
        }
    }

    protected void openFacebook() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.facebook.katana")) {
            presenter.openApp("com.facebook.katana");
        } else {
            presenter.openWebUrl("https://web.facebook.com");
        }
    }

    protected void openYouTube() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.google.android.youtube")) {
            presenter.openApp("com.google.android.youtube");
        } else {
            presenter.openWebUrl("https://www.youtube.com");
        }
    }

    protected void openWikipedia() {
        if (ScreenUtils.isAppInstalled(getContext(), "org.wikipedia")) {
            presenter.openApp("org.wikipedia");
        } else {
            presenter.openWebUrl("https://www.wikipedia.org");
        }
    }

    protected void openTwitter() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.twitter.android")) {
            presenter.openApp("com.twitter.android");
        } else {
            presenter.openWebUrl("https://www.twitter.com");
        }
    }

    protected void openTelegram() {
        if (ScreenUtils.isAppInstalled(getContext(), "org.telegram.messenger")) {
            presenter.openApp("org.telegram.messenger");
        } else {
            presenter.openWebUrl("https://web.telegram.org");
        }
    }

    protected void openNetflix() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.netflix.mediaclient")) {
            presenter.openApp("com.netflix.mediaclient");
        } else {
            presenter.openWebUrl("https://www.netflix.com");
        }
    }

    protected void openTumblr() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.tumblr")) {
            presenter.openApp("com.tumblr");
        } else {
            presenter.openWebUrl("https://www.tumblr.com/?language=zh_CN");
        }
    }

    protected void openPinterest() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.pinterest")) {
            presenter.openApp("com.pinterest");
        } else {
            presenter.openWebUrl("https://www.pinterest.com");
        }
    }

    /**
     * Unlike the other helpers, this one skips the install check and always opens the web address.
     */
    protected void openTikTok() {
        presenter.openWebUrl("https://www.tiktok.com");
    }

    protected void openMessenger() {
        if (ScreenUtils.isAppInstalled(getContext(), "com.facebook.orca")) {
            presenter.openApp("com.facebook.orca");
        } else {
            presenter.openWebUrl("https://www.messenger.com");
        }
    }

    /**
     * Reads the persisted connection state straight from preferences, the same value the presenter
     * writes in applyConnectStatus.
     */
    protected int getPreferredType() {
        return presenter.getInteractor().getPreferencesHelper().getConnectionState();
    }

    /**
     * Delegates to the presenter, which may also show the no-access dialog as a side effect.
     */
    protected boolean isUpgradeRequired() {
        return presenter.isUpgradeRequired();
    }

    /**
     * The presenter shows the second guide step only when the session reports the VIP speed test
     * as enabled.
     */
    protected void continueUserGuide() {
        presenter.continueUserGuide();
    }

    /**
     * Re-reads the cached profile and redraws the account views, restarting the countdown for
     * FISSION or VIP accounts.
     */
    protected void refreshUserProfile() {
        presenter.refreshUserProfile();
    }
}
