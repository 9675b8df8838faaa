/*
 * Questionnaire prompt whose text depends on whether the user is on the free plan. It has agree
 * and disagree buttons that are forwarded to a callback set by the caller. The content id resolves
 * through the material library's R, while the layout and button ids use the app's R. Agree leaves
 * the dialog open; disagree notifies the listener and then dismisses.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.R;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseDialog;

public class QuestionnaireDialog extends QuestionnaireBaseDialog{

    private QuestionnaireCallback listener;

    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.dialog_questionnaire;
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads from it.
     */
    public static QuestionnaireDialog newInstance() {
        QuestionnaireDialog fragment = new QuestionnaireDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receiver for the two button choices, set through setListener. While it is null, both click
     * handlers skip the callback.
     */
    public interface QuestionnaireCallback{
        void onAgree();
        void onDisagree();
    }

    public void setListener(QuestionnaireCallback listener) {
        this.listener = listener;
    }

    @OnClick(com.opennet.android.ihjet903572.R.id.button_agree)
    public void onAgreeClick(){
        if (listener!=null){
            listener.onAgree();
        }
    }
    @OnClick(com.opennet.android.ihjet903572.R.id.button_disagree)
    public void onDisagreeClick(){
        if (listener!=null){
            listener.onDisagree();
        }
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View view) {
        super.setUp(view);
        // isFreeUser from the base picks the free-user data-limit text; every other case gets the
        // expired-membership text.
        if (isFreeUser()){
            content.setText(com.opennet.android.ihjet903572.R.string.free_user_data_limit_questionnaire_tip);
        }else{
            content.setText(com.opennet.android.ihjet903572.R.string.vip_expired_questionnaire_tip);
        }
    }
}
