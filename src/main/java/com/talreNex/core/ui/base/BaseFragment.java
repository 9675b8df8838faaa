package com.talreNex.core.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.di.DialogComponent;

import butterknife.Unbinder;

/**
 * Base of the app's fragments. The host BaseActivity is kept while attached, under the names the
 * subclasses read it by (activity, hostActivity, baseActivity, context); injection goes through
 * the host's DialogComponent, which is null while no BaseActivity hosts the fragment.
 */
public class BaseFragment extends Fragment implements MvpView {

    protected BaseActivity activity;
    protected BaseActivity hostActivity;
    protected BaseActivity baseActivity;
    protected BaseActivity context;

    private Unbinder unBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            setHost((BaseActivity) context);
        }
    }

    private void setHost(BaseActivity host) {
        activity = host;
        hostActivity = host;
        baseActivity = host;
        context = host;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    /** called once the view exists; subclasses set up their views here */
    protected void setUp(View view) {
    }

    public DialogComponent getActivityComponent() {
        return baseActivity != null ? baseActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    public boolean isNetworkConnected() {
        return baseActivity != null && baseActivity.isNetworkConnected();
    }

    @Override
    public void onError(String message) {
        if (baseActivity != null) {
            baseActivity.onError(message);
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (baseActivity != null) {
            baseActivity.onError(resId);
        }
    }

    @Override
    public void hideKeyboard() {
        if (baseActivity != null) {
            baseActivity.hideKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        setHost(null);
        super.onDetach();
    }
}
