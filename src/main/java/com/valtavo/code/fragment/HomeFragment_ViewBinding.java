/*
 * Connects the home screen's layout to its HomeFragment by looking up each required view by id,
 * storing it in a fragment field, and attaching click listeners that call the fragment's handlers.
 * The constructor runs against an inflated root view. It fails at once if an id is missing or a
 * view has the wrong type, so the fragment never sees a partly bound layout. unbind reverses the
 * work: it clears the fragment's view fields and detaches every listener, and it may run only once
 * per binding. Four different buttons share the single onUpgradeClick handler.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.widget.MovableFloatingActionButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps the target fragment and every view that has a click listener, so unbind can reach those
 * views even when the fragment has no field for them.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is how a second unbind call is detected.
   */
  private HomeFragment target;

  private View viewButtonFreeTrial;

  private View viewButtonExpiredUpgrade;

  private View viewGiftBannerContent;

  private View viewButtonConnect;

  private View viewButtonRenew;

  private View viewButtonSwitchProxy;

  private View viewButtonDataLimitUpgrade;

  /**
   * This view and the other listener-only views below (shortcuts, the upgrade buttons, auto
   * switch) have no fragment field, so the binding holds the only reference used to detach their
   * listeners.
   */
  private View viewFeedbackButton;

  private View viewButtonInternetShortcuts;

  private View viewButtonUpgrade;

  private View viewAutoSwitchProxy;

  /**
   * Any required id missing from source throws during construction. The quoted description string
   * names the field or method in that exception message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mHomeContent = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'mHomeContent'", RelativeLayout.class);
    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the same view is needed
    // both as a typed field and as the listener owner.
    view = Utils.findRequiredView(source, R.id.button_free_trial, "field 'mButtonFreeTrial' and method 'onFreeTrialClick'");
    // castView throws if the view under button_free_trial is not a MovableFloatingActionButton.
    target.mButtonFreeTrial = Utils.castView(view, R.id.button_free_trial, "field 'mButtonFreeTrial'", MovableFloatingActionButton.class);
    viewButtonFreeTrial = view;
    // The debouncing listener drops a click that follows too closely after the previous one, so a
    // quick double tap runs onFreeTrialClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeTrialClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mDefaultBanner = Utils.findRequiredViewAsType(source, R.id.default_banner, "field 'mDefaultBanner'", LinearLayoutCompat.class);
    target.mUpgradeBanner = Utils.findRequiredViewAsType(source, R.id.upgrade_banner, "field 'mUpgradeBanner'", LinearLayoutCompat.class);
    target.mVipBanner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'mVipBanner'", LinearLayoutCompat.class);
    target.mVipTrialBanner = Utils.findRequiredViewAsType(source, R.id.vip_trial_banner, "field 'mVipTrialBanner'", LinearLayoutCompat.class);
    target.mVipTrialExpiredBanner = Utils.findRequiredViewAsType(source, R.id.vip_trial_expired_banner, "field 'mVipTrialExpiredBanner'", LinearLayoutCompat.class);
    target.dataLimitBanner = Utils.findRequiredViewAsType(source, R.id.data_limit_banner, "field 'dataLimitBanner'", LinearLayoutCompat.class);
    target.mVipTrialHour = Utils.findRequiredViewAsType(source, R.id.vip_trial_hour, "field 'mVipTrialHour'", TextView.class);
    target.mVipTrialMinute = Utils.findRequiredViewAsType(source, R.id.vip_trial_minute, "field 'mVipTrialMinute'", TextView.class);
    target.mVipTrialSecond = Utils.findRequiredViewAsType(source, R.id.vip_trial_second, "field 'mVipTrialSecond'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'mExpiryDate'", TextView.class);
    // The gift banner text is both a TextView field and a clickable area that calls toPurchase.
    view = Utils.findRequiredView(source, R.id.gift_banner_content, "field 'giftBannerContent' and method 'toPurchase'");
    target.giftBannerContent = Utils.castView(view, R.id.gift_banner_content, "field 'giftBannerContent'", TextView.class);
    viewGiftBannerContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPurchase();
      }
    });
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    // The connect control is a LinearLayoutCompat, not a Button, so the whole row takes the tap
    // and forwards it to onConnectClick.
    view = Utils.findRequiredView(source, R.id.button_connect, "field 'mButtonConnect' and method 'onConnectClick'");
    target.mButtonConnect = Utils.castView(view, R.id.button_connect, "field 'mButtonConnect'", LinearLayoutCompat.class);
    viewButtonConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.connect_gif, "field 'gifImageView'", GifImageView.class);
    target.mButtonConnectContent = Utils.findRequiredViewAsType(source, R.id.button_connect_content, "field 'mButtonConnectContent'", TextView.class);
    target.mProxySection = Utils.findRequiredViewAsType(source, R.id.proxy_section, "field 'mProxySection'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.button_switch_proxy, "field 'mButtonSwitchProxy' and method 'onSwitchProxyClick'");
    target.mButtonSwitchProxy = Utils.castView(view, R.id.button_switch_proxy, "field 'mButtonSwitchProxy'", LinearLayoutCompat.class);
    viewButtonSwitchProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchProxyClick();
      }
    });
    target.mOnlineStatusIcon = Utils.findRequiredViewAsType(source, R.id.online_status_icon, "field 'mOnlineStatusIcon'", ImageView.class);
    target.mLastConnectedProxy = Utils.findRequiredViewAsType(source, R.id.last_connected_proxy, "field 'mLastConnectedProxy'", TextView.class);
    target.mAutoDetectSection = Utils.findRequiredViewAsType(source, R.id.auto_detect_section, "field 'mAutoDetectSection'", LinearLayoutCompat.class);
    target.iconFlag = Utils.findRequiredViewAsType(source, R.id.icon_flag, "field 'iconFlag'", ImageView.class);
    // The feedback button is bound only for its click, and the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.feedback_button, "method 'toFeedback'");
    viewFeedbackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_internet_shortcuts, "method 'onInternetShortcutsClick'");
    viewButtonInternetShortcuts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into an ImageView before the call. If the view under
        // button_internet_shortcuts is some other type, the click throws, and the message names
        // parameter 0 of doClick and of onInternetShortcutsClick.
        target.onInternetShortcutsClick(Utils.castParam(p0, "doClick", 0, "onInternetShortcutsClick", 0, ImageView.class));
      }
    });
    // button_upgrade, button_renew, button_expired_upgrade and button__data_limit_upgrade each get
    // their own listener, and all four call onUpgradeClick. Changing that handler changes the
    // behaviour of all four.
    view = Utils.findRequiredView(source, R.id.button_upgrade, "method 'onUpgradeClick'");
    viewButtonUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_renew, "method 'onUpgradeClick'");
    viewButtonRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_expired_upgrade, "method 'onUpgradeClick'");
    viewButtonExpiredUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button__data_limit_upgrade, "method 'onUpgradeClick'");
    viewButtonDataLimitUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_switch_proxy, "method 'autoSwitchProxy'");
    viewAutoSwitchProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoSwitchProxy();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so the clearing below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a re-entrant or repeated call hits the check
    // above.
    this.target = null;

    // Clearing the fields stops the fragment from keeping the old view tree alive after its views
    // are destroyed.
    target.mHomeContent = null;
    target.mButtonFreeTrial = null;
    target.mScrollView = null;
    target.mDefaultBanner = null;
    target.mUpgradeBanner = null;
    target.mVipBanner = null;
    target.mVipTrialBanner = null;
    target.mVipTrialExpiredBanner = null;
    target.dataLimitBanner = null;
    target.mVipTrialHour = null;
    target.mVipTrialMinute = null;
    target.mVipTrialSecond = null;
    target.mExpiryDate = null;
    target.giftBannerContent = null;
    target.mChronometer = null;
    target.mButtonConnect = null;
    target.gifImageView = null;
    target.mButtonConnectContent = null;
    target.mProxySection = null;
    target.mButtonSwitchProxy = null;
    target.mOnlineStatusIcon = null;
    target.mLastConnectedProxy = null;
    target.mAutoDetectSection = null;
    target.iconFlag = null;

    // Each anonymous listener captures target. Detaching them removes the path from the views back
    // to the fragment, and nulling the stored views drops the binding's own references.
    viewButtonFreeTrial.setOnClickListener(null);
    viewButtonFreeTrial = null;
    viewGiftBannerContent.setOnClickListener(null);
    viewGiftBannerContent = null;
    viewButtonConnect.setOnClickListener(null);
    viewButtonConnect = null;
    viewButtonSwitchProxy.setOnClickListener(null);
    viewButtonSwitchProxy = null;
    viewFeedbackButton.setOnClickListener(null);
    viewFeedbackButton = null;
    viewButtonInternetShortcuts.setOnClickListener(null);
    viewButtonInternetShortcuts = null;
    viewButtonUpgrade.setOnClickListener(null);
    viewButtonUpgrade = null;
    viewButtonRenew.setOnClickListener(null);
    viewButtonRenew = null;
    viewButtonExpiredUpgrade.setOnClickListener(null);
    viewButtonExpiredUpgrade = null;
    viewButtonDataLimitUpgrade.setOnClickListener(null);
    viewButtonDataLimitUpgrade = null;
    viewAutoSwitchProxy.setOnClickListener(null);
    viewAutoSwitchProxy = null;
  }
}
