/*
 * Drives a change-password screen with old, new and confirm inputs. One shared TextWatcher enables
 * the submit button only while all three trimmed texts are non-empty. A submit tap passes the
 * trimmed values to presenter.updatePwd, then blocks further submits for 2000 ms through a flag
 * that a delayed task on the inherited handler resets. Two toggle layouts switch the new and
 * confirm fields between masked and plain text, keeping their state in view tags. The view
 * interface's close finishes the screen.
 */
package com.valtavo.code.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.BaseActivity;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdView, UpdatePwdPresenter>
                            implements UpdatePwdView{

    /**
     * Starts true so the first tap submits; it is cleared on submit and set back only by the
     * delayed task in OnClickEvent.
     */
    private volatile boolean canSubmit = true;
    private EditText oldPwdInput, newPwdInput, confirmPwdInput;
    private ImageView showNewPwdIcon, showConfirmPwdIcon;
    private Button submitButton;

    /**
     * One instance serves all three inputs, so a change in any field re-checks all three.
     */
    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitState();
        }
    };

    /**
     * The values are trimmed here just as in updateSubmitState, so the text that passed the enable
     * check is the text sent to the presenter.
     */
    private void submitPassword(){
        String old = oldPwdInput.getText().toString().trim();
        String np = newPwdInput.getText().toString().trim();
        String an = confirmPwdInput.getText().toString().trim();
        presenter.updatePwd(old,np,an);
    }

    /**
     * Must run before setupViews, which uses the inputs assigned here.
     */
    private void bindViews() {

        oldPwdInput = (EditText)findViewById(R.id.edit_oldPwd);
        newPwdInput = (EditText)findViewById(R.id.edit_newPwd);
        confirmPwdInput = (EditText)findViewById(R.id.edit_newPwdAgin);
        showNewPwdIcon = (ImageView)findViewById(R.id.ivShowPwd);
        showConfirmPwdIcon = (ImageView)findViewById(R.id.ivShowPwdAgin);
        submitButton = (Button)findViewById(R.id.btn_submit);
    }

    private void setupViews() {

        oldPwdInput.addTextChangedListener(textWatcher);
        newPwdInput.addTextChangedListener(textWatcher);
        confirmPwdInput.addTextChangedListener(textWatcher);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.txt_updatepwd_title));
    }

    /**
     * A field holding only spaces counts as empty, because its trimmed text is "". For example,
     * old "abc", new "  " and confirm "xyz" disable the button.
     */
    private void updateSubmitState() {
        String old = oldPwdInput.getText().toString().trim();
        String np = newPwdInput.getText().toString().trim();
        String an = confirmPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(old)
                && !TextUtils.isEmpty(np)
                && !TextUtils.isEmpty(an)) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Dispatches on the clicked view's id, so it serves the submit button and both toggle layouts.
     */
    public void OnClickEvent(View view) {

        Integer tag;
        switch(view.getId()){
            case R.id.btn_submit:
                // Ignore repeated taps for two seconds after a submit
                if(canSubmit)
                {
                    canSubmit = false;
                    submitPassword();
                    // After the tap that submits, any tap in the next 2000 ms finds canSubmit
                    // false and does nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canSubmit = true;
                        }
                    },2000);
                }
                break;
            case R.id.layoutShowPwd:
                // Tag 0 means the password is hidden, 1 means it is shown
                tag = Integer.parseInt(view.getTag().toString());
                if(tag == 0) {
                    showNewPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    newPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag(1);
                }
                else {
                    showNewPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    newPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag(0);
                }
                // Moves the cursor to the trimmed text's length after the display mode changes.
                // For "abc" it lands after "c".
                newPwdInput.setSelection(newPwdInput.getText().toString().trim().length());
                break;
            case R.id.layoutShowPwdAgin:
                // This mirrors the layoutShowPwd branch but works on the confirmation field and
                // its icon.
                tag = Integer.parseInt(view.getTag().toString());
                if(tag == 0) {
                    showConfirmPwdIcon.setImageResource(R.drawable.icon_updatepwd_s);
                    confirmPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag(1);
                }
                else {
                    showConfirmPwdIcon.setImageResource(R.drawable.icon_updatepwd_c);
                    confirmPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag(0);
                }
                confirmPwdInput.setSelection(confirmPwdInput.getText().toString().trim().length());
                break;
        }
    }

    /**
     * Takes a View argument, the same signature that OnClickEvent uses.
     */
    public void OnLayoutBack(View view)
    {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepwd;
    }

    @Override
    public UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setupViews();

    }

    @Override
    public void close() {
        finish();
    }
}
