/*
 * Shows bulletins one page at a time, with previous and next buttons, as a subclass of
 * BulletinBaseDialog. The overridden callbacks turn bulletin content, page numbers and lock states
 * into text, colors and enabled flags. Clicks are forwarded to the base class's onNextClick and
 * onPreviousClick only while the clicked button is enabled. onViewInitialized has to run before
 * any lock or unlock call, because those read colors through hostActivity.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import java.util.Locale;

public class BulletinDialog extends BulletinBaseDialog {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.button_previous)
    TextView mButtonPrevious;
    @BindView(R.id.button_next)
    TextView mButtonNext;

    /**
     * Set in onViewInitialized by casting getActivity, so the host must be a MainActivity. It
     * stays null before that call.
     */
    private MainActivity hostActivity;

    public BulletinDialog() {
        // Required empty public constructor
    }

    public static BulletinDialog newInstance() {
        BulletinDialog fragment = new BulletinDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bulletin;
    }

    @Override
    protected void setUp(View view) {
        // Lets long bulletin text scroll inside the content view.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Both the transparent area above the dialog and the close button dismiss it.
     */
    @OnClick({R.id.dialog_top_transparent, R.id.button_close})
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.button_next)
    public void onNextClick(TextView button) {
        // Locked buttons still receive clicks from the binding, so the enabled flag is checked
        // here to ignore them.
        if (button.isEnabled()) {
            super.onNextClick();
        }
    }

    @OnClick(R.id.button_previous)
    public void onPreviousClick(TextView button) {
        if (button.isEnabled()) {
            super.onPreviousClick();
        }
    }

    @Override
    public void showBulletin(Bulletin bulletin) {
        // An English locale shows the En fields, and every other language shows the default title
        // and content.
        if (LocaleManager.getInstance().getLocale(mActivity).getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            mTitle.setText(bulletin.getTitleEn());
            mContent.setText(bulletin.getContentEn());
        }else{
            mTitle.setText(bulletin.getTitle());
            mContent.setText(bulletin.getContent());
        }

    }

    @Override
    public void showEmptyBulletin() {
        mTitle.setText("");
        // The title is blanked and both page numbers are set to 0, which drops the counts from the
        // button labels.
        mContent.setText(getString(R.string.bulletin_dialog_empty));
        updatePreviousPageNumber(0);
        updateNextPageNumber(0);
    }

    @Override
    public void updateNextPageNumber(int nextPage) {
        // Example: nextPage 3 fills the label's placeholder with "(3)". A value of 0 or less fills
        // it with an empty string and also applies the locked color.
        if (nextPage > 0) {
            mButtonNext.setText(String.format(getString(R.string.bulletin_dialog_next_button), "(" + nextPage + ")"));
        } else {
            mButtonNext.setText(String.format(getString(R.string.bulletin_dialog_next_button), ""));
            mButtonNext.setTextColor(mActivity.getResources().getColor(R.color.bulletin_next_locked));
        }
    }

    @Override
    public void updatePreviousPageNumber(int previousPage) {
        // Labels the button the same way as the next button, but a value of zero or less leaves
        // the text color unchanged.
        if (previousPage > 0) {
            mButtonPrevious.setText(String.format(getString(R.string.bulletin_dialog_previous_button), "(" + previousPage + ")"));
        } else {
            mButtonPrevious.setText(String.format(getString(R.string.bulletin_dialog_previous_button), ""));
        }
    }

    @Override
    public void onViewInitialized() {
        hostActivity = (MainActivity) getActivity();
    }

    @Override
    public void lockedPrevious() {
        // onPreviousClick checks the enabled flag, and the color gives the visual cue.
        mButtonPrevious.setEnabled(false);
        mButtonPrevious.setTextColor(hostActivity.getResources().getColor(R.color.bulletin_previous_locked));
    }

    @Override
    public void unlockedPrevious() {
        mButtonPrevious.setEnabled(true);
        mButtonPrevious.setTextColor(hostActivity.getResources().getColor(R.color.bulletin_previous_unlocked));
    }

    @Override
    public void lockedNext() {
        mButtonNext.setEnabled(false);
        mButtonNext.setTextColor(hostActivity.getResources().getColor(R.color.bulletin_next_locked));
    }

    @Override
    public void unlockedNext() {
        mButtonNext.setEnabled(true);
        mButtonNext.setTextColor(hostActivity.getResources().getColor(R.color.bulletin_next_unlocked));
    }
}
