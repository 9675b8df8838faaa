/*
 * Connects SwitchProxyFragment's annotated view fields and click handlers to views inside the
 * given root. The constructor looks up each required view by id, assigns the typed fields and
 * attaches one debouncing click listener per clickable view, each calling the matching fragment
 * method. The back and FAQ buttons get listeners but no field. unbind reverses all of this: it
 * clears every field in the fragment, detaches every listener and drops its own view references.
 * It may be called only once.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SwitchProxyFragment_ViewBinding implements Unbinder {
  private SwitchProxyFragment target;

  /**
   * Kept only so unbind can detach the listeners; for back and FAQ there is no fragment field to
   * reach them through.
   */
  private View btnVipView;
  private View btnFreeView;
  private View proxyStatusView;
  private View refreshButtonView;
  private View backButtonView;
  private View faqButtonView;

  public SwitchProxyFragment_ViewBinding(final SwitchProxyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout mismatch therefore shows up at bind time
    // rather than on first use.
    target.mCurrentProxySection = Utils.findRequiredViewAsType(source, R.id.current_proxy_section, "field 'mCurrentProxySection'", LinearLayoutCompat.class);
    target.mCurrentProxyField = Utils.findRequiredViewAsType(source, R.id.current_proxy_field, "field 'mCurrentProxyField'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", LinearLayoutCompat.class);
    target.mProxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.proxy_recycler_view, "field 'mProxyRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast to the field
    // type and given a listener.
    view = Utils.findRequiredView(source, R.id.btnSwitchRoute_VIP, "field 'mBtnVIP' and method 'onVipTitleClick'");
    target.mBtnVIP = Utils.castView(view, R.id.btnSwitchRoute_VIP, "field 'mBtnVIP'", TextView.class);
    btnVipView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a double tap calls onVipTitleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitchRoute_free, "field 'mBtnFree' and method 'onFreeTitleClick'");
    target.mBtnFree = Utils.castView(view, R.id.btnSwitchRoute_free, "field 'mBtnFree'", TextView.class);
    btnFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proxy_status, "field 'proxyStatus' and method 'onProxyStatusClick'");
    target.proxyStatus = Utils.castView(view, R.id.proxy_status, "field 'proxyStatus'", TextView.class);
    proxyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProxyStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_refresh, "field 'refreshButton' and method 'onRefreshClick'");
    target.refreshButton = Utils.castView(view, R.id.button_refresh, "field 'refreshButton'", TextView.class);
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
    // Back and FAQ have no bound field; only the listener is attached and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_faq, "method 'onFaqClick'");
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchProxyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mCurrentProxySection = null;
    target.mCurrentProxyField = null;
    target.mRefreshView = null;
    target.mProxyRecyclerView = null;
    target.mBtnVIP = null;
    target.mBtnFree = null;
    target.proxyStatus = null;
    target.refreshButton = null;

    // Removing the listeners stops the old views from holding callbacks into the fragment after
    // its fields are cleared.
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnFreeView.setOnClickListener(null);
    btnFreeView = null;
    proxyStatusView.setOnClickListener(null);
    proxyStatusView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
  }
}
