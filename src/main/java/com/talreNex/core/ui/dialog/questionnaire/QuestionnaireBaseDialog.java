/*
 * Abstract base for questionnaire dialogs that ties an injected presenter to the dialog's view
 * lifecycle. onCreateView inflates the subclass layout, then injects the data store and presenter,
 * binds views and attaches the presenter; onDestroyView detaches it before the base teardown. The
 * window is set to nine tenths of screen width, the dialog cannot be cancelled, and isFreeUser
 * reads trial data from the injected data store for subclasses.
 */
package com.talreNex.core.ui.dialog.questionnaire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class QuestionnaireBaseDialog extends BaseDialog implements IQuestionnaireBaseView {
    public static final String TAG = QuestionnaireBaseDialog.class.getSimpleName();

    /* Required dagger dependency injection */
    @Inject
    AppDataStore dataManager;
    @Inject
    IQuestionnaireBasePresenter<IQuestionnaireBaseView, IQuestionnaireBaseInteractor> mPresenter;

    public QuestionnaireBaseDialog() {
        // Required empty public constructor
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    /**
     * Returns true when no trial info or no VIP trial is stored; otherwise it is false only when
     * the trial is both activated and expired, so an activated trial that has not expired still
     * gives true.
     */
    protected boolean isFreeUser() {
        boolean isFreeUser = true;
        // dataManager is set only by injection in onCreateView, so calling this before injection,
        // or when no component was available, dereferences null.
        TrialInfo trialInfo = dataManager.getTrialInfo();
        if (trialInfo != null) {
            VipTrial vipTrial = trialInfo.getVipTrial();
            if (vipTrial == null) {
                return true;
            }
            isFreeUser = !(vipTrial.isActivated() && vipTrial.isExpired());
        }
        return isFreeUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // 在所有需要子类中拥有对象进行注入的地方，需要加上下面2句代码，且需要写在其他可能的初始化代码之前。
        DialogComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attach must come after inject because mPresenter is null until injection; with no
            // component the presenter is never attached.
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers dialogs whose component was missing, where no injection set
        // mPresenter.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        // Integer math with multiplication first: a 1080-pixel screen gives 9720 / 10 = 972.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 9 / 10;
        return params;
    }

    @Override
    protected void setUp(View view) {
        // Back presses and outside touches no longer close the dialog; only an explicit dismiss
        // does.
        setCancelable(false);
    }

    protected abstract int getLayoutId();

    /**
     * Uses the same TAG that dismissDialog passes.
     */
    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }
}
