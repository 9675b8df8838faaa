/*
 * Serves as the base for fragments that show proxy lists. It inflates the subclass layout, injects
 * a ProxyListPresenter, attaches the presenter to itself and forwards UI events to presenter
 * methods. The presenter is attached in onCreateView and detached in onDestroyView, so the
 * forwarding helpers should only be called between those two points.
 */
package app.ui.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.Proxy;

import java.util.List;

import javax.inject.Inject;

/**
 * Exposes common ui hooks for proxy lists
 */
public abstract class BaseFragment extends com.talreNex.core.ui.base.BaseFragment
        implements ProxyListView {
    public static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Filled by component.inject or by SwitchProxyFragmentMembersInjector; it stays null if
     * onCreateView finds no activity component.
     */
    @Inject ProxyListPresenter<ProxyListView, ProxyListInteractor> presenter;

    protected void stopDetect() {
        presenter.resumeCountdown();
    }

    protected void postRequestRefresh() {
        presenter.onConnectClick();
    }

    protected void refreshItems(List<ProcessedItem> items) {
        presenter.syncProxies(items);
    }

    protected void startSpeedTest(List<ProcessedItem> items) {
        presenter.setProxies(items);
    }

    protected void stopSpeedTest() {
        presenter.release();
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before binding and onAttach because inject is what sets the
        // presenter field. onViewInitialized follows onAttach so the presenter sees an attached
        // view.
        final View view = inflater.inflate(getLayoutId(), container, false);
        final DialogComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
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

    protected void replaceItem2(Proxy proxy) {
        presenter.selectProxy(proxy);
    }
}
