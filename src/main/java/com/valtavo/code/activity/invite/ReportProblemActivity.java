/*
 * Runs the problem-report screen: the user picks a problem type from a spinner, enters an email
 * and a description, and submits them through the presenter. Each resume checks the network and
 * either asks the presenter for the type list or shows a dialog that offers Wi-Fi settings.
 * Results come back through the view callbacks onProblemTypesLoaded, onUploadProgress and
 * onSubmitResult. The canSubmit flag is shared by the click handler, submitFeedback and these
 * callbacks to block repeat submissions. Types that carry a notify title show a confirmation
 * dialog before anything is sent.
 */
package com.valtavo.code.activity.invite;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.ResourceUtils;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.adapter.ProblemTypeAdapter;
import com.valtavo.code.bean.ProblemTypeModel;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.dialog.FeedbackConfirmationDialog;
import com.valtavo.code.dialog.NetworkErrorDialog;
import com.valtavo.code.dialog.LoadingDialog;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.AccountUtils;
import com.talreNex.core.utils.ScreenUtils;
import com.valtavo.code.util.Logger;
import com.talreNex.core.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportProblemActivity extends BaseActivity<ReportProblemView, ReportProblemPresenter> implements View.OnClickListener, ReportProblemView {
    private String TAG = "ReportProblemActivity";
    private Spinner typeSpinner;
    private EditText emailEditText;
    private EditText descriptionEditText;
    private Button submitButton;
    private View backgroundView;
    private ConfigStatus configStatus = null;
    private LoadingDialog loadingDialog;
    private ProblemTypeAdapter problemTypeAdapter;
    private List<ProblemTypeModel> problemTypes = new ArrayList<>();
    private String selectedType = "";//问题类型选项
    /**
     * When not null and not empty, a tap on submit shows a confirmation dialog with this title and
     * selectedNotifyText instead of submitting at once.
     */
    private String selectedTitle = "";
    private String selectedNotifyText = "";
    /**
     * A value of 1 makes every lookup read the English fields of ProblemTypeModel, and 0 reads the
     * other fields; the adapter receives the same value.
     */
    private int language = 0;
    //防止重复提交
    private volatile boolean canSubmit = true;
    /**
     * Nothing here resets this counter, so the retry limit covers every load in the activity's
     * lifetime, including loads started by later onResume calls.
     */
    private int loadRetryCount = 0;  // 重试计数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reportproblem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The proxy name is empty unless the connection is up; see getProxyName.
        Analytics.getInstance().trackPage(getProxyName(), "Assistance", "Feedback", Andbackend.getUserName());
        // initViews must run first, because initTypeSpinner uses the typeSpinner and submitButton
        // fields that it assigns.
        initViews();
        initTypeSpinner();
    }

    private void initViews() {
        typeSpinner = findViewById(R.id.spnProblemType);
        emailEditText = findViewById(R.id.edt_email);
        descriptionEditText = findViewById(R.id.edt_description);
        submitButton = findViewById(R.id.btn_submit);
        backgroundView = findViewById(R.id.iv_showBg);
    }

    @Override
    protected ReportProblemPresenter createPresenter() {
        return new ReportProblemPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Types are requested again on every resume, including after the user returns from the
        // Wi-Fi settings opened by the dialog below.
        if (NetworkUtils.isNetworkAvailable(this)){
            presenter.loadProblemTypes();
        }else{
            showNetworkErrorDialog();
        }
    }
    private void showNetworkErrorDialog(){
        NetworkErrorDialog dialog = new NetworkErrorDialog(this,backgroundView,0, ResourceUtils.getString(R.string.txt_dialog_net_content_report));
        dialog.setOnConfirmListener(new NetworkErrorDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                try {
                    Intent intent;
                    // Above API level 10 the public Wi-Fi settings action is used; older levels
                    // target the settings component directly with ACTION_VIEW.
                    if (Build.VERSION.SDK_INT > 10) {
                        intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName component = new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(component);
                        intent.setAction(Intent.ACTION_VIEW);
                    }
                    // Any exception from starting the activity is swallowed, so a device without a
                    // matching settings screen keeps this screen open and does not crash.
                    startActivity(intent);
                } catch (Exception e) {
                    // 无法打开设置界面时忽略
                }
            }
        });
        dialog.setOnCancelListener(new NetworkErrorDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                // Cancelling closes the report screen instead of leaving it without a type list.
                finish();
            }
        });
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog takes 90% of the screen width in integer math, e.g. 1080 * 9 / 10 = 972
        // pixels, and its height wraps its content.
        params.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);     //设置生效
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backgroundView.setVisibility(View.VISIBLE);
    }
    //获取代理池名
    private String getProxyName(){
        // Stays empty unless the connection state is STATE_CONNECTED and the last proxy JSON
        // parses into a non-null ProxyInfo.
        String proxyName="";
        if (ConnectionManager.getInstance().getState() == AccountTypes.STATE_CONNECTED) {
            String json = Andbackend.getLastProxy();
            ProxyInfo info = JsonUtils.fromJson(json, ProxyInfo.class);
            if (info != null) {
                proxyName = info.getName();
            }
        }
        return proxyName;
    }
    private void initTypeSpinner() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.item_reportproblem));// 设置标题
        String lang = LanguageUtils.getLanguage();
        // Only the exact code "en" switches to English; any other code leaves language at 0.
        if (lang.equals("en")){
            language = 1;//取英文
        }
        // 设置适配器
        problemTypeAdapter = new ProblemTypeAdapter(this, problemTypes, language);
        typeSpinner.setAdapter(problemTypeAdapter);

        // 设置提交按钮点击事件
        submitButton.setOnClickListener(this);
        canSubmit = true;

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 处理选中项
                selectedType = (language == 1) ?
                        problemTypes.get(position).getType_en() :
                        problemTypes.get(position).getType();
                // The title and notify text are read in the same language as the type and decide
                // the path that onClick takes.
                selectedTitle = (language == 1) ?
                        problemTypes.get(position).getTypeNotifyTitleEn() :
                        problemTypes.get(position).getTypeNotifyTitleCn();
                selectedNotifyText = (language == 1) ?
                        problemTypes.get(position).getTypeNotifyEn() :
                        problemTypes.get(position).getTypeNotifyCn();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The feedback is submitted before the confirmation dialog is dismissed.
     */
    private void onConfirmSubmit(FeedbackConfirmationDialog context) {
        submitFeedback();
        context.dismiss();
    }
    //提交数据
    private void submitFeedback() {
        // The flag is lowered before validation, and each early return raises it again so the user
        // can correct the form and retry. After submitReport it stays false until a failed
        // onSubmitResult or resetSubmitState.
        canSubmit = false;
        String email = emailEditText.getText().toString().trim();
        String description = descriptionEditText.getText().toString().trim();
        String type = selectedType;
        //邮件地址为空不能提交
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(ResourceUtils.getString(R.string.text_toast_reportProblem_email));
            canSubmit = true;
            return;
        }
        String filterType = AccountUtils.sanitize(type);
        String filterDescription = AccountUtils.sanitize(description);
        //描述为空不能提交 ,少于3个字符不能提交
        if (TextUtils.isEmpty(filterDescription)) {
            ToastUtils.show(ResourceUtils.getString(R.string.text_toast_reportProblem_description));
            canSubmit = true;
            return;
        } else if (filterDescription.length() < 3) {
            ToastUtils.show(ResourceUtils.getString(R.string.text_toast_reportProblem_description_hint));
            canSubmit = true;
            return;
        }
        Logger.info("btn_submit type" + filterType + "==description=" + filterDescription);
        // The type and description are sent sanitized, but the email is sent as trimmed input.
        presenter.submitReport(filterType, email, ScreenUtils.getDeviceId(), filterDescription);
    }

    // 显示加载对话框
    @Override
    public void showLoading() {
        // One dialog is created on first use and reused by later calls.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this,backgroundView);
        }
        if(backgroundView.getVisibility() == View.GONE){
            backgroundView.setVisibility(View.VISIBLE);
        }
        // Progress, state and animation are reset only when the dialog is not already showing, so
        // a repeat call does not restart a running upload display.
        if(!loadingDialog.isShowing()){
            loadingDialog.setProgress(0,0);
            //先重置状态图
            loadingDialog.resetState();
            loadingDialog.show();
            loadingDialog.startAnimation();//启动动画
        }
        // Unlike the reset above, the 90% width sizing is applied on every call.
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadingDialog.getWindow().setAttributes(params);     //设置生效
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    // 处理问题类型列表加载结果
    @Override
    public void onProblemTypesLoaded(List<ProblemTypeModel> types) {
        // A non-empty result replaces the whole list; a null or empty result leaves the current
        // list in place.
        if (types != null && types.size() > 0) {
            problemTypes.clear();
            problemTypes.addAll(types);
            problemTypeAdapter.notifyDataSetChanged();
            //默认取下拉框当前选中项，无效时取第一个
            int position = typeSpinner.getSelectedItemPosition();
            if (position < 0 || position >= problemTypes.size()) {
                position = 0;
            }
            selectedType = (language == 1) ? problemTypes.get(position).getType_en() : problemTypes.get(position).getType();
        } else {
            // 空列表最多重试两次
            if (++loadRetryCount < 3) {
                presenter.loadProblemTypes();
            }
        }
    }

    // 更新进度
    @Override
    public void onUploadProgress(long current, long total) {
        // Progress updates that arrive while the dialog is hidden or not yet created are dropped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(current, total);
        }
    }

    // 处理提交结果
    @Override
    public void onSubmitResult(long packageSize, long code) {
        // Only code 6 counts as success. On success the background view is hidden, the animation
        // is stopped, the dialog is dismissed and the screen closes. Any other code is passed to
        // showError, and the dialog stays up.
        if (code == 6L){//上传成功
                loadingDialog.showSuccess();
                if (backgroundView.getVisibility() == View.VISIBLE){
                    backgroundView.setVisibility(View.GONE);
                }
                loadingDialog.stopAnimation();
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                ToastUtils.show(ResourceUtils.getString(R.string.text_toast_reportProblem));
                finish();
        } else {
            //上传失败
            canSubmit =  true;
            // 显示错误
            loadingDialog.showError(code);
        }
    }

    @Override
    public void setConfigStatus(ConfigStatus configStatus) {
        this.configStatus = configStatus;
    }

    public void OnLayoutBack(View view) {
        finish();
    }

    @Override
    public void resetSubmitState() {
        // Lets the presenter unlock the submit button without a submit result.
        canSubmit = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // The event is recorded on every tap, even when a submission in progress blocks this
            // one.
            Analytics.getInstance().trackEvent("问题反馈", "问题反馈-提交", "按钮");
            if (canSubmit) {
                // A null or empty title submits at once; otherwise nothing is sent until the user
                // confirms in the dialog.
                if (selectedTitle == null) {
                    submitFeedback();
                } else if (selectedTitle.isEmpty() == true) {
                    submitFeedback();
                } else {
                    // 显示提交确认对话框
                   FeedbackConfirmationDialog dialog = new FeedbackConfirmationDialog(this, selectedTitle, selectedNotifyText);
                   dialog.setConfirmListener(()->{onConfirmSubmit(dialog);});
                   dialog.show();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                    params.width = ScreenUtils.getScreenWidth(this) * 9 / 10;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(params);     //设置生效
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
            } else {
                // Shown while canSubmit is false, meaning a submission is still running or
                // awaiting its result.
                ToastUtils.show(ResourceUtils.getString(R.string.text_toast_reportProblem_sumiting));
            }
        }
    }
}
