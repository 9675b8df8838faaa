/*
 * Promotes a mystery gift with an image that depends on the locale. Its details button opens the
 * package plan screen and then closes the dialog.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.mysteryGift.MysteryGiftBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.PackagePlanActivityNew;

import java.util.Locale;

public class MysteryGiftDialog extends MysteryGiftBaseDialog {

    @BindView(R.id.imageview)
    ImageView imageView;

    @OnClick(R.id.button_view_details)
    public void seeDetails() {
        // Starts the plan screen first and dismisses afterwards, using mActivity and TAG from the
        // base dialog.
        mActivity.startActivity(PackagePlanActivityNew.createIntent(mActivity));
        dismissDialog(TAG);
    }

    @Override
    protected void setUp(View v) {
        Locale locale = LocaleManager.getInstance().getLocale(mActivity);
        // Only the language part is compared, so any English locale, such as en-GB or en-US, gets
        // the English image. Every other language, including an empty one, gets the default image.
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            imageView.setImageResource(R.drawable.img_mysterygift_popout_en);
        } else {
            imageView.setImageResource(R.drawable.img_mysterygift_popout);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mystery_gift;
    }

}
