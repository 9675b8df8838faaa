package app.ui.proxy;

import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

/**
 * View contract for presenting proxy list results and speed test status.
 * 代理列表及测速状态展示层的 View 契约。
 */
public interface ProxyListView
        extends MvpView {

    /**
     * Display proxy entries to the user.
     * 向用户展示代理条目。
     *
     * @param proxyItems proxy list / 代理列表
     * @param isVip whether user has VIP / 是否拥有 VIP
     */
    void showProxyList(List<Proxy> proxyItems, boolean isVip);

    /**
     * Show progress indicator while proxies load.
     * 在代理加载时展示进度指示器。
     */
    void showLoading();

    /**
     * Hide progress indicator once loading completes.
     * 加载完成后隐藏进度指示器。
     */
    void hideLoading();

    /**
     * Update a single proxy item (e.g. after speed test).
     * 更新单个代理条目（如测速完成后）。
     *
     * @param item item to refresh / 需要刷新的条目
     */
    void updateItem(ProcessedItem item);

    /**
     * Highlight the item currently being tested.
     * 高亮当前正在测试的条目。
     *
     * @param item item being processed / 正在处理的条目
     */
    void showTestingItem(ProcessedItem item);

    /**
     * Inform the view that refresh should be enabled once the timer finishes.
     * 计时结束后通知 view 启用刷新。
     */
    void enableRefresh();

    /**
     * Display remaining cooldown seconds before refresh is allowed.
     * 显示进入下一次刷新前的冷却秒数。
     *
     * @param seconds remaining seconds / 剩余秒数
     */
    void showRemainingTime(long seconds);

    /**
     * Notify the UI that mode 5 has been reported.
     * 通知 UI 收到模式 5。
     */
    void showModeSwitch();

    /**
     * Reset UI to the initial idle state.
     * 将 UI 重置为初始空闲状态。
     */
    void showReady();

    /**
     * Stop any processing indicators.
     * 停止所有处理指示器。
     */
    void hideProgress();

    /**
     * Show placeholder when no proxies are available.
     * 当无可用代理时展示空状态占位。
     */
    void showEmpty();

    /**
     * Display the VIP banner for premium features.
     * 展示 VIP 特性的横幅。
     */
    void showVipBanner();

    /**
     * Invoked when view initialization completes.
     * view 初始化完成后调用。
     */
    void onViewInitialized();
}
