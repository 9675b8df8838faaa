/*
 * Final step of the user guide: it shows the completion layout, and a click on the done button
 * dismisses the dialog and tells the shared DialogManager to resume.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBaseDialog;
import com.talreNex.core.utils.DialogManager;
import com.opennet.android.ihjet903572.R;

public class UserGuideCompleteDialog extends UserGuideCompleteBaseDialog {
    public static UserGuideCompleteDialog newInstance() {
        UserGuideCompleteDialog f = new UserGuideCompleteDialog();
        f.setArguments(new Bundle());
        return f;
    }

    @OnClick(R.id.button_done)
    public void onDoneClick() {
        super.dismissDialog();
        // Undoes the DialogManager pause that UserGuideDialog applies when the guide is started.
        DialogManager.getInstance().resume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_guide_complete;
    }
}
