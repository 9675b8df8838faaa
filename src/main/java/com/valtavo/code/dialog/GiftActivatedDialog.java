/*
 * Shows a confirmation that a gift was activated, choosing the title from a gift type passed in
 * through the fragment arguments. newInstance stores the type, onCreate reads it back, and setUp
 * uses it to set the title. Both buttons only dismiss the dialog.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.talreNex.core.ui.dialog.mysteryGift.GiftActivatedBaseDialog;

public class GiftActivatedDialog extends GiftActivatedBaseDialog {

    @BindView(R.id.title)
    TextView titleTextView;

    /**
     * Stays 0 when no arguments exist, which matches neither branch in setUp, so the layout's own
     * title is kept.
     */
    private int giftType;

    public static GiftActivatedDialog newInstance(int giftType) {
        GiftActivatedDialog giftActivatedDialog = new GiftActivatedDialog();
        Bundle args = new Bundle();
        // The type is kept in the arguments Bundle, so it comes back when the system recreates the
        // fragment.
        args.putInt("GIFT_TYPE",giftType);
        giftActivatedDialog.setArguments(args);
        return giftActivatedDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            giftType = getArguments().getInt("GIFT_TYPE");
        }
    }

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.dialog_mystery_gift_activate;
    }

    /**
     * Close and activate run the same handler, so activating here only dismisses the dialog.
     */
    @OnClick({com.opennet.android.ihjet903572.R.id.button_close, com.opennet.android.ihjet903572.R.id.button_activate})
    public void closeDialog(){
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View v) {
        // 1: welcome gift, 2: mystery gift
        if (giftType == 1) {
            titleTextView.setText(com.opennet.android.ihjet903572.R.string.welcome_gift_activated_text);
        } else if (giftType == 2) {
            titleTextView.setText(com.opennet.android.ihjet903572.R.string.mystery_gift_activated_text);
        }
    }

}
