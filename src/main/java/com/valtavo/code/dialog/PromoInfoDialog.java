/*
 * A cancelable dialog fragment that shows a gift image and a title chosen by an integer promo type
 * kept in the fragment arguments. The image name is built from language and variant, in the same
 * way as the welcome-gift dialog. Both buttons only dismiss.
 */
package com.valtavo.code.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.code.AppConfig;
import com.valtavo.code.util.DrawableLoader;

public class PromoInfoDialog extends BaseDialogFragment {
    @BindView(R.id.imageview)
    ImageView mImageView;

    @BindView(R.id.title)
    TextView mTitle;
    private int promoType;

    public PromoInfoDialog() {
        super();
    }

    public PromoInfoDialog(int promoType) {
        super();
        this.promoType = promoType;
        Bundle args = new Bundle();
        // Stored in the arguments so that the type is still available when onContentViewCreated
        // reads it back.
        args.putInt("PROMO_TYPE", promoType);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_promo_info;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(true);
        promoType = requireArguments().getInt("PROMO_TYPE");

        Context context = getContext();

        if (context != null) {
            // For example, English on variant 1 gives img_vip_gift_en_1, and any other language on
            // variant 1 gives img_vip_gift_1.
            String drawableName = LanguageUtils.getLanguage().equals("en") ? "img_vip_gift" + "_" + "en" : "img_vip_gift";
            drawableName += "_" + AppConfig.variant;

            Drawable drawable = DrawableLoader.getDrawable(context, drawableName);
            mImageView.setImageDrawable(drawable);
        }

        // Type 1 selects the welcome-gift title. Any other value, including a missing key read as
        // 0, selects the mystery-gift title.
        if (promoType == 1) {
            mTitle.setText(getString(R.string.promo_info_dialog_title_welcome_gift));
        } else {
            mTitle.setText(getString(R.string.promo_info_dialog_title_mystery_gift));
        }
    }

    @OnClick
    public void onCloseClick() {
        dismiss();
    }

    @OnClick
    public void onOkClick() {
        dismiss();
    }
}
