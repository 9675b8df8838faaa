package app.ui.faq;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.MvpView;

/**
 * View contract for the FAQ screen.
 * FAQ 屏幕的 View 接口契约。
 * <p>
 * Defines the UI affordances required by the fragment implementation without
 * revealing fragment-specific concerns such as layout IDs or decoration.
 * 定义片段层需要实现的 UI 动作，而不暴露片段层特定的细节
 * （如布局 ID 或装饰逻辑）。
 */
public interface FaqView extends MvpView {

    /**
     * Hook called once the fragment is ready to receive data.
     * 片段就绪、可以接收数据时触发的回调。
     */
    void onViewInitialized();

    /**
     * Notify the UI that loading work has started.
     * 通知 UI：加载流程已启动。
     */
    void showLoading();

    /**
     * Display the resolved FAQ link for user interaction.
     * 展示解析后的 FAQ 链接供用户交互。
     *
     * @param link resolved FAQ URL / 解析后的 FAQ 链接
     */
    void showFaqLink(String link);

    /**
     * Present promotional content.
     * 展示推广内容。
     */
    void showPromotion();

    /**
     * Indicate the user has an active VIP subscription.
     * 标记用户拥有有效的 VIP 订阅。
     */
    void showVipInfo();

    /**
     * Update the UI with the current application version payload.
     * 使用当前应用版本数据刷新 UI。
     *
     * @param version the current {@link Version} metadata / 当前 {@link Version} 元数据
     */
    void showVersion(Version version);
}
