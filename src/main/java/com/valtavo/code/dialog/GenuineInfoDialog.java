/*
 * Supplies a dialog that shows the dialog_genuine layout on top of the inherited GenuineBaseDialog
 * behaviour; newInstance creates it with an empty argument Bundle.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;

import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialog;
import com.opennet.android.ihjet903572.R;

public class GenuineInfoDialog extends GenuineBaseDialog {

    public static GenuineInfoDialog newInstance() {
        GenuineInfoDialog fragment = new GenuineInfoDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_genuine;
    }
}
