/*
 * Drives the home screen of a proxy client. Connection state is drawn by showConnectingState,
 * showConnectedState, showDisconnectingState and showDisconnected. Plan state is shown in a set of
 * banners that resetViews restores before one of the show methods turns a single banner on. Clicks
 * are either blocked with a toast while getPreferredType() reports a busy state, or passed to the
 * hosting MainActivity, which is cached in onViewInitialized. A popup of internet shortcuts calls
 * back into the open methods, and those methods dismiss that popup before handing off to the
 * superclass.
 */
package com.valtavo.code.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.feature.appshortcut.ShortcutFragment;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.ui.dialog.notification.FreeUserNoticeBaseDialog;
import com.talreNex.core.utils.FlagUtils;
import com.talreNex.core.utils.locale.LocaleManager;
import com.talreNex.showcase.showcase.Showcase;
import com.talreNex.showcase.ui.showcase.HighlightType;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.AppConstants;
import com.valtavo.code.activity.FeedBackActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.PackagePlanActivityNew;
import com.valtavo.code.dialog.FreeUserNoticeDialog;
import com.valtavo.code.widget.InternetShortcutView;
import com.valtavo.code.widget.MovableFloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends ShortcutFragment implements InternetShortcutView.ShortcutListener {
    /**
     * Simple class name, usable as a fragment or log tag.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.proxy_section)
    LinearLayoutCompat mProxySection;

    @BindView(R.id.auto_detect_section)
    LinearLayoutCompat mAutoDetectSection;

    @BindView(R.id.button_switch_proxy)
    LinearLayoutCompat mButtonSwitchProxy;

    @BindView(R.id.button_connect)
    LinearLayoutCompat mButtonConnect;

    @BindView(R.id.last_connected_proxy)
    TextView mLastConnectedProxy;

    @BindView(R.id.connect_gif)
    GifImageView gifImageView;

    @BindView(R.id.button_connect_content)
    TextView mButtonConnectContent;

    @BindView(R.id.expiry_date)
    TextView mExpiryDate;

    @BindView(R.id.default_banner)
    LinearLayoutCompat mDefaultBanner;

    @BindView(R.id.upgrade_banner)
    LinearLayoutCompat mUpgradeBanner;

    @BindView(R.id.data_limit_banner)
    LinearLayoutCompat dataLimitBanner;

    @BindView(R.id.vip_banner)
    LinearLayoutCompat mVipBanner;

    @BindView(R.id.vip_trial_banner)
    LinearLayoutCompat mVipTrialBanner;

    @BindView(R.id.vip_trial_expired_banner)
    LinearLayoutCompat mVipTrialExpiredBanner;

    @BindView(R.id.vip_trial_hour)
    TextView mVipTrialHour;

    @BindView(R.id.vip_trial_minute)
    TextView mVipTrialMinute;

    @BindView(R.id.vip_trial_second)
    TextView mVipTrialSecond;

    @BindView(R.id.icon_flag)
    ImageView iconFlag;

    @BindView(R.id.button_free_trial)
    MovableFloatingActionButton mButtonFreeTrial;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.home_content)
    RelativeLayout mHomeContent;

    @BindView(R.id.chronometer)
    Chronometer mChronometer;

    @BindView(R.id.gift_banner_content)
    TextView giftBannerContent;

    @BindView(R.id.online_status_icon)
    ImageView mOnlineStatusIcon;

    /**
     * Set only by onInternetShortcutsClick and replaced on each click; each open method below
     * dismisses whichever popup was shown last.
     */
    private PopupWindow popupWindow;
    /**
     * Cached in onViewInitialized; most handlers check it for null before calling it.
     */
    private MainActivity mainActivity;

    /**
     * The toast shown most recently, kept so that the next one can cancel it.
     */
    private Toast toast;

    /**
     * Compares the scroll view's own height with the height of its first child. If there is no
     * child, or the views have not been laid out yet and both heights are 0, the result is false.
     */
    private boolean isContentScrollable() {
        boolean canScroll = false;
        View childView = mScrollView.getChildAt(0);
        if (childView != null) {
            int childHeight = childView.getHeight();
            if (mScrollView.getHeight() < childHeight) {
                // scrollview is too small to fit all the content
                canScroll = true;
            }
        }
        return canScroll;
    }


    /**
     * Inflates the custom toast layout and cancels any toast still on screen, so rapid taps
     * replace the message instead of queueing long toasts one after another.
     */
    private Toast createToast(String msg) {
        View toastView = getLayoutInflater().inflate(R.layout.toast_view, null);
        TextView txtToastMsg = toastView.findViewById(R.id.toast_text);
        txtToastMsg.setText(msg);

        if (toast != null) {
            toast.cancel();
        }

        toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);

        return toast;

    }

    /**
     * Splits a second count into two-digit fields for the trial banner. For example, 3725 gives
     * hour 1, then 125 % 60 gives minute 2 and 5 seconds, which show as "01", "02", "05". Hours of
     * 100 or more keep all their digits.
     */
    private void updateVipTrialCountdown(long seconds) {

        long hour = seconds / 3600;
        // The remainder is reduced in place, so the minute and second steps work only on what is
        // left after the whole hours are taken out.
        seconds %= 3600;
        long minute = seconds / 60;
        seconds %= 60;

        mVipTrialHour.setText(hour < 10 ? "0" + hour : String.valueOf(hour));
        mVipTrialMinute.setText(minute < 10 ? "0" + minute : String.valueOf(minute));
        mVipTrialSecond.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    private void scrollToBottom() {
        mScrollView.scrollTo(0, mHomeContent.getBottom());
    }

    /**
     * Attaches an empty arguments Bundle; nothing is read from it in this class.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same hour, minute and second split as updateVipTrialCountdown, zero-padding values
     * of 9 or less. It also sets the mystery gift icon and the mystery promo text on the shared
     * gift banner.
     */
    private void setMysteryPromoBanner(long time) {
        long hour = time / 3600;
        time %= 3600;
        long minute = time / 60;
        time %= 60;
        long second = time;

        giftBannerContent.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.icon_mysterygift), null, null, null);
        giftBannerContent.setText(String.format(getString(R.string.mystery_promo_banner_text), hour > 9 ? String.valueOf(hour) : "0" + hour, minute > 9 ? String.valueOf(minute) : "0" + minute, second > 9 ? String.valueOf(second) : "0" + second));
    }

    /**
     * Same split and padding as setMysteryPromoBanner, but with the welcome icon and the welcome
     * text. Both methods write to giftBannerContent, so whichever runs last decides what the
     * banner shows.
     */
    private void setWelcomePromoBanner(long time) {
        long hour = time / 3600;
        time %= 3600;
        long minute = time / 60;
        time %= 60;
        long second = time;

        giftBannerContent.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.icon_angpow), null, null, null);
        giftBannerContent.setText(String.format(getString(R.string.welcome_promo_banner_text), hour > 9 ? String.valueOf(hour) : "0" + hour, minute > 9 ? String.valueOf(minute) : "0" + minute, second > 9 ? String.valueOf(second) : "0" + second));
    }


    @Override
    public void showCountdown(long day, long hour, long minute) {
        // The day, hour and minute values are passed to the format string in that order, so its
        // placeholders must match that order.
        mExpiryDate.setText(String.format(getString(R.string.home_fragment_expiry_date_label), day, hour, minute));
    }

    public void refreshHomeLayout() {
        // The scroll is posted to the scroll view's queue, so it runs after pending layout and
        // uses the final bottom of mHomeContent.
        if (isContentScrollable()) {
            mScrollView.post(this::scrollToBottom);
        }

        super.continueUserGuide();
    }

    @Override
    public void openWikipedia() {
        // popupWindow must already have been created by onInternetShortcutsClick for this dismiss
        // call to work.
        popupWindow.dismiss();
        super.openWikipedia();
    }

    public void refreshStatus() {
        super.refreshUserProfile();
    }

    @Override
    public void showNoAccessDialog() {
        // Confirming the notice does nothing. Cancelling it asks the activity to toggle the
        // connection.
        BaseDialog dialog = new FreeUserNoticeDialog();
        dialog.setCustomListener(new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                if (mainActivity != null) {
                    mainActivity.toggleConnection();
                }
            }
        });
        dialog.show(getParentFragmentManager(), FreeUserNoticeBaseDialog.TAG);
    }

    @Override
    public void startConnectionNotification(long time) {
        if (mainActivity != null) {
            mainActivity.startConnectionNotification(time);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Empties the last-proxy name and flag. clearExpiredState and updateProxyView both call this.
     */
    public void clearProxyInfo() {
        mLastConnectedProxy.setText("");
        iconFlag.setImageDrawable(null);
    }

    @Override
    public void openTwitter() {
        popupWindow.dismiss();
        super.openTwitter();
    }

    @Override
    public void showDisconnected() {
        // Restores the idle look of the connect button: the connect label, a muted colour, the
        // power-off icon, the idle animation and the offline dot. The chronometer is hidden and
        // stopped.
        mButtonConnectContent.setText(R.string.home_fragment_connect);
        mButtonConnectContent.setTextColor(getResources().getColor(R.color.color_A5B9D7));
        mButtonConnectContent.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_power_off), null, null);
        mChronometer.setVisibility(View.INVISIBLE);
        gifImageView.setImageResource(R.drawable.unconnected);
        mChronometer.stop();
        mOnlineStatusIcon.setImageDrawable(requireContext().getDrawable(R.drawable.icon_offline_dot));
    }

    @Override
    public void stopConnectionNotification() {
        if (mainActivity != null) {
            mainActivity.stopConnectionNotification();
        }
    }

    @Override
    public void openTelegram() {
        popupWindow.dismiss();
        super.openTelegram();
    }

    @Override
    public void showExpiredView(UserExpiration userExpiration) {
        // When userExpiration is null or the force-free-limit status is anything other than 1, the
        // upgrade banner is shown; only status 1 shows the data limit banner.
        mDefaultBanner.setVisibility(View.GONE);
        if (userExpiration != null && userExpiration.getForceFreeLimitStatus() == 1) {
            showDataLimitBanner();
        } else {
            mUpgradeBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVipVisible(boolean flag) {
        // The button's visibility changes only when trial mode is 2; in any other mode this call
        // leaves it as it is.
        if (AppConstants.TRIAL_MODE == 2) {
            mButtonFreeTrial.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showTrialRemind(long second) {
        // A remaining time of zero or less shows the expired banner instead of the countdown. This
        // is how onFinish reaches the expired state through showCountdownFinished.
        mDefaultBanner.setVisibility(View.GONE);
        if (second <= 0) {
            mVipTrialBanner.setVisibility(View.GONE);
            mVipTrialExpiredBanner.setVisibility(View.VISIBLE);
        } else {
            mVipTrialBanner.setVisibility(View.VISIBLE);
            updateVipTrialCountdown(second);
        }
    }

    @Override
    public void showDisconnectingState() {
        // The chronometer is stopped before it is hidden so that it stops ticking. Unlike
        // showConnectedState, this method leaves the online status dot unchanged.
        mChronometer.stop();
        mButtonConnectContent.setText(R.string.home_fragment_disconnecting);
        mButtonConnectContent.setTextColor(getResources().getColor(R.color.color_A5B9D7));
        mButtonConnectContent.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_power_off), null, null);
        gifImageView.setImageResource(R.drawable.connecting);
        mChronometer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showConnectingState() {
        // Like showDisconnectingState, but with the connecting label, and it does not stop the
        // chronometer.
        mButtonConnectContent.setText(R.string.home_fragment_connecting);
        mButtonConnectContent.setTextColor(getResources().getColor(R.color.color_A5B9D7));
        mButtonConnectContent.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_power_off), null, null);
        mChronometer.setVisibility(View.INVISIBLE);
        gifImageView.setImageResource(R.drawable.connecting);
    }

    @Override
    public void disableConnectButton() {
        mButtonConnect.setEnabled(false);
    }

    @Override
    public void showRenewHint() {
        // Reuses the promo gift banner for the expired-VIP notice, changing its icon, text,
        // background and text colour. The promo setters change only the icon and text, so these
        // colours remain until something else resets them.
        giftBannerContent.setVisibility(View.VISIBLE);
        giftBannerContent.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(R.drawable.icon_vip_expired), null, null, null);
        giftBannerContent.setText(getString(R.string.vip_expired_tip));
        giftBannerContent.setBackgroundColor(getResources().getColor(R.color.color_762230));
        giftBannerContent.setTextColor(getResources().getColor(R.color.color_FDE358));
    }

    @Override
    public void setAutoDetectVisible(boolean flag) {
        mAutoDetectSection.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openNetflix() {
        popupWindow.dismiss();
        super.openNetflix();
    }

    @Override
    public void openTumblr() {
        popupWindow.dismiss();
        super.openTumblr();
    }

    @Override
    public void enableConnectButton() {
        mButtonConnect.setEnabled(true);
    }

    @Override
    public void connectProxy(Proxy proxy) {
        // A null proxy is passed on as an empty guid string instead of null.
        if (mainActivity != null) {
            if (proxy == null) {
                mainActivity.connectProxy("");
            } else {
                mainActivity.connectProxy(proxy.getGuid());
            }
        }
    }

    @Override
    public void openPinterest() {
        popupWindow.dismiss();
        super.openPinterest();
    }


    // state 3: connecting, 6: disconnecting, 5: detecting
    @OnClick(R.id.button_auto_switch_proxy)
    public void autoSwitchProxy() {
        // Each call to getPreferredType() is compared separately; the busy states 3, 6 and 5 each
        // show their own toast. Unlike the other handlers, this one calls mainActivity without
        // first checking it for null.
        if (getPreferredType() == 3) {
            Toast toast = createToast(getString(R.string.proxy_connecting_tip));
            toast.show();
        } else if (getPreferredType() == 6) {
            Toast toast = createToast(getString(R.string.proxy_disconnecting_tip));
            toast.show();
        } else if (getPreferredType() == 5) {
            Toast toast = createToast(getString(R.string.detect_connected_tip));
            toast.show();
        } else {
            mainActivity.showAutoSwitchProxy();
        }
    }


    @Override
    public void openApp(String packageName) {

        // Null or empty package names are ignored.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        Activity activity = mainActivity;
        if (activity != null) {
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // and in that case nothing is started.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void openTikTok() {
        popupWindow.dismiss();
        super.openTikTok();
    }

    @Override
    public void showLastProxy(Proxy proxy) {
        // proxy is dereferenced directly here, so callers must not pass null.
        mLastConnectedProxy.setText(proxy.getServerName());
        iconFlag.setImageResource(FlagUtils.getCountryId(proxy.getLocation()));
    }

    @Override
    public void showConnectedState(long fromDate) {
        // The base is compared with SystemClock.elapsedRealtime(), so fromDate has to be on that
        // clock and not on wall-clock time.
        mChronometer.setBase(fromDate);
        mChronometer.setFormat("00:%s");
        // Each tick replaces the format with an hour:minute:second text. For example, 3,725,000 ms
        // elapsed prints "01:02:05". HH is the hour of the day in UTC, so a session of 24 hours or
        // more starts counting from 00 again.
        mChronometer.setOnChronometerTickListener(chronometer -> {
            SimpleDateFormat ft = new SimpleDateFormat("HH:mm:ss");
            ft.setTimeZone(TimeZone.getTimeZone("UTC"));
            chronometer.setText(ft.format(new Date(SystemClock.elapsedRealtime() - chronometer.getBase())));
        });
        mChronometer.setVisibility(View.VISIBLE);
        mChronometer.start();
        mButtonConnectContent.setText(R.string.home_fragment_disconnect);
        mButtonConnectContent.setTextColor(getResources().getColor(R.color.white));
        mButtonConnectContent.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(R.drawable.icon_power_on), null, null);
        gifImageView.setImageResource(R.drawable.connected);
        mChronometer.setVisibility(View.VISIBLE);
        mOnlineStatusIcon.setImageDrawable(requireContext().getDrawable(R.drawable.icon_online_dot));
    }

    @Override
    public void showFissionState(UserExpiration userExpiration) {
        // Only switches banners; the userExpiration argument is not read.
        mDefaultBanner.setVisibility(View.GONE);
        mVipBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMessenger() {
        popupWindow.dismiss();
        super.openMessenger();
    }

    @Override
    public void openWebUrl(String url) {
        // Any URL string is handed to whatever activity handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void showWelcomePromo(long second) {
        // A remaining time above zero fills the gift banner; zero or less hides it.
        if (second > 0) {
            giftBannerContent.setVisibility(View.VISIBLE);
            setWelcomePromoBanner(second);
        } else {
            giftBannerContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetViews() {
        // Puts the default banner back and hides the five plan banners, so a following show method
        // can turn on exactly one. giftBannerContent is left alone.
        mDefaultBanner.setVisibility(View.VISIBLE);
        mUpgradeBanner.setVisibility(View.GONE);
        mVipTrialBanner.setVisibility(View.GONE);
        mVipTrialExpiredBanner.setVisibility(View.GONE);
        dataLimitBanner.setVisibility(View.GONE);
        mVipBanner.setVisibility(View.GONE);
    }

    @Override
    public void clearExpiredState() {
        // Hides the gift banner, clears the proxy info, then asks the activity to close its
        // current page.
        giftBannerContent.setVisibility(View.GONE);
        clearProxyInfo();

        if (mainActivity != null) {
            mainActivity.closeCurrentPage();
        }
    }

    public void showMysteryPromo(long second) {
        // Same rule as showWelcomePromo, but with the mystery promo text.
        if (second > 0) {
            giftBannerContent.setVisibility(View.VISIBLE);
            setMysteryPromoBanner(second);
        } else {
            giftBannerContent.setVisibility(View.GONE);
        }
    }


    @Override
    public void openSnapchat() {
        popupWindow.dismiss();
        super.openSnapchat();
    }

    @OnClick(R.id.button_connect)
    public void onConnectClick() {
        // isUpgradeRequired() can cancel the click before the connection is toggled.
        if (isUpgradeRequired()) {
            return;
        }

        if (mainActivity != null) {
            mainActivity.toggleConnection();
        }
    }


    @Override
    public void onDestroy() {
        // The chronometer and the trial timer are stopped before the superclass is destroyed, so
        // neither keeps ticking after this point. The null check covers a view that was never
        // bound.
        if (mChronometer != null) {
            mChronometer.stop();
        }
        stopCountdown();
        super.onDestroy();
    }

    @OnClick(R.id.button_free_trial)
    public void onFreeTrialClick() {
        if (mainActivity != null) {
            mainActivity.startFreeTrial();
        }
    }

    @OnClick(R.id.button_internet_shortcuts)
    public void onInternetShortcutsClick(ImageView button) {
        if (activity != null) {
            // A new shortcut view and popup are built on each click, with this fragment as their
            // listener. The popup hangs below the tapped button.
            InternetShortcutView internetShortcutView = new InternetShortcutView(activity);
            internetShortcutView.setListener(this);
            popupWindow = new PopupWindow(
                    internetShortcutView.getView(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

            popupWindow.showAsDropDown(button);
        }
    }

    @Override
    public void onResume() {
        // The user profile is refreshed before the superclass's onResume runs.
        super.refreshUserProfile();
        super.onResume();
    }


    @OnClick(R.id.button_switch_proxy)
    public void onSwitchProxyClick() {
        // Unlike autoSwitchProxy, this handler blocks only the connecting (3) and disconnecting
        // (6) states; any other value opens the proxy switcher.
        if (getPreferredType() == 3) {
            Toast toast = createToast(getString(R.string.proxy_connecting_tip));
            toast.show();
        } else if (getPreferredType() == 6) {
            Toast toast = createToast(getString(R.string.proxy_disconnecting_tip));
            toast.show();
        } else {
            if (mainActivity != null) {
                mainActivity.showSwitchProxy();
            }
        }
    }

    @OnClick({R.id.upgrade_button, R.id.upgrade_button_vip, R.id.upgrade_button_vip_trial, R.id.upgrade_button_vip_trial_expired})
    public void onUpgradeClick() {
        if (mainActivity != null) {
            mainActivity.openPackagePlan();
        }
    }


    @Override
    public void onViewInitialized() {
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mainActivity = (MainActivity) getBaseActivity();
    }

    @Override
    public void openWhatsapp() {
        popupWindow.dismiss();
        super.openWhatsapp();
    }

    @Override
    public void openInstagram() {
        popupWindow.dismiss();
        super.openInstagram();
    }


    @Override
    public void openGoogle() {
        popupWindow.dismiss();
        super.openGoogle();
    }

    @Override
    public void showFreeLimit() {
        mDefaultBanner.setVisibility(View.GONE);
        // Shows the trial-expired banner without hiding the other plan banners; only the default
        // banner is hidden.
        mVipTrialExpiredBanner.setVisibility(View.VISIBLE);
    }


    @Override
    public void setUp(View view) {

        Locale currentLocale = LocaleManager.getInstance().getLocale(activity);

        // Only the language part of the locale is compared, so any English region gets the English
        // floating gift image.
        if (currentLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            mButtonFreeTrial.setImageResource(R.drawable.img_vip_gift_floating_en);
        } else {
            mButtonFreeTrial.setImageResource(R.drawable.img_vip_gift_floating);
        }

    }

    @Override
    public void openFacebook() {
        popupWindow.dismiss();
        super.openFacebook();
    }

    @OnClick(R.id.feedback)
    public void toFeedback() {
        // Unlike the other click handlers, this one uses the superclass's activity field directly
        // and does not check it for null.
        activity.startActivity(FeedBackActivity.createFeedBackIntent(activity));
    }

    @OnClick(R.id.button_proxy_plan)
    public void toPurchase() {
        activity.startActivity(PackagePlanActivityNew.createIntent(activity));
    }

    @Override
    public void openYouTube() {
        popupWindow.dismiss();
        super.openYouTube();
    }

    @Override
    public void showGuideStepTwo() {
        // Second guide step: a rectangular highlight over the proxy section, shown through
        // mainActivity, which must not be null.
        Showcase.Builder showcaseBuilder = new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.color_02233C))
                .setTitle(getString(R.string.user_guide_step_two_title))
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setDescriptionColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setDescription(getString(R.string.user_guide_step_two_content))
                .setStep(2)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTargetView(mProxySection);
        showcaseBuilder.build().show(mainActivity, 2);
    }

    public void showDataLimitBanner() {
        dataLimitBanner.setVisibility(View.VISIBLE);
    }

    public void showConnectGuide() {
        // First guide step: a circular highlight on the connect button, shown as step 1 through
        // mainActivity.
        Showcase.Builder showcaseBuilder = new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.color_02233C))
                .setTitle(getString(R.string.user_guide_step_one_title))
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setDescriptionColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setDescription(getString(R.string.user_guide_step_one_content))
                .setStep(1)
                .setHighlightType(HighlightType.CIRCLE)
                .setTargetView(mButtonConnect);
        showcaseBuilder.build().show(mainActivity, 1);
    }
    /**
     * The running trial timer, or null when no timer has been started or stopCountdown has cleared
     * it.
     */
    private android.os.CountDownTimer trialCountdown;

    /** Counts the VIP trial's remaining seconds down on the trial banner. */
    public void startCountdown(long seconds) {
        // The banner is drawn at once and then redrawn about once a second. Each call creates a
        // new timer without cancelling the one already held.
        showTrialRemind(seconds);
        trialCountdown = new android.os.CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds; for example, 9,998 ms
                // shows as 9.
                showTrialRemind(millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                showCountdownFinished();
            }
        }.start();
    }

    public void stopCountdown() {
        // Safe to call more than once: after cancelling, the field is set to null, so a second
        // call does nothing.
        if (trialCountdown != null) {
            trialCountdown.cancel();
            trialCountdown = null;
        }
    }

    /** The trial is over: the banner switches to the expired one. */
    public void showCountdownFinished() {
        showTrialRemind(0);
    }

    /** The backend dropped its line cache, so the line shown here is no longer the one to use. */
    public void updateProxyView() {
        // Only clears the displayed proxy name and flag; no new proxy is loaded here.
        clearProxyInfo();
    }
}
