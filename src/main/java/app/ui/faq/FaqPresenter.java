package app.ui.faq;

import com.talreNex.core.ui.base.MvpPresenter;

/**
 * Presenter contract for the FAQ screen.
 * FAQ 屏幕的 Presenter 契约。
 * <p>
 * The presenter is responsible for data orchestration, VIP visibility logic, and
 * FAQ link handling. It exposes high-level commands so the view can remain
 * declarative without knowledge of interactors or repositories.
 * Presenter 负责数据编排、VIP 展示逻辑以及 FAQ 链接处理。
 * 它对 view 暴露高层指令，使 view 无需了解 interactor 或 repository
 * 即可保持声明式。
 */
public interface FaqPresenter<V extends FaqView, I extends FaqInteractor>
        extends MvpPresenter<V, I> {

    /**
     * View attached callback used to trigger initial data loading.
     * view 附着完成后的回调，用于触发首屏数据加载。
     */
    void onViewInitialized();

    /**
     * Check whether promotion should be presented.
     * 检查是否需要展示促销信息。
     */
    void checkPromotion();

    /**
     * Load FAQ link configuration and notify the view.
     * 加载 FAQ 链接配置并通知 view。
     */
    void loadFaqLink();

    /**
     * Handle a refresh request from the view.
     * 处理来自 view 的刷新请求。
     */
    void refresh();
}
