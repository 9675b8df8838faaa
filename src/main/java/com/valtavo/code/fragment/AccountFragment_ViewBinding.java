/*
 * Binds AccountFragment's views for Butterknife. The constructor looks up thirteen display views
 * and writes them into the fragment's fields, then binds the switch-account and change-password
 * buttons both as fields and as debounced click targets. unbind clears every field it set and
 * removes both listeners, so the fragment no longer refers to the old view tree.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private AccountFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after
   * target.switchAccountButton has been cleared.
   */
  private View switchAccountButtonView;

  private View changePasswordButtonView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // string only names the member in that error message.
    target.mAccountTypeImage = Utils.findRequiredViewAsType(source, R.id.account_type_image, "field 'mAccountTypeImage'", ImageView.class);
    target.mAccountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'mAccountType'", TextView.class);
    target.mAccountTypeCaption = Utils.findRequiredViewAsType(source, R.id.account_type_caption, "field 'mAccountTypeCaption'", TextView.class);
    target.mAccountField = Utils.findRequiredViewAsType(source, R.id.account_field, "field 'mAccountField'", TextView.class);
    target.mAccountFieldCaption = Utils.findRequiredViewAsType(source, R.id.account_field_caption, "field 'mAccountFieldCaption'", TextView.class);
    target.mAccountFissionCaption = Utils.findRequiredViewAsType(source, R.id.account_fission_caption, "field 'mAccountFissionCaption'", TextView.class);
    target.mExpiryDateSection = Utils.findRequiredViewAsType(source, R.id.expiry_date_section, "field 'mExpiryDateSection'", LinearLayoutCompat.class);
    target.mExpiryDateField = Utils.findRequiredViewAsType(source, R.id.expiry_date_field, "field 'mExpiryDateField'", TextView.class);
    target.mFissionSection = Utils.findRequiredViewAsType(source, R.id.fission_section, "field 'mFissionSection'", LinearLayoutCompat.class);
    target.mAccountFissionExpiryDateCaption = Utils.findRequiredViewAsType(source, R.id.account_fission_expiry_date_caption, "field 'mAccountFissionExpiryDateCaption'", TextView.class);
    target.mLoggedDeviceSection = Utils.findRequiredViewAsType(source, R.id.logged_device_section, "field 'mLoggedDeviceSection'", LinearLayoutCompat.class);
    target.mLoggedDeviceCaption = Utils.findRequiredViewAsType(source, R.id.logged_device_caption, "field 'mLoggedDeviceCaption'", TextView.class);
    target.mLoggedDeviceListView = Utils.findRequiredViewAsType(source, R.id.logged_device_list_view, "field 'mLoggedDeviceListView'", ListView.class);
    // The button is fetched once as a plain View. castView checks that it is a TextView before
    // assigning the field, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.button_switch_account, "field 'switchAccountButton' and method 'onSwitchAccountClick'");
    target.switchAccountButton = Utils.castView(view, R.id.button_switch_account, "field 'switchAccountButton'", TextView.class);
    switchAccountButtonView = view;
    // Debouncing drops clicks that arrive before the listener is re-enabled on the next
    // main-thread pass, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_change_password, "field 'changePasswordButton' and method 'onChangePasswordClick'");
    target.changePasswordButton = Utils.castView(view, R.id.button_change_password, "field 'changePasswordButton'", TextView.class);
    changePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled through it.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountTypeImage = null;
    target.mAccountType = null;
    target.mAccountTypeCaption = null;
    target.mAccountField = null;
    target.mAccountFieldCaption = null;
    target.mAccountFissionCaption = null;
    target.mExpiryDateSection = null;
    target.mExpiryDateField = null;
    target.mFissionSection = null;
    target.mAccountFissionExpiryDateCaption = null;
    target.mLoggedDeviceSection = null;
    target.mLoggedDeviceCaption = null;
    target.mLoggedDeviceListView = null;
    target.switchAccountButton = null;
    target.changePasswordButton = null;

    // Listeners are removed through the saved views because the fragment's button fields were
    // nulled just above.
    switchAccountButtonView.setOnClickListener(null);
    switchAccountButtonView = null;
    changePasswordButtonView.setOnClickListener(null);
    changePasswordButtonView = null;
  }
}
