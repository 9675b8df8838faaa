/*
 * Binds MainActivity's bottom navigation views from an inflated layout, routes their clicks to the
 * activity's handlers, and releases both on unbind. The constructor looks up each view and stores
 * it in the activity's field. For the eight clickable icons and titles it also keeps a private
 * reference here and installs a debounced click listener. The icon and title of the same item call
 * the same handler, so tapping either one has the same effect. unbind may run only once: it clears
 * the activity fields, detaches every listener and drops the stored views.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private MainActivity target;

  /**
   * Each of these eight view fields keeps a view that received a click listener, only so that
   * unbind can remove that listener later.
   */
  private View view2131230968;

  private View view2131230969;

  private View view2131230971;

  private View view2131230972;

  private View view2131230974;

  private View view2131230975;

  private View view2131230977;

  private View view2131230978;

  /**
   * Every lookup here is required. findRequiredView throws IllegalStateException if the id is
   * absent from source, with the quoted description in the message, and castView throws if the
   * view is not the expected class.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_item_home_icon, "field 'mNavItemHomeIcon' and method 'onNavItemHomeClick'");
    target.mNavItemHomeIcon = Utils.castView(view, R.id.nav_item_home_icon, "field 'mNavItemHomeIcon'", ImageView.class);
    view2131230968 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap runs onNavItemHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_home_title, "field 'mNavItemHomeTitle' and method 'onNavItemHomeClick'");
    target.mNavItemHomeTitle = Utils.castView(view, R.id.nav_item_home_title, "field 'mNavItemHomeTitle'", TextView.class);
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemHomeClick();
      }
    });
    // The account container is only stored on the activity; it gets no listener, so there is no
    // private reference for unbind to clear.
    target.navItemAccount = Utils.findRequiredViewAsType(source, R.id.nav_item_account, "field 'navItemAccount'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.nav_item_account_icon, "field 'mNavItemAccountIcon' and method 'onNavItemAccountClick'");
    target.mNavItemAccountIcon = Utils.castView(view, R.id.nav_item_account_icon, "field 'mNavItemAccountIcon'", ImageView.class);
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_account_title, "field 'mNavItemAccountTitle' and method 'onNavItemAccountClick'");
    target.mNavItemAccountTitle = Utils.castView(view, R.id.nav_item_account_title, "field 'mNavItemAccountTitle'", TextView.class);
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_bulletin_icon, "field 'mNavItemBulletinIcon' and method 'onNavItemBulletinClick'");
    target.mNavItemBulletinIcon = Utils.castView(view, R.id.nav_item_bulletin_icon, "field 'mNavItemBulletinIcon'", ImageView.class);
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemBulletinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_bulletin_title, "field 'mNavItemBulletinTitle' and method 'onNavItemBulletinClick'");
    target.mNavItemBulletinTitle = Utils.castView(view, R.id.nav_item_bulletin_title, "field 'mNavItemBulletinTitle'", TextView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemBulletinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_menu_icon, "field 'mNavItemMenuIcon' and method 'onNavItemMenuClick'");
    target.mNavItemMenuIcon = Utils.castView(view, R.id.nav_item_menu_icon, "field 'mNavItemMenuIcon'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_menu_title, "field 'mNavItemMenuTitle' and method 'onNavItemMenuClick'");
    target.mNavItemMenuTitle = Utils.castView(view, R.id.nav_item_menu_title, "field 'mNavItemMenuTitle'", TextView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavItemMenuClick();
      }
    });
  }

  /**
   * Undoes the constructor; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at once instead of touching views that
    // were already released.
    this.target = null;

    target.mNavItemHomeIcon = null;
    target.mNavItemHomeTitle = null;
    target.navItemAccount = null;
    target.mNavItemAccountIcon = null;
    target.mNavItemAccountTitle = null;
    target.mNavItemBulletinIcon = null;
    target.mNavItemBulletinTitle = null;
    target.mNavItemMenuIcon = null;
    target.mNavItemMenuTitle = null;

    // Removing the listeners matters because each anonymous listener holds the activity, so a view
    // that outlives the binding would otherwise keep the activity reachable.
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
  }
}
