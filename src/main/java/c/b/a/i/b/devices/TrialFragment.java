/*
 * Abstract base for trial-related screens. Subclasses supply the layout, and this class inflates
 * it. When an activity component exists, it also injects AppDataStore and binds views. It decides
 * whether the VIP trial has expired using the same rule as DevicePresenter.isTrialExpired.
 */
package c.b.a.i.b.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;
import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.TrialInfo;
import com.talreNex.core.ui.base.BaseFragment;

import javax.inject.Inject;

public abstract class TrialFragment extends BaseFragment {

    @Inject
    AppDataStore dataManager;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent activityComponent = getActivityComponent();
        // isTrialExpired reads dataManager, which is injected only on this path.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    protected abstract int getLayoutId();

    /**
     * Missing info, a missing VIP trial, or a trial that was never activated all count as expired.
     * Otherwise the trial's own isExpired flag decides.
     */
    protected boolean isTrialExpired() {
        TrialInfo trialInfo = dataManager.getTrialInfo();
        if (trialInfo == null
                || trialInfo.getVipTrial() == null) {
            return true;
        }

        if (!trialInfo.getVipTrial().isActivated()) {
            return true;
        }

        return trialInfo.getVipTrial().isExpired();
    }

}
