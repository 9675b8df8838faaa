package app.launch.mvp;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;
import com.talreNex.core.utils.ScreenUtils;

import javax.inject.Inject;

public abstract class LaunchActivity extends BaseActivity implements LaunchView {

    @Inject
    LaunchPresenter<LaunchView, LaunchInteractor> presenter;

    /**
     * A service that only runs while the app is in use (set by the subclass before onCreate).
     * When it already runs, the backend is ready and the start goes straight on to the main screen.
     */
    protected Class<?> targetClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        if (targetClass != null && ScreenUtils.isServiceRunning(this, targetClass)) {
            navigateToMain();
            return;
        }
        presenter.onViewInitialized();
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected void onAgreeClick() {
        presenter.agree();
    }

    protected void restartInitialization() {
        presenter.startInitialization();
    }

    protected abstract int getLayoutId();
}
