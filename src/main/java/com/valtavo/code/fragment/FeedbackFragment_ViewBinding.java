/*
 * Binds a FeedbackFragment to its layout. The constructor fills six view fields and attaches one
 * spinner selection listener and two debounced click listeners that call the fragment's handlers;
 * unbind clears the fields and the listeners. The spinner and submit button serve as both fields
 * and event sources, so each is found once and then cast to its type. The listener views stored
 * here let unbind detach them without a second lookup.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

import pl.droidsonroids.gif.GifImageView;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View typeFieldView;

  private View submitButtonView;

  private View backButtonView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_field, "field 'mTypeField' and method 'onItemSelected'");
    target.mTypeField = Utils.castView(view, R.id.type_field, "field 'mTypeField'", Spinner.class);
    typeFieldView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mMobileField = Utils.findRequiredViewAsType(source, R.id.mobile_field, "field 'mMobileField'", EditText.class);
    target.mDescField = Utils.findRequiredViewAsType(source, R.id.desc_field, "field 'mDescField'", EditText.class);
    target.mErrorMessageField = Utils.findRequiredViewAsType(source, R.id.error_message_field, "field 'mErrorMessageField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mButtonSubmit' and method 'onSubmitClick'");
    target.mButtonSubmit = Utils.castView(view, R.id.button_submit, "field 'mButtonSubmit'", RelativeLayout.class);
    submitButtonView = view;
    // Debouncing ignores clicks that arrive after one click and before the main thread enables the
    // listener again, which limits repeated submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second call throws, since the first sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeField = null;
    target.mMobileField = null;
    target.mDescField = null;
    target.mErrorMessageField = null;
    target.mButtonSubmit = null;
    target.mLoadingGif = null;

    ((AdapterView<?>) typeFieldView).setOnItemSelectedListener(null);
    typeFieldView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
