/*
 * Binds PackagePlanActivityNew's plan list, next-step text, promo banner and title views into its
 * fields. It wires the back, plan title and next-step views to the activity's click handlers
 * through debounced listeners. unbind clears those fields, removes the three listeners and may run
 * only once.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class PackagePlanActivityNew_ViewBinding implements Unbinder {
  private PackagePlanActivityNew target;

  /**
   * The three view fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131230891;

  private View view2131231270;

  private View view2131230912;

  public PackagePlanActivityNew_ViewBinding(final PackagePlanActivityNew target, View source) {
    this.target = target;

    View view;
    // These four views are only stored; a missing id or a wrong view class throws while binding.
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.package_recyclerView, "field 'packageRecyclerView'", RecyclerView.class);
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.button_next_step_text, "field 'nextStepButton'", TextView.class);
    target.giftBannerContent = Utils.findRequiredViewAsType(source, R.id.gift_banner_content, "field 'giftBannerContent'", TextView.class);
    // The title id comes from butterknife's R class, not the app's.
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_select_title, "method 'selectTitle'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_step, "method 'onNextStepClick'");
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackagePlanActivityNew target = this.target;
    // Throws on a second call, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageRecyclerView = null;
    target.nextStepButton = null;
    target.giftBannerContent = null;
    target.mTitle = null;

    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
