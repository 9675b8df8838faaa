/*
 * Data-limit dialog in which one handler serves both buttons by switching on the clicked view's
 * id. Close just dismisses; activate opens the package plan screen and then dismisses.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.dataLimit.ReachedDataLimitBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

public class ReachedDataLimitDialog extends ReachedDataLimitBaseDialog {

    @OnClick({
            R.id.button_close,
            R.id.button_activate
    })
    public void onClickEvent(View view) {
        // Any id other than the two buttons matches no case, and the click does nothing.
        switch (view.getId()) {
            case R.id.button_close:
                dismissDialog(TAG);
                break;
            case R.id.button_activate:
                mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
                dismissDialog(TAG);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reached_data_limit;
    }
}
