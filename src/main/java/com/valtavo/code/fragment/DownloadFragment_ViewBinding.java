/*
 * Connects a DownloadFragment to its inflated view tree. The constructor looks up three display
 * views into the fragment's fields and routes two button clicks to its handler methods, and unbind
 * reverses all of it. The button views are kept in fields only so unbind can remove their
 * listeners. Unbind may run only once per binding.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  private View backButtonView;

  private View copyButtonView;

  /**
   * Each required lookup throws if the id is absent from source, and the quoted description names
   * the field or method in the message. A layout missing any of these views therefore fails here,
   * at bind time, rather than later in a handler.
   */
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mDownloadLink = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.download_link, "field 'mDownloadLink'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.qr_code, "field 'mQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_back, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_copy, "method 'onCopyClick'");
    copyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mDownloadLink = null;
    target.mQrCode = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
  }
}
