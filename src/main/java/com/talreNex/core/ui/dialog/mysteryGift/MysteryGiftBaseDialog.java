/*
 * Abstract base for the mystery-gift dialog, with the same flow as the gift-activated one: inflate
 * the subclass layout, bind views when a component exists, and widen the window to nine tenths of
 * the screen.
 */
package com.talreNex.core.ui.dialog.mysteryGift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class MysteryGiftBaseDialog extends BaseDialog {

    /**
     * Resolves to this base class's simple name, not a subclass's.
     */
    public static final String TAG = MysteryGiftBaseDialog.class.getSimpleName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent component = getActivityComponent();
        if (component != null) {
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Integer math truncates: a 720-pixel screen gives 648, and a 725-pixel screen gives 6525
        // / 10 = 652.
        params.width = (ScreenUtils.getScreenWidth(getContext()) * 9) / 10;
        return params;
    }

    protected abstract int getLayoutId();
}
