package com.valtavo.code.dialog;

import android.content.Context;
import android.view.View;

import com.opennet.android.ihjet903572.R;

/** Tells a free user the speed free lines are limited to. */
public class FreeRateDialog extends MessageDialog {

    public FreeRateDialog(Context context, View background, int style, int languageIndex, long freeRate) {
        super(context, background);
        addText(context.getString(R.string.upgrade_vip_tip_content, freeRate + "KB/S"));
        addButton(context.getString(R.string.ok), v -> dismiss());
    }
}
