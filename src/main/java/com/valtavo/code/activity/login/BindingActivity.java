/*
 * Lets a user attach a phone number, or an email address with a password, to the current account,
 * using two tab forms that share one verification-code countdown. Clicks go through onClick: the
 * code buttons check the input and ask the presenter for a code, and the presenter answers through
 * onCodeSent, which starts once-a-second ticks on countdownHandler. The submit button checks the
 * form again and calls the presenter's bind methods; a successful onBindResult updates app-wide
 * binding flags and opens MainActivity. A text watcher enables the submit button only while the
 * visible form's required fields are filled. initViews must run before setupViews, because
 * setupViews attaches listeners to the views that initViews looks up.
 */
package com.valtavo.code.activity.login;

import andbackend.Andbackend;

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
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.dialog.ChangeBindWarningDialog;
import com.valtavo.code.event.LoginSuccessEvent;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.DeviceUtils;
import com.valtavo.code.util.PhoneUtils;
import com.valtavo.code.util.SettingsUtils;
import com.valtavo.code.util.AccountUtils;

/**
 * 升级账号
 */
public class BindingActivity extends BaseActivity<BindingView, BindingPresenter> implements BindingView,View.OnClickListener {
    private static final String TAG = BindingActivity.class.getSimpleName();

    private LinearLayout phoneBindLayout,emailBindLayout,phoneLayout,checkAreaLayout,emailLayout;
    private TextView phoneBindTab,emailBindTab,areaText, getPhoneCodeText, getEmailCodeText,phoneCodeStrip,emailCodeStrip;
    private TextView explanationText;

    private EditText emailPwdEdit, phonePwdEdit;
    private ImageView emailShowPwdIcon,phoneShowPwdIcon,confirmShowPwdIcon;
    private EditText phoneEdit, phoneCodeEdit, accountEdit, emailRefcodeEdit, phoneRefcodeEdit, emailCodeEdit,confirmPwdEdit;

    private View phoneLine,emailLine;
    private String countryName, countryNumber;
    /**
     * Seconds left on the countdown, shared by both tabs. When it equals its idle value, no
     * countdown is running, and only then do the request paths and onCodeSent send a code or start
     * ticking.
     */
    private int countdown = (int) Andbackend.getVerifyCodeOTPDuration(); // 倒计时
    /**
     * Active tab, changed only by switchType. A countdown tick stops once its message type no
     * longer matches this value.
     */
    public int bindType = TYPE_EMAIL; // 1 手机 2 邮箱
    /**
     * These values also serve as countdownHandler message codes: a phone tick is sent with what 1
     * and an email tick with what 2.
     */
    public static int TYPE_PHONE = 1, TYPE_EMAIL = 2;
    private Button registerButton;
    private LinearLayout phoneInviteLayout, emailInviteLayout;  //邀请码布局

