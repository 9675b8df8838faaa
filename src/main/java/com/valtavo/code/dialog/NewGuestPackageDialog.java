/*
 * A non-cancelable dialog fragment that shows a welcome-gift image chosen by UI language and app
 * variant. Its single button notifies an optional listener and then dismisses.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.code.AppConfig;
import com.valtavo.code.util.DrawableLoader;

public class NewGuestPackageDialog extends BaseDialogFragment {
    @BindView(R.id.imageview)
    ImageView mImageView;

    private SeeDetailsListener seeDetailsListener;

    public NewGuestPackageDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_guest_package;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(false);

        Context context = getContext();
        // Without a context, no image is loaded and the layout's default image stays.
        if (context != null) {
            // English gets the _en image and every other language gets the base name, with the
            // variant appended last. For example, English on variant 2 gives
            // img_welcome_gift_en_2, and another language on variant 1 gives img_welcome_gift_1.
            String drawableName = LanguageUtils.getLanguage().equals("en") ? "img_welcome_gift" + "_" + "en" : "img_welcome_gift";
            drawableName += "_" + AppConfig.variant;

            Drawable drawable = DrawableLoader.getDrawable(context, drawableName);
            mImageView.setImageDrawable(drawable);
        }

    }

    public interface SeeDetailsListener {
        void onSeeDetails();
    }

    public void setSeeDetailsListener(SeeDetailsListener seeDetailsListener) {
        this.seeDetailsListener = seeDetailsListener;
    }

    @OnClick
    public void onSeeDetailsClick() {
        if (seeDetailsListener != null) {
            seeDetailsListener.onSeeDetails();
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }
}
