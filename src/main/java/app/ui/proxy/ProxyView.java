package app.ui.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

/**
 * View contract for the main proxy selection screen.
 * 首页代理选择屏幕的 View 契约。
 */
public interface ProxyView extends MvpView {

    /**
     * Display a spinner while loading proxies.
     * 加载代理时展示进度指示器。
     */
    void showLoading();

    /**
     * Show the full proxy list.
     * 展示完整的代理列表。
     *
     * @param proxies proxies to render / 需要渲染的代理
     */
    void showProxies(List<Proxy> proxies);

    /**
     * Show empty state when no proxies exist.
     * 无代理时展示空状态。
     */
    void showEmpty();

    /**
     * Notify UI of error state.
     * 通知 UI 错误状态。
     */
    void showError();

    /**
     * Indicate manual refresh has started.
     * 指示手动刷新已开始。
     */
    void showRefreshing();

    /**
     * Display a diff between previous and new proxy sets.
     * 展示旧新代理集合之间的差异。
     *
     * @param oldList previous list / 旧列表
     * @param newList current list / 新列表
     */
    void showProxyChanges(List<Proxy> oldList, List<Proxy> newList);

    /**
     * Update UI when a specific proxy changes.
     * 代理内容发生变化时更新 UI。
     *
     * @param current updated proxy / 更新后的代理
     */
    void showProxyUpdated(Proxy current);

    /**
     * Switch UI to connected state.
     * 切换 UI 至连接状态。
     */
    void showConnected();

    /**
     * Invoked when view initialization completes.
     * view 初始化完成后调用。
     */
    void onViewInitialized();

    /**
     * Show toast-like transient message.
     * 展示类似 Toast 的临时消息。
     *
     * @param message message text / 消息文本
     */
    void showMessage(String message);
}
