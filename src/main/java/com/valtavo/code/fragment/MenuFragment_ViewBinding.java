/*
 * Binds MenuFragment's layout to the fragment. It looks up each menu entry by id, stores the typed
 * entries in the fragment's fields, and attaches debouncing listeners that call the matching click
 * handlers. Construction throws if any required id is absent or has the wrong type. unbind clears
 * the fields and listeners and throws if called a second time. Entries bound only for clicks
 * (bulletin, user guide, business cooperation, system info, version) have no fragment field and
 * are reachable only through this binding.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

/**
 * Keeps the target and every view with a listener so unbind can detach them all.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View viewMenuPackage;

  private View viewMenuSettings;

  private View viewMenuDownload;

  private View viewMenuFaq;

  private View viewMenuFeedback;

  private View viewMenuBulletin;

  private View viewMenuUserGuide;

  private View viewMenuBusinessCooperation;

  private View viewMenuSystemInfo;

  private View viewMenuVersion;

  /**
   * Must be given the inflated menu layout as source. Each description string appears in the
   * exception message when its id cannot be found.
   */
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // The package entry is stored as a field both for its click and because the showcase's step
    // four highlights it.
    view = Utils.findRequiredView(source, R.id.menu_package, "field 'mMenuPackage' and method 'onMenuPackageClick'");
    target.mMenuPackage = Utils.castView(view, R.id.menu_package, "field 'mMenuPackage'", LinearLayoutCompat.class);
    viewMenuPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuPackageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "field 'mMenuSettings' and method 'onMenuSettingsClick'");
    target.mMenuSettings = Utils.castView(view, R.id.menu_settings, "field 'mMenuSettings'", LinearLayoutCompat.class);
    viewMenuSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_download, "field 'mMenuDownload' and method 'onMenuDownloadClick'");
    target.mMenuDownload = Utils.castView(view, R.id.menu_download, "field 'mMenuDownload'", LinearLayoutCompat.class);
    viewMenuDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuDownloadClick();
      }
    });
    // Calls onFaqClick, which in the fragment defers to the inherited FAQ handling.
    view = Utils.findRequiredView(source, R.id.menu_faq, "field 'mMenuFaq' and method 'onFaqClick'");
    target.mMenuFaq = Utils.castView(view, R.id.menu_faq, "field 'mMenuFaq'", LinearLayoutCompat.class);
    viewMenuFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_feedback, "field 'menuFeedback' and method 'onMenuFeedbackClick'");
    target.menuFeedback = Utils.castView(view, R.id.menu_feedback, "field 'menuFeedback'", LinearLayoutCompat.class);
    viewMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuFeedbackClick();
      }
    });
    // These three are display-only views, so they are bound without listeners.
    target.mMenuUpgradeField = Utils.findRequiredViewAsType(source, R.id.menu_upgrade_field, "field 'mMenuUpgradeField'", TextView.class);
    target.mVersionIcon = Utils.findRequiredViewAsType(source, R.id.version_icon, "field 'mVersionIcon'", ImageView.class);
    target.mMenuVersionField = Utils.findRequiredViewAsType(source, R.id.menu_version_field, "field 'mMenuVersionField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_bulletin, "method 'onMenuBulletinClick'");
    viewMenuBulletin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuBulletinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_guide, "method 'onMenuUserGuideClick'");
    viewMenuUserGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuUserGuideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_business_cooperation, "method 'onMenuBusinessCooperationClick'");
    viewMenuBusinessCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuBusinessCooperationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_system_info, "method 'toSystemInfo'");
    viewMenuSystemInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSystemInfo();
      }
    });
    // The whole version row takes the tap; the fragment's hasUpdate flag decides what the tap
    // does.
    view = Utils.findRequiredView(source, R.id.menu_version, "method 'onVersionClick'");
    viewMenuVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClick();
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail at the check instead of nulling fields
    // again.
    this.target = null;

    target.mMenuPackage = null;
    target.mMenuSettings = null;
    target.mMenuDownload = null;
    target.mMenuFaq = null;
    target.menuFeedback = null;
    target.mMenuUpgradeField = null;
    target.mVersionIcon = null;
    target.mMenuVersionField = null;

    // Every anonymous listener holds the fragment. Removing them before dropping the views breaks
    // that reference, so the menu views no longer reach the fragment.
    viewMenuPackage.setOnClickListener(null);
    viewMenuPackage = null;
    viewMenuSettings.setOnClickListener(null);
    viewMenuSettings = null;
    viewMenuDownload.setOnClickListener(null);
    viewMenuDownload = null;
    viewMenuFaq.setOnClickListener(null);
    viewMenuFaq = null;
    viewMenuFeedback.setOnClickListener(null);
    viewMenuFeedback = null;
    viewMenuBulletin.setOnClickListener(null);
    viewMenuBulletin = null;
    viewMenuUserGuide.setOnClickListener(null);
    viewMenuUserGuide = null;
    viewMenuBusinessCooperation.setOnClickListener(null);
    viewMenuBusinessCooperation = null;
    viewMenuSystemInfo.setOnClickListener(null);
    viewMenuSystemInfo = null;
    viewMenuVersion.setOnClickListener(null);
    viewMenuVersion = null;
  }
}
