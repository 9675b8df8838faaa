/*
 * Abstract base dialog for proxy-mode screens. Subclasses supply a layout id, and onCreateView
 * inflates it, then injects dependencies and binds views when an activity component exists. show
 * and dismissDialog both pass the same class-name tag to the base dialog.
 */
package com.talreNex.core.ui.dialog.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;

public abstract class ProxyModeBaseDialog extends BaseDialog implements IProxyModeBaseDialogView {
    /**
     * Class simple name, shared by show and dismissDialog so both calls use one fragment tag.
     */
    private static final String TAG = ProxyModeBaseDialog.class.getSimpleName();

    public ProxyModeBaseDialog() {
        // Required empty public constructor
    }

    protected abstract int getLayoutId();

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);

        // 在所有需要子类中拥有对象进行注入的地方，需要加上下面2句代码，且需要写在其他可能的初始化代码之前。
        DialogComponent component = getActivityComponent();
        // Without an activity component, neither injection nor view binding happens, so injected
        // fields and bound views stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {
        // Same TAG that dismissDialog passes, so showing and dismissing refer to one tag.
        super.show(manager, TAG);
    }
}
