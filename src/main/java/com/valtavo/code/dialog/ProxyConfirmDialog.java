package com.valtavo.code.dialog;

import android.content.Context;
import android.view.View;

import com.opennet.android.ihjet903572.R;

/** Explains free and VIP lines to a free user who picked a VIP line. */
public class ProxyConfirmDialog extends MessageDialog {

    public ProxyConfirmDialog(Context context, View background) {
        super(context, background);
        addText(context.getString(R.string.txt_switchroute_questionmark_title));
        addText(context.getString(R.string.txt_switchroute_questionmark_content));
        addButton(context.getString(R.string.ok), v -> dismiss());
    }
}
