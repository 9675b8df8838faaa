/*
 * Base for account-choice dialogs. Subclasses supply a layout id; on view creation the dialog
 * inflates it, then injects dependencies and binds views only when an activity component is
 * available. Showing and dismissing both use one fixed tag, so a dismiss finds the fragment that
 * show added.
 */
package com.talreNex.core.ui.dialog.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;

public abstract class AccountChoiceBaseDialog extends BaseDialog implements IAccountChoiceBaseDialogView {
    /**
     * getSimpleName is taken from this base class, not the runtime subclass, so every subclass
     * shares this tag.
     */
    private static final String TAG = AccountChoiceBaseDialog.class.getSimpleName();

    @Override
    protected void setUp(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            dialogComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    protected abstract int getLayoutId();

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }


    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
