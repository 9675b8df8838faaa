/*
 * Abstract base for loading dialogs. On create it inflates the subclass layout, injects, binds
 * views and attaches the presenter; on destroy it detaches the presenter. It shows and dismisses
 * under one fixed tag and sizes the window to nine tenths of the screen width.
 */
package com.talreNex.core.ui.dialog.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class LoadingBaseDialog extends BaseDialog implements ILoadingBaseDialogView {

    /**
     * Uses getSimpleName on this class rather than on getClass(), so every subclass shows and
     * dismisses under the same tag.
     */
    private static final String TAG = LoadingBaseDialog.class.getSimpleName();

    @Inject
    ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent component = getActivityComponent();
        // Without a component nothing is injected or bound and mPresenter stays null, which is why
        // onDestroyView checks it before detaching.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(LoadingBaseDialog.this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 9720 / 10
        // = 972, and a 1085-pixel screen gives 976 after truncation.
        params.width = (ScreenUtils.getScreenWidth(getContext()) * 9) / 10;
        return params;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    public void show(FragmentManager ft) {
        super.show(ft, TAG);
    }

    protected abstract int getLayoutId();
}
