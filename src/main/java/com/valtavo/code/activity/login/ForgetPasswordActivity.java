/*
 * Drives a password-reset screen with two tabs: phone (country code, SMS code and new password) or
 * email. onCreate binds the views and then wires the listeners, which opens the email tab and
 * loads a default country. Every edit runs the shared text watcher, which re-checks whether the
 * submit button may be enabled for the current tab. Taps on the submit and code buttons validate
 * the current tab's fields and hand them to the presenter, which reports back through showCodeSent
 * and navigateToMain. The shared countdownSeconds field throttles SMS requests: it holds 60 while
 * idle and ticks down through countdownHandler once a code has been sent.
 */
package com.valtavo.code.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.app.R;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.DeviceUtils;
import com.valtavo.code.util.AccountUtils;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordView, ForgetPasswordPresenter> implements  ForgetPasswordView, View.OnClickListener {
    private LinearLayout layoutPhoneBind, layoutEmailBind;
    private LinearLayout layoutPhone, layoutCheckArea, layoutEmail;
    private TextView tvPhoneBind, tvEmailBind, txtArea;
    private TextView btnGetMsgCode;
    private View vPhoneLine, vEmailLine;
    private EditText  editAccount, editPPwd, editEPwd;
    private ImageView  ivShowEPwd, ivShowPwd;
    private String countryName, countryNumber;
    private Button btnRegister;
    private TextView tvSmsCodeStrip;
    private EditText editPhoneNo, editPhoneCode;
    /**
     * Holds 60 while no countdown is running, and the code-request paths check for exactly that
     * value; any other value means a countdown is in progress.
     */
    private int countdownSeconds = 60;
    /**
     * 1 selects the phone tab and 2 the email tab; submitForm and updateSubmitButton read it to
     * decide which fields count.
     */
    public int currentTab = 1;
    /**
     * Cleared on each submit tap and restored two seconds later, so repeated taps inside that
     * window are ignored whether or not the form passed validation.
     */
    private volatile boolean canSubmit = true;
    /**
     * Each message is one tick, and the handler schedules the next one itself, so a single started
     * message keeps the chain going. Starting from 60, the first tick shows 59 and the chain runs
     * down to 0. One more tick then resets the value to 60, about 61 seconds in all.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdownSeconds > 0) {
                countdownSeconds--;
                // The label is the remaining seconds in brackets followed by the sending text, for
                // example "(42)" plus that string.
                String codeTxt = "(" + countdownSeconds + ")" + getString(R.string.txt_toast_msg_codeSending);
                btnGetMsgCode.setText(codeTxt);
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
                // The value here has just been decremented, so the button comes back when the
                // label shows 1, one tick before it reaches 0.
                if (countdownSeconds == 1) {
                    btnGetMsgCode.setEnabled(true);
                }
            } else {
                // Restoring 60 returns the counter to its idle value, so the next tap on the code
                // button passes the ==60 check again.
                countdownSeconds = 60;
                btnGetMsgCode.setText(R.string.txt_toast_msg_codeAgain);
            }
        }
    };

    private void initViews() {
        layoutPhoneBind = findViewById(R.id.layout_phoneBind);
        layoutEmailBind = findViewById(R.id.layout_emailBind);
        layoutPhone = findViewById(R.id.layout_Phone);
        layoutCheckArea = findViewById(R.id.layout_CheckArea);
        layoutEmail = findViewById(R.id.layout_email);
        tvPhoneBind = findViewById(R.id.tv_phoneBind);
        tvEmailBind = findViewById(R.id.tv_emailBind);
        txtArea = findViewById(R.id.txt_area);
        btnGetMsgCode = findViewById(R.id.btn_GetMsgCode);
        vPhoneLine = findViewById(R.id.vPhoneLine);
        vEmailLine = findViewById(R.id.vemailLine);
        ivShowEPwd = findViewById(R.id.ivShowEPwd);
        ivShowPwd = findViewById(R.id.ivShowPwd);
        editPhoneNo = findViewById(R.id.edit_phoneNo);
        editPhoneCode = findViewById(R.id.edit_phoneCode);
        editAccount = findViewById(R.id.edit_account);
        editPPwd = findViewById(R.id.edit_PPwd);
        editEPwd = findViewById(R.id.edit_EPwd);
        btnRegister = findViewById(R.id.btn_register);
        tvSmsCodeStrip = findViewById(R.id.tv_smsCodeStrip);
        // On affected devices, switch the password fields to plain text input with a password mask
        boolean keyboardKey = DeviceUtils.isPasswordInputFixNeeded();
        // The workaround applies only from API level 27 (Android 8.1) onward, even when the device
        // check reports that it is needed.
        if (keyboardKey && Build.VERSION.SDK_INT >= 27){
            editEPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            editEPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editPPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            editPPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Any value other than 1 shows the email layout. All five inputs are cleared and the area
     * label is reset, so nothing typed carries over between tabs. Clearing fires the text watcher
     * while currentTab still holds the old tab, and the final updateSubmitButton call re-evaluates
     * the button after currentTab has been updated.
     */
    private void switchTab(int tabIndex) {
        editAccount.setText("");
        editPhoneNo.setText("");
        editPhoneCode.setText("");
        editPPwd.setText("");
        editEPwd.setText("");
        // The email branch never calls updateAreaText, so there the label stays as the bare base
        // text.
        txtArea.setText(R.string.txt_binding_area);
        if (tabIndex == 1) {
            tvPhoneBind.getPaint().setFakeBoldText(true);
            tvPhoneBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tvEmailBind.getPaint().setFakeBoldText(false);
            tvEmailBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            vPhoneLine.setVisibility(View.VISIBLE);
            vEmailLine.setVisibility(View.GONE);
            layoutPhone.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.GONE);
            updateAreaText();
        } else {
            tvPhoneBind.getPaint().setFakeBoldText(false);
            tvPhoneBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            tvEmailBind.getPaint().setFakeBoldText(true);
            tvEmailBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            vPhoneLine.setVisibility(View.GONE);
            vEmailLine.setVisibility(View.VISIBLE);
            layoutPhone.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.VISIBLE);
        }
        // Changing the paint's fake-bold flag does not itself invalidate the view, so both tab
        // labels are asked to redraw.
        tvPhoneBind.postInvalidate();
        tvEmailBind.postInvalidate();
        currentTab = tabIndex;
        updateSubmitButton();
    }

    /**
     * The phone branch stops at the first empty field, checking country, then number, then code,
     * and shows a matching toast. The new password is not checked here, but updateSubmitButton
     * keeps the button disabled until it is filled. The email branch requires a non-empty address
     * that passes AccountUtils.isValidEmail.
     */
    private void submitForm() {
        if (currentTab == 1) {
            String phone = editPhoneNo.getText().toString().trim();
            String phoneCode = editPhoneCode.getText().toString().trim();
            String password = editPPwd.getText().toString().trim();
            if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                ToastUtils.showToast(R.string.txt_toast_msg_inputArea);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(R.string.txt_binding_phoneHint);
                return;
            }
            if (TextUtils.isEmpty(phoneCode)) {
                ToastUtils.showToast(R.string.txt_binding_phoneCodeHint);
                return;
            }
            presenter.resetPasswordByPhone(countryNumber, phone, phoneCode, password);
        } else {
            String email = editAccount.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showToast(R.string.txt_binding_emailHint);
                return;
            }
            if (!AccountUtils.isValidEmail(email)) {
                ToastUtils.showToast(R.string.email_invailed);
                return;
            }
            presenter.resetPasswordByEmail(email, "");
        }
    }

    /**
     * The label changes only when both country parts are present, and otherwise keeps its current
     * text. For a name N and number 44 it becomes the base text, four spaces, then "N  (+44)".
     */
    private void updateAreaText() {
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryNumber)) {
            String areaLabel = getResources().getString(R.string.txt_binding_area) + "    " + countryName + "  (+" + countryNumber + ")";
            txtArea.setText(areaLabel);
        }
    }

    private void initListeners() {
        layoutPhoneBind.setOnClickListener(this);
        layoutEmailBind.setOnClickListener(this);
        layoutCheckArea.setOnClickListener(this);
        btnGetMsgCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        // All five fields share one watcher, so any edit re-runs the enable check for the current
        // tab.
        editAccount.addTextChangedListener(inputWatcher);
        editPhoneNo.addTextChangedListener(inputWatcher);
        editPhoneCode.addTextChangedListener(inputWatcher);
        editPPwd.addTextChangedListener(inputWatcher);
        editEPwd.addTextChangedListener(inputWatcher);
        // The email tab is applied first. The default-country lookup below then calls
        // updateAreaText directly, which appends the country to the label even while the email tab
        // is showing.
        switchTab(2);
        String[] regionInfo = AccountUtils.getDefaultCountry(this);
        if (regionInfo.length > 0) {
            countryName = regionInfo[0];
            countryNumber = regionInfo[1];
            updateAreaText();
        }
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.txt_forgetPwd_title));
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface and left
     * empty.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * The button is disabled first and re-enabled only if no early return fires. The phone tab
     * needs number, code and password; the email tab needs only the address. The email-tab
     * password field is never consulted, and any tab value other than 1 or 2 leaves the button
     * enabled.
     */
    private void updateSubmitButton() {
        btnRegister.setEnabled(false);
        if (currentTab == 1) {
            String phone = editPhoneNo.getText().toString().trim();
            String code = editPhoneCode.getText().toString().trim();
            String password = editPPwd.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                return;
            }
        } else if (currentTab == 2) {
            String email = editAccount.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                return;
            }
        }
        btnRegister.setEnabled(true);
    }

    /**
     * Each toggle keeps its state in the tapped view's tag, parsed from its string form: 0 means
     * the password is masked, 1 means it is shown. Each tap flips the icon, the transformation
     * method and the tag together.
     */
    public void OnClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layoutShowEPwd:
                if (Integer.parseInt(v.getTag().toString()) == 0) {
                    ivShowEPwd.setImageResource(R.drawable.icon_updatepwd_s);
                    editEPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    v.setTag(1);
                } else {
                    ivShowEPwd.setImageResource(R.drawable.icon_updatepwd_c);
                    editEPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    v.setTag(0);
                }
                break;
            case R.id.layoutShowPwd:
                if (Integer.parseInt(v.getTag().toString()) == 0) {
                    ivShowPwd.setImageResource(R.drawable.icon_updatepwd_s);
                    editPPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    v.setTag(1);
                } else {
                    ivShowPwd.setImageResource(R.drawable.icon_updatepwd_c);
                    editPPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    v.setTag(0);
                }
                break;
        }
    }

    public void OnLayoutBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    /**
     * Finishing after starting the main screen removes this screen from the back stack.
     */
    @Override
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showCodeSent(String message) {
        tvSmsCodeStrip.setVisibility(View.VISIBLE);
        tvSmsCodeStrip.setText(message);
        // A countdown is started only from the idle value. A second start while one is running
        // would add another self-rescheduling chain and make the counter drop twice per second.
        if (countdownSeconds == 60) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            ToastUtils.showToast( R.string.txt_toast_msg_coded);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
        // An analytics event is logged once for each creation of the screen.
        Analytics.getInstance().logEvent("忘记密码", "忘记密码-启动页面", "页面");
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages stops the countdown chain from updating the button after
        // the activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 carries the chosen country back as the "countryName" and "countryNumber"
        // extras, which replace the current pair and refresh the label.
        if (resultCode == RESULT_OK && requestCode == 12) {
            Bundle bundle = data.getExtras();
            countryName = bundle.getString("countryName");
            countryNumber = bundle.getString("countryNumber");
            updateAreaText();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_phoneBind:
                switchTab(1);
                break;
            case R.id.layout_emailBind:
                switchTab(2);
                break;
            case R.id.btn_GetMsgCode:
                // The button is disabled for two seconds through mainHandler, which is inherited
                // from the base class, to absorb double taps. Each validation failure below
                // re-enables it at once so the user can retry.
                btnGetMsgCode.setEnabled(false);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnGetMsgCode.setEnabled(true);
                    }
                }, 2000);
                String phone = editPhoneNo.getText().toString();
                if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                    ToastUtils.showToast( R.string.txt_toast_msg_inputArea);
                    btnGetMsgCode.setEnabled(true);
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast( R.string.txt_binding_phoneHint);
                    btnGetMsgCode.setEnabled(true);
                } else if (countdownSeconds == 60) {
                    presenter.sendSmsCode(phone, countryNumber);
                } else {
                    ToastUtils.showToast(R.string.txt_toast_msg_coded);
                }
                break;
            case R.id.btn_register:
                Analytics.getInstance().logEvent("忘记密码", "忘记密码-确定", "页面");
                if (canSubmit) {
                    canSubmit = false;
                    submitForm();
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canSubmit = true;
                        }
                    }, 2000);
                }
                break;
        }
    }
}
