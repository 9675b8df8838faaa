/*
 * Opening step of the user guide. Skip only dismisses by TAG, while start runs the base handling,
 * pauses the shared DialogManager, dismisses, and then notifies the optional start listener. The
 * pause is undone by the done button of UserGuideCompleteDialog.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialog;
import com.talreNex.core.utils.DialogManager;
import com.opennet.android.ihjet903572.R;

public class UserGuideDialog extends UserGuideBaseDialog {
    /**
     * Optional; it stays null unless setStartListener is called, and then start clicks notify
     * nobody.
     */
    private OnStartClickListener startListener;

    public static UserGuideDialog newInstance() {
        UserGuideDialog f = new UserGuideDialog();
        f.setArguments(new Bundle());
        return f;
    }

    public void setStartListener(OnStartClickListener listener) {
        this.startListener = listener;
    }

    @OnClick(R.id.button_skip)
    public void onSkip() {
        dismissDialog(TAG);
    }

    @OnClick(R.id.button_start)
    @Override
    public void onStartClick() {
        super.onStartClick();
        DialogManager.getInstance().pause();
        dismissDialog();
        if (null != startListener) {
            startListener.onStartClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_guide;
    }

    public interface OnStartClickListener {
        void onStartClick();
    }
}
