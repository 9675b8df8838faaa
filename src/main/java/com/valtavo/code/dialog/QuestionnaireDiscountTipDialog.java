/*
 * Discount tip dialog whose purchase button opens the package plan screen and then closes the
 * dialog.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireDiscountTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

public class QuestionnaireDiscountTipDialog extends QuestionnaireDiscountTipBaseDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_questionnaire_discount_tip;
    }

    /**
     * The empty override replaces the base setUp completely, since super.setUp is not called.
     */
    @Override
    protected void setUp(View view) {

    }

    @BindView(R.id.questionnaire_info_icon)
    ImageView imageView;

    @OnClick(R.id.button_purchase)
    public void toPackagePlan(){
        // Starts the plan screen from the host activity, then dismisses with the base TAG.
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
        dismissDialog(TAG);
    }
}
