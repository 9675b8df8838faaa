package app.ui.faq;

import app.state.AppDataStore;

import com.talreNex.core.data.backend.model.Config;
import com.talreNex.core.data.backend.model.UserProfile;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Default {@link FaqPresenter} implementation coordinating FAQ state and actions.
 * 负责协调 FAQ 状态与操作的默认 {@link FaqPresenter} 实现。
 *
 * @param <V> the view contract / view 接口约束
 * @param <I> the interactor contract / interactor 接口约束
 */
public class FaqPresenterImpl<V extends FaqView, I extends FaqInteractor>
        extends BasePresenter<V, I>
        implements FaqPresenter<V, I> {

    private final AppDataStore dataManager;

    @Inject
    public FaqPresenterImpl(I interactor,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable,
                            AppDataStore dataManager) {
        super(interactor, schedulerProvider, compositeDisposable);
        this.dataManager = dataManager;
    }

    private void checkVipStatus() {
        UserProfile userProfile = dataManager.getUserProfile();
        if (userProfile != null && userProfile.getUserExpiration().isVip()) {
            getView().showVipInfo();
        }
    }

    private void loadAppVersion() {
        getView().showVersion(dataManager.getVersion());
    }

    /**
     * Display promotional content when the data store flag is set.
     * 当数据存储中的标志为真时展示促销信息。
     */
    @Override
    public void checkPromotion() {
        if (!isViewAttached()) {
            return;
        }

        if (dataManager.isVipSpeedTest()) {
            getView().showPromotion();
        }
    }

    /**
     * Load FAQ URL from the config and notify the view to display it.
     * 读取配置中的 FAQ 链接并通知 view 进行展示。
     */
    @Override
    public void loadFaqLink() {
        if (!isViewAttached()) {
            return;
        }

        Config config = dataManager.getConfig();

        if (config != null && config.getConfigStatus() != null
                && !config.getConfigStatus().getCommonProblemLink().isEmpty()) {
            getView().showFaqLink(config.getConfigStatus().getCommonProblemLink());
        }
    }

    /**
     * Trigger initial view setup, VIP status and version display for the FAQ screen.
     * 触发 FAQ 屏幕的初始视图设置，并展示 VIP 状态与版本信息。
     */
    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }

        getView().onViewInitialized();
        checkVipStatus();
        loadAppVersion();
    }

    /**
     * Refresh the FAQ screen by delegating to the loading state exposed by the view.
     * 通过 view 暴露的加载状态刷新 FAQ 屏幕。
     */
    @Override
    public void refresh() {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
    }
}
