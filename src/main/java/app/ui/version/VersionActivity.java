/*
 * Base version-check screen that injects its presenter, attaches it and, as soon as the view
 * exists, has it choose between a mandatory and an optional update prompt. Subclasses supply the
 * layout and call checkVersion to continue into the app.
 */
package app.ui.version;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class VersionActivity extends BaseActivity implements VersionView {
    public static final String TAG = VersionActivity.class.getSimpleName();
    @Inject
    VersionPresenter<VersionView, VersionInteractor> presenter;

    protected void checkVersion(Version version) {
        presenter.onVersionLoaded(version);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        presenter.onViewInitialized();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }

    protected abstract int getLayoutId();
}
