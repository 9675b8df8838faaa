package app.ui.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Domain-specific interactor operations for proxy management.
 * 代理管理领域特定的 Interactor 操作。
 */
public interface ProxyInteractor
        extends Interactor {

    /**
     * Retrieve the mode stored in preferences.
     * 获取偏好设置中保存的模式。
     *
     * @return preference mode / 偏好模式
     */
    int getPreferenceMode();

    /**
     * Fetch proxy list from the backend.
     * 从后端获取代理列表。
     *
     * @param isVip user VIP flag / 用户 VIP 标志
     * @return observable emitting proxies / 发射代理列表的 Observable
     */
    Observable<List<Proxy>> fetchProxies(boolean isVip);

    /**
     * Observe proxy refresh status.
     * 观察代理刷新状态。
     *
     * @return observable status / 状态 Observable
     */
    Observable<Boolean> fetchStatus();

    /**
     * Observe auto-refresh state.
     * 观察自动刷新状态。
     *
     * @return observable events / 事件 Observable
     */
    Observable<Boolean> fetchAutoRefresh();

    /**
     * Retrieve the last proxy.
     * 获取上一次的代理。
     *
     * @return observable proxy / 代理 Observable
     */
    Observable<Proxy> fetchCurrentProxy();

    /**
     * Save the selected proxy.
     * 保存所选代理。
     *
     * @param proxy proxy entity / 代理实体
     */
    void saveSelectedProxy(Proxy proxy);
}
