package app.ui.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.MvpPresenter;

import java.util.List;

/**
 * Presenter contract for the home proxy screen.
 * 首页代理屏幕的 Presenter 契约。
 *
 * @param <V> view type / view 类型
 * @param <I> interactor type / interactor 类型
 */
public interface ProxyPresenter<V extends ProxyView, I extends ProxyInteractor> extends MvpPresenter<V, I> {

    /**
     * Handle updated proxy list.
     * 处理最新代理列表。
     *
     * @param proxies latest proxies / 最新代理列表
     */
    void onProxyListUpdated(List<Proxy> proxies);

    /**
     * Handle the start action triggered by the view.
     * 处理 view 触发的启动操作。
     */
    void handleStart();

    /**
     * Respond to user choosing a proxy from the UI.
     * 响应用户在 UI 中选择代理的操作。
     *
     * @param proxy chosen proxy / 选定的代理
     */
    void handleProxySelected(Proxy proxy);

    /**
     * Handle a FAQ request from the view.
     * 处理来自 view 的 FAQ 请求。
     */
    void onFaqRequested();

    /**
     * Signal that view has initialized and can accept data.
     * 通知 view 已初始化并可接收数据。
     */
    void onViewInitialized();

    /**
     * Begin proxy refresh sequence.
     * 开始代理刷新流程。
     */
    void onRefresh();
}
