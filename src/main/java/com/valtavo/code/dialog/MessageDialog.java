package com.valtavo.code.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog of the second-generation screens: an optional title, a message and buttons. The
 * screen's dimming background view, when given, is hidden again when the dialog goes.
 */
abstract class MessageDialog extends Dialog {

    protected final LinearLayout content;

    MessageDialog(Context context, View background) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        setContentView(content);
        if (background != null) {
            setOnDismissListener(d -> background.setVisibility(View.GONE));
        }
    }

    protected TextView addText(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        content.addView(view);
        return view;
    }

    protected Button addButton(CharSequence label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        content.addView(button);
        return button;
    }
}
