/*
 * Binds ServiceAgreementActivity's fields to views under a root view and routes the back and agree
 * buttons to onBackClick and onAgreeClick through debounced listeners. Both buttons are also
 * fields, so each is found once, cast for its field and kept privately for unbinding. unbind nulls
 * the five fields and removes both listeners, and throws if called twice.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

import pl.droidsonroids.gif.GifImageView;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
  private ServiceAgreementActivity target;

  private View viewBack;

  private View viewAgree;

  public ServiceAgreementActivity_ViewBinding(final ServiceAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in one pass; an absent id or a view that is not an ImageView throws at
    // bind time, naming the field and method.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack' and method 'onBackClick'");
    target.mButtonBack = Utils.castView(view, R.id.button_back, "field 'mButtonBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mWebContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebContent'", WebView.class);
    target.mButtonSection = Utils.findRequiredViewAsType(source, R.id.button_section, "field 'mButtonSection'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.button_agree, "field 'mButtonAgree' and method 'onAgreeClick'");
    target.mButtonAgree = Utils.castView(view, R.id.button_agree, "field 'mButtonAgree'", RelativeLayout.class);
    viewAgree = view;
    // Debouncing stops a quick double tap from sending two agree actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeClick();
      }
    });
    target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAgreementActivity target = this.target;
    // A cleared target marks the binding as already released, so a repeat call throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonBack = null;
    target.mWebContent = null;
    target.mButtonSection = null;
    target.mButtonAgree = null;
    target.mLoadingGif = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
