package app.ui.proxy;

import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.MvpPresenter;

import java.util.List;

/**
 * Presenter contract responsible for proxy list orchestration and speed tests.
 * 负责代理列表编排与测速的 Presenter 契约。
 *
 * @param <V> view type / view 类型
 * @param <I> interactor type / interactor 类型
 */
public interface ProxyListPresenter<V extends ProxyListView, I extends ProxyListInteractor>
        extends MvpPresenter<V, I> {

    /**
     * Start speed tests for the given proxy items.
     * 对给定的代理项开始测速。
     *
     * @param copiedProxies proxy items to process / 待处理的代理项
     */
    void setProxies(List<ProcessedItem> copiedProxies);

    /**
     * Synchronize new server ranks with persisted proxy data.
     * 将新的服务器排名与持久化的代理数据同步。
     *
     * @param updated proxies with fresh ranking / 带有更新排名的代理
     */
    void syncProxies(List<ProcessedItem> updated);

    /**
     * Restore countdown states when returning to the screen.
     * 返回屏幕时恢复倒计时状态。
     */
    void resumeCountdown();

    /**
     * Record the proxy the user selected.
     * 记录用户选定的代理。
     *
     * @param proxy selected proxy / 选定的代理
     */
    void selectProxy(Proxy proxy);

    /**
     * Handle connect button interactions triggered from the view.
     * 处理视图触发的连接按钮操作。
     */
    void onConnectClick();

    /**
     * Signal that the view has been initialized and can receive data.
     * 通知 view 已初始化并可接收数据。
     */
    void onViewInitialized();

    /**
     * Release transient resources and listeners when dismissing.
     * 在关闭时释放临时资源与监听器。
     */
    void release();
}
