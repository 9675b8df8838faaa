/*
 * Base for bulletin fragments. It inflates the subclass's layout, injects the presenter through
 * the host activity's DialogComponent, binds the views, attaches the presenter and detaches it
 * when the view is destroyed.
 */
package c.b.a.i.b.bulletins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseFragment;

import javax.inject.Inject;

public abstract class BaseBulletinFragment extends BaseFragment
        implements BulletinView {

    public static final String TAG = BaseBulletinFragment.class.getSimpleName();

    @Inject
    BulletinPresenterContract<BulletinView, BulletinInteractorContract> presenter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent activityComponent = getActivityComponent();
        // With no component, nothing is injected or bound and the presenter stays null, which
        // onDestroyView's null check covers.
        if (activityComponent != null) {
            activityComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
            // onAttach comes first, so onViewInitialized has a view to call.
            presenter.onAttach(this);
            presenter.onViewInitialized();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();
}
