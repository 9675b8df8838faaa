package com.talreNex.core.ui.base;

import androidx.annotation.StringRes;

/**
 * What every presenter may ask of its view; BaseActivity, BaseFragment and BaseDialog implement it.
 */
public interface MvpView {

    void onError(String message);

    void onError(@StringRes int resId);

    void hideKeyboard();
}
