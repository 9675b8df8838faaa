/*
 * Connects the rules screen to its layout. The constructor looks up each view by id, casts it and
 * stores it in the activity's package-visible fields, throwing if a view is missing or has the
 * wrong type. It then routes clicks on the back layout to onViewClicked. unbind undoes this once:
 * it nulls those fields and removes the listener, and a second call throws because target has
 * already been cleared.
 */
package com.valtavo.code.activity.campaign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class CampaignRulesActivity_ViewBinding implements Unbinder {
  private CampaignRulesActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View layoutBackView;

  public CampaignRulesActivity_ViewBinding(final CampaignRulesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.campaignTipTwoTextView = Utils.findRequiredViewAsType(source, R.id.campaign_tip_two_textView, "field 'campaignTipTwoTextView'", TextView.class);
    target.campaignTipOneTextView = Utils.findRequiredViewAsType(source, R.id.campaign_tip_one_textView, "field 'campaignTipOneTextView'", TextView.class);
    target.campaignRulesRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_rules_recyclerView, "field 'campaignRulesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutBack, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CampaignRulesActivity target = this.target;
    // A null target means unbind already ran; the fields and listener are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.campaignTipTwoTextView = null;
    target.campaignTipOneTextView = null;
    target.campaignRulesRecyclerView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