    /**
     * submit clears this only after its checks pass, and onClick sets it back 2 seconds later.
     * Taps inside that window therefore cannot send a second bind request.
     */
    private volatile boolean canSubmit = true;//防止多次点击提交按钮
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the activity, and its ticks can update views. Each tick lowers countdown, shows it on the
     * active code button and schedules the next tick one second later. When countdown has reached
     * 0, or the tab has changed, the tick resets countdown and shows the retry label instead of
     * scheduling again. With a 60-second duration the label counts 59 down to 0, and the tick
     * after that resets it.
     */
    private Handler countdownHandler = new Handler() {// 倒计时
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (countdown > 0 && bindType == TYPE_PHONE) {
                        countdown--;
                        String time = "(" + countdown + ")" + getString(R.string.txt_toast_msg_codeSending);
                        getPhoneCodeText.setText(time);
                        countdownHandler.sendEmptyMessageDelayed(TYPE_PHONE, 1000);
                        // Once the button is enabled again, a tap still meets the countdown check
                        // in onClick and shows the already-sent toast until the resetting tick has
                        // run.
                        if (countdown == 1) {//倒计时剩1秒时重新启用按钮
                            getPhoneCodeText.setEnabled(true);
                        }
                    } else {
                        // The phone branch restores 60, which is the value onCodeSent and the
                        // phone request in onClick test for before starting a new countdown.
                        countdown=60;
                        getPhoneCodeText.setText(R.string.txt_toast_msg_codeAgain);
                    }
                    break;
                case 2:
                    // A tick also stops here when switchType has moved to the phone tab. bindType
                    // no longer matches, so the else branch resets countdown and puts the retry
                    // label on the email button.
                    if (countdown > 0 && bindType == TYPE_EMAIL) {
                        countdown--;
                        String time = "(" + countdown + ")" + getString(R.string.txt_toast_msg_codeSending);
                        getEmailCodeText.setText(time);
                        countdownHandler.sendEmptyMessageDelayed(TYPE_EMAIL, 1000);
                        if (countdown == 1) {//倒计时剩1秒时重新启用按钮
                            getEmailCodeText.setEnabled(true);
                        }
                    } else {
                        countdown = (int) Andbackend.getVerifyCodeOTPDuration();
                        getEmailCodeText.setText(R.string.txt_toast_msg_codeAgain);
                    }
                    break;
                default:
                    break;
            }
        }
    };
  /**
   * Set in onCreate from the launching intent's action. When true, submitting the email form first
   * shows a warning dialog.
   */
  private  boolean isChangeBind=false;//是否是修改绑定， true 修改绑定  false 账号升级

  /**
   * Set together with the flag saved through SettingsUtils, and only when an email code request is
   * actually sent.
   */
  private  boolean emailCodeRequested=false;//是否已经请求过邮箱验证码


    /**
     * Error codes from the presenter get no handling here, and the screen stays as it is.
     */
    @Override
    public void onError(int code) {

    }

    /**
     * Nothing happens when success is false. On success, accountType must not be null, because
     * longValue() is called on it. A KEEP_CURRENT type leaves the stored bind-required flag alone;
     * any other type sets the flag to whether the type is BIND_REQUIRED and saves it. Then a
     * LoginSuccessEvent is posted, the app-wide flags mark the account as changed and no longer
     * guest or pending, and MainActivity replaces this screen.
     */
    @Override
    public void onBindResult(boolean success, Long accountType) {
        if (success) {
            if (accountType.longValue() != AccountTypes.KEEP_CURRENT) {
                MyApplication.bindRequired = accountType.longValue() == AccountTypes.BIND_REQUIRED;
                SettingsUtils.setBindRequired(this, MyApplication.bindRequired);
            }
            EventBus.post(new LoginSuccessEvent());
            MyApplication.accountChanged = true;
            MyApplication.needsRefresh = true;
            MyApplication.bindPending = false;
            MyApplication.guestMode = false;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * The presenter calls this once a code was sent for the given tab, and result is shown in that
     * tab's strip. The first tick is scheduled only if countdown still holds its idle value.
     * Otherwise no new countdown starts and a toast says a code was already sent.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCodeSent(int type, String result) {
        if (type == TYPE_PHONE) {
            phoneCodeStrip.setVisibility(View.VISIBLE);
            phoneCodeStrip.setText(result);
            if (countdown == 60) //倒计时未开始时启动倒计时
                countdownHandler.sendEmptyMessageDelayed(TYPE_PHONE, 1000);
            else ToastUtils.show(R.string.txt_toast_msg_coded);
        } else  if (type == TYPE_EMAIL) {
            emailCodeStrip.setVisibility(View.VISIBLE);
            emailCodeStrip.setText(result);
            if (countdown == Andbackend.getVerifyCodeOTPDuration()) {//倒计时未开始时启动倒计时
                countdownHandler.sendEmptyMessageDelayed(TYPE_EMAIL, 1000);
            } else ToastUtils.show(R.string.txt_toast_msg_coded);
        }
    }

    @Override
    public BindingPresenter createPresenter() {
        return new BindingPresenter();
    }

    /**
     * With RESULT_OK, request code 12 returns the chosen country in the extras countryName and
     * countryNumber, so data and its extras must not be null. Any other request code, and any
     * result other than RESULT_OK, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:
                    Bundle bundle = data.getExtras();
                    countryName = bundle.getString("countryName");
                    countryNumber = bundle.getString("countryNumber");
                    showArea();
                    break;
            }
        }
    }

    /**
     * The screen closes unless three things hold: binding is required, the backend reports bind
     * status 0, and settings do not allow skipping. In that case a toast explains why and the
     * screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (MyApplication.bindRequired && Andbackend.getUserBindStatus() == 0) {
            if (!SettingsUtils.canSkipBinding(BindingActivity.this)){
                ToastUtils.show(R.string.binding_activity_tip);
                return;
            }
        }
        finish();
    }
    /**
     * Handles the two tabs, the two code-request buttons and submit. A view with no matching case
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_phoneBind:
                switchType(TYPE_PHONE);
                Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-启动页面","页面");
                break;
            case R.id.layout_emailBind:
                switchType(TYPE_EMAIL);
                Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-启动页面","页面");
                break;
            case R.id.btn_GetMsgCode:  // 请求验证码 手机
                Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-获取手机验证码","按钮");
                // The button is disabled before validation and enabled again after 2 seconds
                // whatever the outcome, so the early returns below still leave it usable.
                getPhoneCodeText.setEnabled(false);//防止重复点击
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPhoneCodeText.setEnabled(true);
                    }
                }, 2000);
                // areaCode holds the text of the phone-number field; the country dialling code is
                // countryNumber.
                String areaCode = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                    ToastUtils.show(R.string.txt_toast_msg_inputArea);
                    return;
                }
                if (TextUtils.isEmpty(areaCode)) {
                    ToastUtils.show(R.string.txt_binding_phoneHint);
                    return;
                }
                if (!PhoneUtils.isValidPhone(areaCode)) {
                    ToastUtils.show(R.string.wrong_phone_number_tip);
                    return;
                }
                // A new code is requested only while countdown is 60. The code field is cleared so
                // an old code is not submitted together with the new request.
                if (countdown == 60) {
                    phoneCodeEdit.setText("");
                    presenter.requestPhoneCode(areaCode, countryNumber);
                } else {
                    ToastUtils.show(R.string.txt_toast_msg_coded);
                }
                break;
            case R.id.btn_GetEmailCode://邮箱
                Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-获取邮箱验证码","按钮");
                getEmailCodeText.setEnabled(false);//防止重复点击
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         getEmailCodeText.setEnabled(true);
                    }
                }, 2000);
                String account = accountEdit.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(R.string.txt_binding_emailHint);
                    return;
                }

                //发送邮箱验证码前，强制校验密码是否为空
                String emailPassword=emailPwdEdit.getText().toString().trim();
                // Both password fields are trimmed, so leading and trailing spaces are dropped
                // before the emptiness and equality checks.
                String emailagaPassword=confirmPwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(emailPassword)) {
                    ToastUtils.show(R.string.txt_binding_pwdHint);
                    return;
                }
                if (TextUtils.isEmpty(emailagaPassword)) {
                    ToastUtils.show(R.string.input_password_agin_hint);
                    return;
                }
                //校验两次输入的密码是否一致
                if(!emailPassword.equals(emailagaPassword)){
                    ToastUtils.show(R.string.password_mismatch);
                    return;
                }

                // countdown is widened to long to be compared with the OTP duration. Only while
                // they are equal is a code requested, the code field cleared, and the requested
                // flag stored both in settings and in emailCodeRequested.
                if (countdown ==Andbackend.getVerifyCodeOTPDuration()) {
                    emailCodeEdit.setText("");
                    presenter.requestEmailCode(account);
                    SettingsUtils.setEmailCodeRequested(BindingActivity.this, true);
                    emailCodeRequested=true;
                } else {
                    ToastUtils.show(R.string.txt_toast_msg_coded);
                }
                break;
            case R.id.btn_register: // 注册
                //防止多次点击提交按钮
                if (canSubmit) {
                    // When a check fails, submit returns early without clearing canSubmit. The
                    // 2-second reset below is scheduled either way.
                    submit();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canSubmit = true;
                        }
                    }, 2000);
                }
                break;
        }
    }

    /**
     * Checks the active tab's form in order and stops at the first failure, with a toast naming
     * the missing or invalid field. The phone form needs a country, a number and a code. The email
     * form needs a well-formed address, both password fields and a code. The two passwords are
     * compared for equality in the email code-request branch of onClick, not here. Referral codes
     * are sent as typed, even when empty.
     */
    private void submit() {
        if (bindType == TYPE_PHONE) {
            Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-绑定手机-确定","按钮");
            String phone = phoneEdit.getText().toString().trim();
            String phoneCode = phoneCodeEdit.getText().toString().trim();
            String phoneRefcode = phoneRefcodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(countryNumber)) {
                ToastUtils.show(R.string.txt_toast_msg_inputArea);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(R.string.txt_binding_phoneHint);
                return;
            }
            if (TextUtils.isEmpty(phoneCode)) {
                ToastUtils.show(R.string.txt_binding_phoneCodeHint);
                return;
            }
            // Cleared only after every phone check has passed, so the user can retry at once after
            // a failed check.
            canSubmit=false;
            presenter.bindPhone(countryNumber, phone, phoneCode, phoneRefcode);
        } else {
            Analytics.getInstance().logEvent("绑定手机/邮箱","绑定手机/邮箱-绑定邮箱-确定","按钮");
            String account = accountEdit.getText().toString().trim();
            String emailCode = emailCodeEdit.getText().toString().trim();
            String emailRefcode = emailRefcodeEdit.getText().toString().trim();
            String emailPassword = emailPwdEdit.getText().toString().trim();
            String emailagaPassword = confirmPwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.txt_binding_emailHint);
                return;
            }
            // The address format is checked only here; the email code request in onClick accepts
            // any non-empty text.
            if(!AccountUtils.isValidEmail(account)){
                ToastUtils.show(R.string.email_invailed);
                return;
            }

            if (TextUtils.isEmpty(emailPassword)) {
                ToastUtils.show(R.string.txt_binding_pwdHint);
                return;
            }
            if (TextUtils.isEmpty(emailagaPassword)) {
                ToastUtils.show(R.string.input_password_agin_hint);
                return;
            }

            if (TextUtils.isEmpty(emailCode)) {
                ToastUtils.show(R.string.txt_binding_phoneCodeHint);
                return;
            }
            // As on the phone path, the flag is cleared only after every check has passed. In
            // change-bind mode this happens before the dialog appears.
            canSubmit=false;
          // In change-bind mode nothing is sent when the dialog is shown. The dialog's confirm
          // action later calls bindEmail with the same values.
          if(isChangeBind  ) { //修改绑定时先弹出警告对话框
              final  ChangeBindWarningDialog warningDialog=new ChangeBindWarningDialog(this,account);
              //如果点击了确认按钮，就进行邮箱绑定
              warningDialog.setOnConfirmListener(() -> bindEmail(account, emailPassword, emailagaPassword, emailRefcode, emailCode));
              warningDialog.show();
              return;
          }else{
              //将用户填写的表单信息提交给服务器，完成绑定
              presenter.bindEmail(account, emailPassword, emailagaPassword, emailRefcode, emailCode);
              return;
          }
        }
    }

    /**
     * Resets both forms before showing the chosen one. It clears the inputs, restores the area
     * label and countdown, resets both code-button labels and hides both code strips. The setText
     * calls fire the text watcher while bindType still holds the previous tab, so
     * updateRegisterButton checks the old form; because its fields are now empty, the button ends
     * up disabled. Queued countdown ticks stay queued, and when the tab changes, the next tick
     * sees the new bindType and stops.
     */
    private void switchType(int type) {
        //清空输入框
        accountEdit.setText("");
        phoneEdit.setText("");
        phoneCodeEdit.setText("");
        emailRefcodeEdit.setText("");
        phoneRefcodeEdit.setText("");
        phonePwdEdit.setText("");
        emailPwdEdit.setText("");
        emailCodeEdit.setText("");
        areaText.setText(R.string.txt_binding_area);
        countdown = (int) Andbackend.getVerifyCodeOTPDuration();
        getPhoneCodeText.setText(R.string.txt_binding_GetphoneCod);
        getEmailCodeText.setText(R.string.txt_binding_GetphoneCod);
        phoneCodeStrip.setVisibility(View.GONE);
        emailCodeStrip.setVisibility(View.GONE);

        if (type == TYPE_PHONE) {
            emailBindTab.setTextColor(getResources().getColor(R.color.color_6));
            phoneBindTab.setTextColor(getResources().getColor(R.color.text_color));
            //加粗，变大
            phoneBindTab.getPaint().setFakeBoldText(true);
            phoneBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            emailBindTab.getPaint().setFakeBoldText(false);
            emailBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            phoneLine.setVisibility(View.VISIBLE);
            emailLine.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            // 初始区号
            String[] tempArea = AccountUtils.getDefaultArea(this);
            // The result is read as country name at index 0 and dialling number at index 1, so a
            // non-empty result must have at least two entries. An empty result keeps the previous
            // country values, although the area text above was reset to the plain label.
            if (tempArea.length > 0) {
                //获取到国家名字和国家代码
                countryName = tempArea[0];
                countryNumber = tempArea[1];
                showArea();
            }
        } else {
            //更改颜色
            emailBindTab.setTextColor(getResources().getColor(R.color.text_color));
            phoneBindTab.setTextColor(getResources().getColor(R.color.color_6));
            phoneBindTab.getPaint().setFakeBoldText(false);
            phoneBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            emailBindTab.getPaint().setFakeBoldText(true);
            emailBindTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            //改变样式
            phoneLine.setVisibility(View.GONE);
            emailLine.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.VISIBLE);

        }
        phoneBindTab.postInvalidate();
        emailBindTab.postInvalidate();
        // bindType is assigned last, after the clearing above has already triggered the text
        // watcher.
        bindType = type;
    }

    /**
     * Shows the area label followed by the country name and dialling code. For example, name
     * France and number 33 give the label followed by "    France  (+33)". If either value is
     * empty, the text is left unchanged.
     */
    private void showArea() {
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryNumber)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getResources().getString(R.string.txt_binding_area)).append("    ").append(countryName);
            sb.append("  (+").append(countryNumber).append(")");
            areaText.setText(sb.toString());
        }
    }

    //region 初始化
    private void initViews() {

        //phonebindlayout
        phoneBindLayout=(LinearLayout)this.findViewById(R.id.layout_phoneBind);
        //emailbidnlayout
        emailBindLayout=(LinearLayout)this.findViewById(R.id.layout_emailBind);
        //phonelayout
        phoneLayout=(LinearLayout)this.findViewById(R.id.layout_Phone);
        //checkAreaLayout
        checkAreaLayout=(LinearLayout)this.findViewById(R.id.layout_CheckArea);
        //emailLayout
        emailLayout=(LinearLayout)this.findViewById(R.id.layout_email);

        //手机/邮箱绑定
        phoneBindTab=(TextView)this.findViewById(R.id.tv_phoneBind);
        emailBindTab=(TextView)this.findViewById(R.id.tv_emailBind);
            //短信/邮件说明文字
        explanationText = (TextView) this.findViewById(R.id.txt_bindExplanation);

        //选择地区
        areaText= (TextView)this.findViewById(R.id.txt_area);
        //获取手机验证码
        getPhoneCodeText=(TextView)this.findViewById(R.id.btn_GetMsgCode);

        //phoneLine
        phoneLine=this.findViewById(R.id.vPhoneLine);
        //emailLine
        emailLine=this.findViewById(R.id.vemailLine);
        //显示密码的按钮
            //显示邮箱的密码
        emailShowPwdIcon=(ImageView)this.findViewById(R.id.ivShowEPwd);
            //显示phone的密码
        phoneShowPwdIcon=(ImageView)this.findViewById(R.id.ivShowPwd);

        //输入框
            //输入手机号
        phoneEdit=(EditText)this.findViewById(R.id.edit_phoneNo);
            //输入短信验证码
        phoneCodeEdit=(EditText)this.findViewById(R.id.edit_phoneCode);
            //输入账户
        accountEdit=(EditText)this.findViewById(R.id.edit_account);
            //邮箱邀请码
        emailRefcodeEdit=(EditText)this.findViewById(R.id.edit_ERefcode);
            //手机邀请码
        phoneRefcodeEdit=(EditText)this.findViewById(R.id.edit_PRefcode);

        // The invite-code rows are hidden at the end of initViews. The referral fields are then
        // out of view, but submit still reads and sends their text.
        phoneInviteLayout =(LinearLayout)this.findViewById(R.id.phone_invite_code_layout);
        emailInviteLayout =(LinearLayout)this.findViewById(R.id.email_invite_code_layout);
            //手机密码输入框
        phonePwdEdit=(EditText)this.findViewById(R.id.edit_PPwd);
            //邮箱密码输入框
        emailPwdEdit=(EditText)this.findViewById(R.id.edit_EPwd);

            //注册
        registerButton=(Button)this.findViewById(R.id.btn_register);

            //短信验证码说明
        phoneCodeStrip=(TextView)this.findViewById(R.id.tv_smsCodeStrip);
            //邮箱验证码
        emailCodeEdit=(EditText)this.findViewById(R.id.edit_EmailCode);
            //获取邮箱验证码
        getEmailCodeText= (TextView)this.findViewById(R.id.btn_GetEmailCode);
            //获取邮箱验证码说明
        emailCodeStrip=(TextView)this.findViewById(R.id.tv_EmailCodeStrip);

            //确认密码显示按钮
        confirmShowPwdIcon=(ImageView)this.findViewById(R.id.confirm_ivShowEPwd);
            //确认密码输入框
        confirmPwdEdit=(EditText)this.findViewById(R.id.confirm_password);

        // 隐藏手机邀请码输入框
        phoneInviteLayout.setVisibility(View.GONE);
            // 隐藏邮箱邀请码输入框
        emailInviteLayout.setVisibility(View.GONE);
    }
    //endregion

    private  void  setupViews(){
        // Registers this activity as the click listener for both tabs, the area row, both code
        // buttons and submit. It then attaches the shared text watcher to six inputs. The
        // confirm-password and referral fields are not watched, so editing them does not change
        // the submit button.
        phoneBindLayout.setOnClickListener(this);
        emailBindLayout.setOnClickListener(this);

        // 选择地区
        checkAreaLayout.setOnClickListener(this);
        //获取验证码,手机
        getPhoneCodeText.setOnClickListener(this);
        //注册
        registerButton.setOnClickListener(this);
        getEmailCodeText.setOnClickListener(this);

        accountEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        phoneCodeEdit.addTextChangedListener(textWatcher);
        phonePwdEdit.addTextChangedListener(textWatcher);
        emailPwdEdit.addTextChangedListener(textWatcher);
        emailCodeEdit.addTextChangedListener(textWatcher);

        // Opens on the email tab, which also clears every field and resets the countdown.
        switchType(TYPE_EMAIL);

        TextView titleTextView = (TextView) findViewById(R.id.toolbar_title);
        // A bind status above 0 selects the binding title and shows the tip. Status 0 selects the
        // register title and hides the tip.
        titleTextView.setText(Andbackend.getUserBindStatus()>0? R.string.txt_binding_title : R.string.txt_register_title );
        View tipTextView = findViewById(R.id.binding_tip_textView);
        tipTextView.setVisibility(Andbackend.getUserBindStatus()>0 ?View.VISIBLE:View.GONE);

        String experence = "";
        // The explanation template takes one number: the reward count when it is positive,
        // otherwise 3.
        if(MyApplication.bindRewardCount>0){
            experence = String.format(EventBus.getString(R.string.txt_binding_Explanation),MyApplication.bindRewardCount);
        }else{
            experence = String.format(EventBus.getString(R.string.txt_binding_Explanation),3);
        }

        explanationText.setText(experence);
        // 特定设备上 Android 8.1 及以上重新设置密码输入方式
        if (DeviceUtils.needsPasswordInputFix() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // On devices flagged by DeviceUtils that run API 27 or later, both email password
            // fields get plain text input with a password transformation, so their text is still
            // masked.
            emailPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            emailPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_binding;
    }

    /**
     * Only an action exactly equal to the change-bind string turns on change-bind mode. A null or
     * different action leaves the screen in upgrade mode. Views are looked up before listeners and
     * the first tab are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TraceActivity","BindingActivity onCreate");
        //得到intent,申明
        Intent selfIntent=this.getIntent();
        String action=selfIntent.getAction();
        if(action!=null&&(action.equals("com.opennet.android.ihjet903572BindingActivity.CHANGE_BIND"))){
            isChangeBind=true;
        }
        initViews();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Removes every queued countdown tick, so no tick touches this activity's views after it
        // is destroyed. This call affects only countdownHandler, not runnables posted on
        // uiHandler.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Toggles password visibility for the field whose show/hide row was tapped. The row's tag
     * holds the state, 0 for hidden and 1 for shown; it must be set and parse as an integer, or
     * parseInt throws. The icon and the transformation are swapped and the tag is flipped. The
     * cursor is then placed at the length of the trimmed text, which is the end of the field
     * unless the text ends in spaces.
     */
    public void OnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layoutShowEPwd:
                if (Integer.parseInt(view.getTag().toString()) == 0) { //打开密码
                    emailShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    emailPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag(1);
                } else { //隐藏密码
                    emailShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    emailPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag(0);
                }
                emailPwdEdit.setSelection(emailPwdEdit.getText().toString().trim().length());
                break;

            case R.id.layoutShowPwd:
                if (Integer.parseInt(view.getTag().toString()) == 0) { //打开密码
                    phoneShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    phonePwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag(1);
                } else { //隐藏密码
                    phoneShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    phonePwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag(0);
                }
                phonePwdEdit.setSelection(phonePwdEdit.getText().toString().trim().length());
                break;
                //显示隐藏第二次密码
            case R.id.confirm_layoutShowEPwd:
                if (Integer.parseInt(view.getTag().toString()) == 0) { //打开密码
                    confirmShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag(1);
                } else { //隐藏密码
                    confirmShowPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag(0);
                }
                confirmPwdEdit.setSelection(confirmPwdEdit.getText().toString().trim().length());
                break;
            default:
                break;
        }
    }

    /**
     * Toolbar back handler that applies the same exit rule as onBackPressed.
     */
    public void OnLayoutBack(View view) {
        if (MyApplication.bindRequired && Andbackend.getUserBindStatus() == 0) {
            if (!SettingsUtils.canSkipBinding(BindingActivity.this)){
                ToastUtils.show(R.string.binding_activity_tip);
                return;
            }
        }
        finish();
    }

    /**
     * Starts from disabled and enables the button only when the active form's required fields are
     * non-empty after trimming. For phone that means number and code; for email, account, password
     * and code. The confirm-password field is not part of this check, and the background changes
     * only on the enabling path.
     */
    private  void  updateRegisterButton() {
        registerButton.setEnabled(false);
        if(bindType==TYPE_PHONE){
            String phone = phoneEdit.getText().toString().trim();
            String phoneCode = phoneCodeEdit.getText().toString().trim();
            //在保证输入了手机号和验证码后，才启用按钮
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phoneCode)){
                return;
            }
        }else if(bindType==TYPE_EMAIL){
            String account = accountEdit.getText().toString().trim();
            String emailPassword = emailPwdEdit.getText().toString().trim();
            String emailCode = emailCodeEdit.getText().toString().trim();
            //在保证输入了账号、密码和验证码后，才启用按钮
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(emailPassword)||TextUtils.isEmpty(emailCode)){
                return;
            }
        }

        //此时注册按钮已经可以使用，修改其背景并启用
        registerButton.setBackgroundResource(R.drawable.btn_common_yes);
        registerButton.setEnabled(true);
    }
  //region 一些回调函数
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every edit in a watched field recomputes the submit button state; the other two
        // callbacks do nothing.
        @Override
        public void afterTextChanged(Editable s) {

            updateRegisterButton();
        }
    };



    /**
     * Called by the change-bind dialog's confirm action. It sends the same request as the direct
     * path in submit.
     */
    private  void  bindEmail(String account,String emailPassword,String emailagaPassword,String emailRefcode,String emailCode){
        //将用户填写的表单信息提交给服务器，完成绑定
        presenter.bindEmail(account, emailPassword, emailagaPassword, emailRefcode, emailCode);
    }
}
