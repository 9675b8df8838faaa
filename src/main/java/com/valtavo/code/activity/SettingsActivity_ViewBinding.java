/*
 * Connects SettingsActivity's annotated fields and click handlers to views found under a root
 * view. The constructor fills nine fields and gives six clickable views debounced listeners that
 * call the activity's handlers, keeping each of those views in a private field. The radio buttons
 * get no listeners here; the activity attaches its own once settings are loaded. unbind reverses
 * all of this once, clearing the fields and detaching the six listeners.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View viewSwitchBackground;

  private View viewFeedbackEmail;

  private View viewBack;

  private View viewProxyModeInfo;

  private View viewReconnectModeInfo;

  private View viewServiceAgreement;

  /**
   * Every lookup is required: a missing id or the wrong view class throws during binding, with the
   * field or method name in the message.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mRadioEnglish = Utils.findRequiredViewAsType(source, R.id.radio_english, "field 'mRadioEnglish'", RadioButton.class);
    target.mRadioChinese = Utils.findRequiredViewAsType(source, R.id.radio_chinese, "field 'mRadioChinese'", RadioButton.class);
    target.mRadioSmartMode = Utils.findRequiredViewAsType(source, R.id.radio_smart_mode, "field 'mRadioSmartMode'", RadioButton.class);
    target.mRadioGlobalMode = Utils.findRequiredViewAsType(source, R.id.radio_global_mode, "field 'mRadioGlobalMode'", RadioButton.class);
    target.mRadioAutoReconnectMode = Utils.findRequiredViewAsType(source, R.id.radio_auto_reconnect_mode, "field 'mRadioAutoReconnectMode'", RadioButton.class);
    target.mRadioManualReconnectMode = Utils.findRequiredViewAsType(source, R.id.radio_manual_reconnect_mode, "field 'mRadioManualReconnectMode'", RadioButton.class);
    // The switch is looked up once and serves as both the field and the click target, so the
    // handler and mSwitchBackground refer to the same view.
    view = Utils.findRequiredView(source, R.id.switch_background, "field 'mSwitchBackground' and method 'onSwitchBackgroundClick'");
    target.mSwitchBackground = Utils.castView(view, R.id.switch_background, "field 'mSwitchBackground'", Switch.class);
    viewSwitchBackground = view;
    // The switch toggles itself before this listener runs, so onSwitchBackgroundClick sees the new
    // checked state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into a Switch for the handler's parameter and throws if
        // it is another type.
        target.onSwitchBackgroundClick(Utils.castParam(v, "doClick", 0, "onSwitchBackgroundClick", 0, Switch.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_email, "field 'feedBackEmail' and method 'copyEmail'");
    target.feedBackEmail = Utils.castView(view, R.id.feedback_email, "field 'feedBackEmail'", TextView.class);
    viewFeedbackEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyEmail();
      }
    });
    target.serviceTextView = Utils.findRequiredViewAsType(source, R.id.service_textView, "field 'serviceTextView'", TextView.class);
    // The back, info and agreement views are click targets only and have no activity fields, so
    // each is kept only in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.proxy_mode_info, "method 'onProxyModeInfoClick'");
    viewProxyModeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProxyModeInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect_mode_info, "method 'onAutoReconnectModeInfoClick'");
    viewReconnectModeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoReconnectModeInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "method 'onServiceAgreementClick'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceAgreementClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioEnglish = null;
    target.mRadioChinese = null;
    target.mRadioSmartMode = null;
    target.mRadioGlobalMode = null;
    target.mRadioAutoReconnectMode = null;
    target.mRadioManualReconnectMode = null;
    target.mSwitchBackground = null;
    target.feedBackEmail = null;
    target.serviceTextView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so these views
    // no longer keep it reachable.
    viewSwitchBackground.setOnClickListener(null);
    viewSwitchBackground = null;
    viewFeedbackEmail.setOnClickListener(null);
    viewFeedbackEmail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewProxyModeInfo.setOnClickListener(null);
    viewProxyModeInfo = null;
    viewReconnectModeInfo.setOnClickListener(null);
    viewReconnectModeInfo = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
  }
}
