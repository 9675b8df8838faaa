/*
 * Abstract base for dialogs that show a questionnaire submission result: it inflates the subclass
 * layout, runs component injection and view binding when an activity component exists, and widens
 * the window to nine tenths of screen width.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

public abstract class QuestionnaireSubmitResultBaseDialog extends BaseDialog {
    /**
     * Class simple name, public so callers can use it as this dialog's fragment tag.
     */
    public static final String TAG = QuestionnaireSubmitResultBaseDialog.class.getSimpleName();

    public QuestionnaireSubmitResultBaseDialog() {
        // Required empty public constructor
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // 在所有需要子类中拥有对象进行注入的地方，需要加上下面2句代码，且需要写在其他可能的初始化代码之前。
        DialogComponent component = getActivityComponent();
        // If no component is available, ButterKnife never runs and any bound view fields stay
        // null.
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Multiplication first keeps the fraction in integer math: a 1440-pixel screen gives 12960
        // / 10 = 1296.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }
}
