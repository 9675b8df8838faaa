/*
 * Welcome gift promotion: setUp picks the banner image from the locale language returned by
 * LocaleManager, and the see-details button opens PackagePlanActivityNew from the host activity
 * before dismissing by TAG. onViewInitialized is overridden with an empty body.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

import java.util.Locale;

public class WelcomeGiftDialog extends WelcomeGiftBaseDialog {
    @BindView(R.id.imageview)
    ImageView imageView;

    public static WelcomeGiftDialog newInstance() {
        WelcomeGiftDialog f = new WelcomeGiftDialog();
        f.setArguments(new Bundle());
        return f;
    }

    @OnClick(R.id.button_see_details)
    public void seeDetails() {
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View layout) {
        String curLang = LocaleManager.getInstance().getLocale(mActivity).getLanguage();
        // The comparison uses the language code alone, so en_US and en_GB both get the English
        // image and every other language gets the default one.
        if (curLang.equals(Locale.ENGLISH.getLanguage())) {
            imageView.setImageResource(R.drawable.img_welcome_gift_en);
        } else {
            imageView.setImageResource(R.drawable.img_welcome_gift);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welcome_gift;
    }

    @Override
    public void onViewInitialized() {
    }
}
