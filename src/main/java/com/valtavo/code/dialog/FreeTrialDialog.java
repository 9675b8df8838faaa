/*
 * A non-cancelable dialog fragment that offers a free trial, showing an image and, when the app
 * variant is 2, text chosen by an action string. At view creation, the image resource name is
 * built from AppConfig.variant and resolved through DrawableLoader. The redeem button notifies the
 * activate listener depending on the variant and the action, and then always dismisses. The close
 * button only dismisses.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.code.AppConfig;
import com.valtavo.code.util.DrawableLoader;

public class FreeTrialDialog extends BaseDialogFragment {
    @BindView(R.id.imageview)
    ImageView mImageView;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.button_redeem)
    Button mButtonRedeem;

    private ActivateListener activateListener;
    private String action;

    public FreeTrialDialog() {
    }

    /**
     * The action is kept only in this field, not in the fragment arguments, so a fragment built
     * through the empty constructor has a null action.
     */
    public FreeTrialDialog(String action) {
        this.action = action;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trial;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(false);

        Context context = getContext();
        if (context != null) {
            // For example, variant 1 gives img_vip_gift_1 and variant 2 gives img_vip_gift_2.
            String drawableName = "img_vip_gift_" + AppConfig.variant;

            Drawable drawable = DrawableLoader.getDrawable(context, drawableName);
            mImageView.setImageDrawable(drawable);
        }

        // Only variant 2 sets text here. Other variants keep the layout's own strings, and so does
        // any action outside the two cases.
        if (AppConfig.variant == 2) {
            switch (action) {
                case "ACTION_FIRST_LAUNCH":
                    mTitle.setText(getString(R.string.free_trial_dialog_title_1));
                    mContent.setText(getString(R.string.free_trial_dialog_content_1));
                    mButtonRedeem.setText(getString(R.string.free_trial_dialog_button_redeem));
                    break;
                case "ACTION_FLOATING_ICON":
                    mTitle.setText(getString(R.string.free_trial_dialog_title_2));
                    mContent.setText(getString(R.string.free_trial_dialog_content_2));
                    mButtonRedeem.setText(getString(R.string.free_trial_dialog_button_ok));
                    break;
            }
        }
    }

    public interface ActivateListener {
        void onActivate();
    }

    public void setActivateListener(ActivateListener activateListener) {
        this.activateListener = activateListener;
    }

    @OnClick
    public void onActivateClick() {
        // Variant 1 activates for every action. Variant 2 activates only for ACTION_FIRST_LAUNCH,
        // so the floating-icon case just closes. Other variants never activate. The null check on
        // action covers the empty-constructor path.
        if (activateListener != null) {
            if (AppConfig.variant == 1) {
                activateListener.onActivate();
            } else if (AppConfig.variant == 2) {
                if (action != null && action.equals("ACTION_FIRST_LAUNCH")) {
                    activateListener.onActivate();
                }
            }
        }
        // Runs whether or not a listener was set or called.
        dismiss();
    }

    @OnClick
    public void onCloseClick() {
        dismiss();
    }
}
