/*
 * Drives a login screen with two tabs, phone and email, and sends the chosen credentials to a
 * LoginPresenter, which reports back through the LoginView callbacks. Input fields feed a shared
 * TextWatcher that enables the login button only when the active tab's fields are filled.
 * Verification-code requests start a once-per-second countdown on a Handler that rewrites the
 * matching code button's label. One codeCountdown value is shared by both tabs, and it equals the
 * backend OTP duration exactly when no countdown is running. On a successful login it updates
 * flags and caches on MyApplication, posts a LoginSuccessEvent, opens MainActivity and finishes.
 */
package com.valtavo.code.activity.login;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.event.LoginSuccessEvent;
import com.valtavo.code.dialog.LoginInfoDialog;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.DeviceUtils;
import com.valtavo.code.util.PhoneUtils;
import com.valtavo.code.util.SettingsUtils;
import com.valtavo.code.util.AccountUtils;
import com.talreNex.core.utils.ScreenUtils;

/**
 * Acts as both the view for LoginPresenter and the click listener for the tab layouts, area
 * picker, login and code buttons; other controls get method-reference listeners in initListeners.
 */
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView, View.OnClickListener {
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Compared against the launching intent's action in initListeners; a match forces the sign-out
     * title whatever the bind status is.
     */
    public static final String ACTION_SWITCH_ACCOUNT = "com.opennet.android.ihjet903572" + TAG + ".SWITCH_ACCOUNT";
    /**
     * These two mode values also serve as the countdown handler's message codes, so message 1
     * drives the phone button and message 2 drives the email button.
     */
    public static int PHONE_LOGIN_MODE = 1;
    public static int EMAIL_LOGIN_MODE = 2;
    private LinearLayout phoneBindLayout;
    private LinearLayout emailBindLayout;
    private LinearLayout phoneLayout;
    private LinearLayout checkAreaLayout;
    private LinearLayout emailLayout;
    private TextView phoneBindTab;
    private TextView emailBindTab;
    private TextView areaText;
    private TextView phoneCodeButton;
    private TextView smsCodeStrip;
    private View phoneLineView;
    private View emailLineView;
    private EditText phoneNumberEdit;
    private EditText accountEdit;
    private EditText phonePasswordEdit;
    private EditText emailPasswordEdit;
    private EditText phoneCodeEdit;
    private EditText emailCodeEdit;
    private ImageView showEmailPwdIcon;
    private ImageView showPwdIcon;
    private String countryName;
    private String countryNumber;
    private Button registerButton;
    private Button loginButton;
    private TextView forgetPwdText;
    private TextView forgetEpwdText;
    private View showBgView;
    private ConfigStatus configStatus;
    private TextView changeLoginStyleText;
    /**
     * When true, the email tab logs in with the password field through presenter.login; when
     * false, it uses the email verification code through presenter.loginWithCode. toggleLoginStyle
     * flips it.
     */
    private boolean isCodeLoginMode;
    private TextView emailCodeButton;
    private TextView emailCodeStrip;
    private LinearLayout passwordInputLayout;
    private LinearLayout verifyCodeInputLayout;
    public int loginMode = EMAIL_LOGIN_MODE;
    /**
     * Shared by both tabs. A value equal to the full OTP duration means no countdown is running,
     * and the send-code paths check exactly that before requesting another code.
     */
    private int codeCountdown = (int) Andbackend.getVerifyCodeOTPDuration();
    /**
     * Volatile debounce flag for the login button; it is cleared on a tap and set again by a
     * runnable posted 2000 ms later.
     */
    private volatile boolean canLogin = true;
    /**
     * Each message lowers codeCountdown by one and reposts itself after 1000 ms. For example, with
     * a duration of 60 the first tick shows "(59)" and the label text, tick 59 shows "(1)" and
     * enables the button again, and the next tick falls into the else branch, resets the counter
     * to 60 and shows the request-again text.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The mode check means that switching tabs makes the next tick take the else
                    // branch, which resets the counter and ends the countdown rather than carrying
                    // it over to the other tab.
                    if (codeCountdown > 0 && loginMode == PHONE_LOGIN_MODE) {
                        codeCountdown--;
                        String toastmsg = "(" + codeCountdown + ")" + getString(R.string.txt_toast_msg_codeSending);
                        phoneCodeButton.setText(toastmsg);
                        countdownHandler.sendEmptyMessageDelayed(PHONE_LOGIN_MODE, 1000);
                        if (codeCountdown == 1) {
                            phoneCodeButton.setEnabled(true);
                        }
                    } else {
                        codeCountdown = (int) Andbackend.getVerifyCodeOTPDuration();
                        phoneCodeButton.setText(R.string.txt_toast_msg_codeAgain);
                    }
                    break;
                case 2:
                    if (codeCountdown > 0 && loginMode == EMAIL_LOGIN_MODE) {
                        codeCountdown--;
                        String toastmsg = "(" + codeCountdown + ")" + getString(R.string.txt_toast_msg_codeSending);
                        emailCodeButton.setText(toastmsg);
                        countdownHandler.sendEmptyMessageDelayed(EMAIL_LOGIN_MODE, 1000);
                        if (codeCountdown == 1) {
                            emailCodeButton.setEnabled(true);
                        }
                    } else {
                        codeCountdown = (int) Andbackend.getVerifyCodeOTPDuration();
                        emailCodeButton.setText(R.string.txt_toast_msg_codeAgain);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so none run after the activity's views are gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Attached to the account, phone number, phone code, email password and email code fields; any
     * edit re-runs the button check for the current mode.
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
            updateLoginButtonState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views are set up; the page is tagged with the connected proxy's name, or
        // an empty string when not connected.
        Analytics.getInstance().logPage(getLastProxyName(), "Account", "Login", Andbackend.getUserName());
        isCodeLoginMode = true;
        initViews();
        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    private void initViews() {
        phoneBindLayout = (LinearLayout) findViewById(R.id.layout_phoneBind);
        emailBindLayout = (LinearLayout) findViewById(R.id.layout_emailBind);
        phoneLayout = (LinearLayout) findViewById(R.id.layout_Phone);
        checkAreaLayout = (LinearLayout) findViewById(R.id.layout_CheckArea);
        emailLayout = (LinearLayout) findViewById(R.id.layout_email);
        phoneBindTab = (TextView) findViewById(R.id.tv_phoneBind);
        emailBindTab = (TextView) findViewById(R.id.tv_emailBind);
        areaText = (TextView) findViewById(R.id.txt_area);
        phoneLineView = findViewById(R.id.vPhoneLine);
        emailLineView = findViewById(R.id.vemailLine);
        showEmailPwdIcon = (ImageView) findViewById(R.id.ivShowEPwd);
        showPwdIcon = (ImageView) findViewById(R.id.ivShowPwd);
        phoneNumberEdit = (EditText) findViewById(R.id.edit_phoneNo);
        accountEdit = (EditText) findViewById(R.id.edit_account);
        phonePasswordEdit = (EditText) findViewById(R.id.edit_PPwd);
        emailPasswordEdit = (EditText) findViewById(R.id.edit_EPwd);
        forgetPwdText = (TextView) findViewById(R.id.tv_forget_pwd);
        registerButton = (Button) findViewById(R.id.btn_register);
        loginButton = (Button) findViewById(R.id.btn_login);
        forgetEpwdText = (TextView) findViewById(R.id.tv_forget_Epwd);
        phoneCodeEdit = (EditText) findViewById(R.id.edit_phoneCode);
        phoneCodeButton = (TextView) findViewById(R.id.btn_GetMsgCode);
        smsCodeStrip = (TextView) findViewById(R.id.tv_smsCodeStrip);
        showBgView = findViewById(R.id.iv_showBg);
        emailCodeStrip = (TextView) findViewById(R.id.tv_EmailCodeStrip);
        changeLoginStyleText = (TextView) findViewById(R.id.change_login_style);
        passwordInputLayout = (LinearLayout) findViewById(R.id.password_input_layout);
        verifyCodeInputLayout = (LinearLayout) findViewById(R.id.verifyCode_input_layout);
        emailCodeButton = (TextView) findViewById(R.id.btn_GetEmailCode);
        emailCodeEdit = (EditText) findViewById(R.id.edit_EmailCode);
        // The masking is applied again after setInputType because changing the input type would
        // otherwise show the typed characters.
        if (DeviceUtils.needsPasswordInputWorkaround() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Plain text input type, but keep the password masked
            emailPasswordEdit.setInputType(1);
            emailPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Clears the input fields, restyles the two tabs (the active one becomes bold at 18sp, the
     * other plain at 16sp) and shows only the chosen tab's form. The phone tab also preloads the
     * default country.
     */
    private void switchLoginMode(int mode) {
        accountEdit.setText("");
        phoneNumberEdit.setText("");
        phonePasswordEdit.setText("");
        emailPasswordEdit.setText("");
        phoneCodeEdit.setText("");
        areaText.setText(R.string.txt_binding_area);
        if (mode == PHONE_LOGIN_MODE) {
            emailBindTab.setTextColor(getResources().getColor(R.color.color_6));
            phoneBindTab.setTextColor(getResources().getColor(R.color.text_color));
            phoneBindTab.getPaint().setFakeBoldText(true);
            phoneBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            emailBindTab.getPaint().setFakeBoldText(false);
            emailBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            phoneLineView.setVisibility(View.VISIBLE);
            emailLineView.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            // Indexes 0 and 1 are read whenever the array is non-empty, so getDefaultCountry must
            // return either an empty array or at least two entries.
            String[] codeNames = AccountUtils.getDefaultCountry(this);
            if (codeNames.length > 0) {
                countryName = codeNames[0];
                countryNumber = codeNames[1];
                updateAreaText();
            }
        } else {
            emailBindTab.setTextColor(getResources().getColor(R.color.text_color));
            phoneBindTab.setTextColor(getResources().getColor(R.color.color_6));
            phoneBindTab.getPaint().setFakeBoldText(false);
            phoneBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            emailBindTab.getPaint().setFakeBoldText(true);
            emailBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            phoneLineView.setVisibility(View.GONE);
            emailLineView.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.VISIBLE);
        }
        phoneBindTab.postInvalidate();
        emailBindTab.postInvalidate();
        // Set last, so the watcher callbacks fired by the setText("") calls above still see the
        // previous mode.
        loginMode = mode;
    }

    /**
     * Returns an empty string unless the connection state is connected and the stored last-proxy
     * JSON parses into a ProxyInfo.
     */
    private String getLastProxyName() {
        String name = "";
        if (ConnectionManager.getInstance().getState() == AccountTypes.STATE_CONNECTED) {
            ProxyInfo lastProxy = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
            if (lastProxy != null) {
                name = lastProxy.getName();
            }
        }
        return name;
    }

    /**
     * Changes the label only when both parts are present. For example, name "Chile" and number
     * "56" give the area label, four spaces, "Chile", two spaces and "(+56)".
     */
    private void updateAreaText() {
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryNumber)) {
            String areaText = getResources().getString(R.string.txt_binding_area) + "    " + countryName + "  (" + '+' + countryNumber + ")";
            this.areaText.setText(areaText);
        }
    }

    /**
     * 设置监听
     */
    private void initListeners() {
        phoneBindLayout.setOnClickListener(this);
        emailBindLayout.setOnClickListener(this);
        checkAreaLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        phoneCodeButton.setOnClickListener(this);
        emailCodeButton.setOnClickListener(this);
        //注册文本框
        accountEdit.addTextChangedListener(inputWatcher);
        phoneNumberEdit.addTextChangedListener(inputWatcher);
        phoneCodeEdit.addTextChangedListener(inputWatcher);
        emailPasswordEdit.addTextChangedListener(inputWatcher);
        emailCodeEdit.addTextChangedListener(inputWatcher);
        // Called after the watchers are attached, so the field clearing inside switchLoginMode
        // runs the button check and leaves login disabled on an empty form.
        switchLoginMode(EMAIL_LOGIN_MODE);
        // Reuses the application-wide config status when it is cached; otherwise the presenter is
        // asked for it, and setConfigStatus stores any status delivered through the view
        // interface.
        if (MyApplication.configStatus != null) {
            configStatus = MyApplication.configStatus;
        } else {
            presenter.requestConfigStatus();
        }
        changeLoginStyleText.setOnClickListener(this::toggleLoginStyle);
        registerButton.setOnClickListener(this::onRegisterClick);
        forgetPwdText.setOnClickListener(this::onForgetPwdClick);
        forgetEpwdText.setOnClickListener(this::onForgetEpwdClick);
        findViewById(R.id.button_back).setOnClickListener(this::OnLayoutBack);
        findViewById(R.id.layoutShowEPwd).setOnClickListener(this::OnClickEvent);
        findViewById(R.id.layoutShowPwd).setOnClickListener(this::OnClickEvent);
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        String action = getIntent().getAction();
        // A null action falls through to the bind-status check, where any positive status also
        // selects the sign-out title.
        if (action != null && action.equals(ACTION_SWITCH_ACCOUNT)) {
            titleView.setText(R.string.account_signout);
        } else {
            titleView.setText(Andbackend.getUserBindStatus() > 0 ? R.string.account_signout : R.string.txt_login_title);
        }
    }

    /**
     * Swaps which email input row is visible and hides the forget-password link while the code row
     * is shown. The flag is flipped after the views change, and the button check then runs against
     * the new state.
     */
    private void toggleLoginStyle(View v) {
        if (isCodeLoginMode) {
            verifyCodeInputLayout.setVisibility(View.VISIBLE);
            passwordInputLayout.setVisibility(View.GONE);
            changeLoginStyleText.setText(R.string.login_with_password);
            forgetEpwdText.setVisibility(View.GONE);
        } else {
            changeLoginStyleText.setText(R.string.login_with_code);
            forgetEpwdText.setVisibility(View.VISIBLE);
            verifyCodeInputLayout.setVisibility(View.GONE);
            passwordInputLayout.setVisibility(View.VISIBLE);
        }
        isCodeLoginMode = !isCodeLoginMode;
        updateLoginButtonState();
    }

    private void onRegisterClick(View v) {
        Intent intent = new Intent(this, BindingActivity.class);
        startActivity(intent);
    }

    private void onForgetPwdClick(View v) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    private void onForgetEpwdClick(View v) {
        // Logs an analytics event before opening the same reset screen as the phone link.
        Analytics.getInstance().logEvent("切换账号", "邮箱登录-忘记密码", "按钮");
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the presenter call from the active tab. The phone tab needs a selected country, and
     * the email tab picks password or code login from isCodeLoginMode.
     */
    private void doLogin() {
        if (loginMode == PHONE_LOGIN_MODE) {
            Analytics.getInstance().logEvent("切换账号", "手机登录-登录", "按钮");
            if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                ToastUtils.show(R.string.txt_toast_msg_inputArea);
                // Re-enables the phone code button along with the missing-area toast.
                phoneCodeButton.setEnabled(true);
            } else {
                String phone = phoneNumberEdit.getText().toString().trim();
                // The phone tab sends the phone code field's text as the password argument of
                // presenter.login.
                String password = phoneCodeEdit.getText().toString().trim();
                presenter.login(loginMode, countryNumber, phone, password, ScreenUtils.getDeviceId());
            }
        } else if (loginMode == EMAIL_LOGIN_MODE) {
            Analytics.getInstance().logEvent("切换账号", "邮箱登录-登录", "按钮");
            String account = accountEdit.getText().toString().trim();
            String password = emailPasswordEdit.getText().toString().trim();
            String verifyCode = emailCodeEdit.getText().toString().trim();
            if (isCodeLoginMode) {
                presenter.login(loginMode, "", account, password, ScreenUtils.getDeviceId());
            } else {
                // The code login passes an empty second argument and the device model alongside
                // the device id.
                presenter.loginWithCode(account, "", verifyCode, Build.MODEL, ScreenUtils.getDeviceId());
            }
        }
    }

    /**
     * 检测输入是否符合规范
     */
    private void updateLoginButtonState() {
        // Disables the button and returns early when a required field is blank after trimming.
        // Only when the fields are filled does it apply the active background and enable the
        // button.
        if (loginMode == PHONE_LOGIN_MODE) {
            String phone = phoneNumberEdit.getText().toString().trim();
            String password = phoneCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                loginButton.setEnabled(false);
                return;
            }
        } else if (loginMode == EMAIL_LOGIN_MODE) {
            String account = accountEdit.getText().toString().trim();
            // Checks whichever email field doLogin will send: the password when isCodeLoginMode is
            // true, the verification code otherwise.
            String password = (isCodeLoginMode ? emailPasswordEdit : emailCodeEdit).getText().toString().trim();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                loginButton.setEnabled(false);
                return;
            }
        }
        loginButton.setBackgroundResource(R.drawable.btn_common_yes);
        loginButton.setEnabled(true);
    }

    /**
     * Expects each toggle layout's tag to hold an integer string, with 0 meaning masked. A tap
     * flips the icon, the transformation method and the tag between 0 and 1.
     */
    public void OnClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layoutShowEPwd:
                if (Integer.parseInt(v.getTag().toString()) == 0) {
                    showEmailPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    emailPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    v.setTag(1);
                } else {
                    showEmailPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    emailPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    v.setTag(0);
                }
                // Moves the caret to the end, using the trimmed length of the text.
                emailPasswordEdit.setSelection(emailPasswordEdit.getText().toString().trim().length());
                break;
            case R.id.layoutShowPwd:
                if (Integer.parseInt(v.getTag().toString()) == 0) {
                    showPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    phonePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    v.setTag(1);
                } else {
                    showPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    phonePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    v.setTag(0);
                }
                phonePasswordEdit.setSelection(phonePasswordEdit.getText().toString().trim().length());
                break;
        }
    }

    public void OnLayoutBack(View v) {
        if (!isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onLoginSuccess(Long arg) {
        // The special-account flag is updated and saved only when the result is not the IGNORED
        // value; otherwise the stored flag is left as it was.
        if (arg.longValue() != AccountTypes.IGNORED) {
            MyApplication.isSpecialAccount = arg.longValue() == AccountTypes.SPECIAL;
            SettingsUtils.saveSpecialAccount(this, MyApplication.isSpecialAccount);
        }
        EventBus.post(new LoginSuccessEvent());
        // These flags, together with the proxy caches cleared next, make the following screen
        // treat the account as newly changed and reload proxies.
        MyApplication.accountChanged = true;
        MyApplication.refreshProxies = true;
        MyApplication.isLoggedOut = false;
        MyApplication.cachedProxies.clear();
        Andbackend.clearProxyCache();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Guarded so that finish is not called again while the activity is already finishing.
        if (!isFinishing()) {
            this.finish();
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setConfigStatus(ConfigStatus status) {
        this.configStatus = status;
    }

    @Override
    public void hideLoading() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSmsCodeSent(String msg) {
        smsCodeStrip.setVisibility(View.VISIBLE);
        smsCodeStrip.setText(msg);
        // Starts the phone countdown only if none is running. Otherwise it shows the already-sent
        // toast, and the running countdown keeps going.
        if (codeCountdown == Andbackend.getVerifyCodeOTPDuration()) {
            countdownHandler.sendEmptyMessageDelayed(PHONE_LOGIN_MODE, 1000);
        } else {
            ToastUtils.show(R.string.txt_toast_msg_coded);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 12 is read, and its extras must carry
        // countryName and countryNumber.
        if (resultCode == RESULT_OK && requestCode == 12) {
            Bundle bundle = data.getExtras();
            countryName = bundle.getString("countryName");
            countryNumber = bundle.getString("countryNumber");
            updateAreaText();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_phoneBind:
                switchLoginMode(PHONE_LOGIN_MODE);
                Analytics.getInstance().logEvent("切换账号", "手机登录-启动页面", "页面");
                break;
            case R.id.layout_emailBind:
                switchLoginMode(EMAIL_LOGIN_MODE);
                Analytics.getInstance().logEvent("切换账号", "邮箱登录-启动页面", "页面");
                break;
            case R.id.btn_GetMsgCode: {
                Analytics.getInstance().logEvent("切换账号", "手机登录-获取验证码", "按钮");
                // Disables the button for 2000 ms against repeated taps, whatever the validation
                // below decides; the re-enable runs even after the early return.
                phoneCodeButton.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        phoneCodeButton.setEnabled(true);
                    }
                }, 2000);
                String phone = phoneNumberEdit.getText().toString();
                // Returns instead of breaking, which is equivalent here because nothing follows
                // the switch.
                if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                    ToastUtils.show(R.string.txt_toast_msg_inputArea);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.txt_binding_phoneHint);
                } else if (!PhoneUtils.isValidPhoneNumber(phone)) {
                    ToastUtils.show(R.string.wrong_phone_number_tip);
                } else if (codeCountdown == Andbackend.getVerifyCodeOTPDuration()) {
                    phoneCodeEdit.setText("");
                    presenter.sendSmsCode(phone, countryNumber);
                } else {
                    ToastUtils.show(R.string.txt_toast_msg_coded);
                }
                break;
            }
            case R.id.btn_GetEmailCode: {
                emailCodeButton.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        emailCodeButton.setEnabled(true);
                    }
                }, 2000);
                // Unlike the phone branch, this one logs no analytics event and only checks that
                // the account is non-empty.
                String account = accountEdit.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(R.string.txt_binding_emailHint);
                } else if (codeCountdown == Andbackend.getVerifyCodeOTPDuration()) {
                    emailCodeEdit.setText("");
                    presenter.sendEmailCode(account);
                } else {
                    ToastUtils.show(R.string.txt_toast_msg_coded);
                }
                break;
            }
            case R.id.btn_login:
                // Taps are ignored while canLogin is false. The flag resets after 2000 ms whether
                // or not a dialog is waiting for confirmation.
                if (canLogin) {
                    canLogin = false;
                    // When unexpired login info is cached, the login waits behind a
                    // LoginInfoDialog and runs only from its confirm listener.
                    if (MyApplication.loginInfo != null && !MyApplication.loginInfo.isExpire()) {
                        LoginInfoDialog dialog = new LoginInfoDialog();
                        dialog.setConfirmListener(() -> {
                            doLogin();
                        });
                        dialog.show(getFragmentManagerCompat(), "LoginInfoDialog");
                    } else {
                        doLogin();
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canLogin = true;
                        }
                    }, 2000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEmailCodeSent(String msg) {
        emailCodeStrip.setVisibility(View.VISIBLE);
        emailCodeStrip.setText(msg);
        // Mirrors onSmsCodeSent but posts message 2, so the email code button shows the countdown.
        if (codeCountdown == Andbackend.getVerifyCodeOTPDuration()) {
            countdownHandler.sendEmptyMessageDelayed(EMAIL_LOGIN_MODE, 1000);
        } else {
            ToastUtils.show(R.string.txt_toast_msg_coded);
        }
    }
}
