package app.ui.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Host fragment for the primary proxy selection screen.
 * 首页代理选择屏幕的宿主 Fragment。
 */
public abstract class ProxyFragment extends BaseFragment implements ProxyView {

    public static final String TAG = ProxyFragment.class.getSimpleName();

    @Inject
    ProxyPresenter<ProxyView, ProxyInteractor> presenter;

    /** @return layout resource id for subclass implementations / 返回具体实现的布局资源 ID */
    protected abstract int getLayoutId();

    /**
     * Expose protected update hook for subclasses to send fresh proxies.
     * 暴露受保护的更新钩子供子类发送最新代理列表。
     *
     * @param proxies new proxy list / 新代理列表
     */
    protected void updateProxies(List<Proxy> proxies) {
        presenter.onProxyListUpdated(proxies);
    }

    /**
     * Expose protected start hook triggered by subclass events.
     * 暴露受保护的启动钩子由子类事件触发。
     */
    protected void onStartClick() {
        presenter.handleStart();
    }

    /**
     * Expose protected proxy click hook for subclasses.
     * 暴露代理点击钩子供子类使用。
     *
     * @param proxy selected proxy / 选中的代理
     */
    protected void onProxyClick(Proxy proxy) {
        presenter.handleProxySelected(proxy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            // Inject dependencies via Dagger component / 通过 Dagger 组件注入依赖
            dialogComponent.inject(this);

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

    /**
     * Expose protected FAQ hook for subclasses to trigger help content.
     * 暴露受保护的 FAQ 钩子供子类触发帮助内容。
     */
    protected void onFaqClick() {
        presenter.onFaqRequested();
    }

    /**
     * Expose protected refresh hook so subclasses can request reloads.
     * 暴露受保护的刷新钩子，供子类请求重新加载。
     */
    protected void onRefreshClick() {
        presenter.onRefresh();
    }

}
