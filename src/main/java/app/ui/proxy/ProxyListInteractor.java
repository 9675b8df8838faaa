package app.ui.proxy;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Interactor contract for proxy list operations including remote fetches and prefs.
 * 代理列表操作的 Interactor 契约，涵盖远程拉取与偏好设置。
 */
public interface ProxyListInteractor
        extends Interactor {

    /**
     * Observe mode values.
     * 观察模式值。
     *
     * @return observable emitting mode values / 发射模式值的 Observable
     */
    Observable<Integer> fetchMode();

    /**
     * Subscribe to remote proxy list updates.
     * 订阅远程代理列表更新。
     *
     * @param isVipUser whether user is VIP / 是否为 VIP 用户
     * @return observable emitting proxy lists / 发射代理列表的 Observable
     */
    Observable<List<Proxy>> fetchProxies(boolean isVipUser);

    /**
     * Observe connection status updates.
     * 观察连接状态更新。
     *
     * @return observable emitting connection state / 发射连接状态的 Observable
     */
    Observable<Boolean> fetchStatus();

    /**
     * Observe auto-refresh state.
     * 观察自动刷新状态。
     *
     * @return observable emitting refresh state / 发射刷新状态的 Observable
     */
    Observable<Boolean> fetchAutoRefresh();

    /**
     * Launch speed test for a proxy.
     * 启动代理测速。
     *
     * @param guid proxy unique identifier / 代理唯一标识
     * @return observable emitting speed text / 发射速度文本的 Observable
     */
    Observable<String> testSpeed(String guid);

    /**
     * Save the chosen proxy.
     * 保存选中的代理。
     *
     * @param proxy proxy to select / 需要选择的代理
     */
    void saveSelectedProxy(Proxy proxy);

    /**
     * Clear cached proxy data or state.
     * 清除缓存的代理数据或状态。
     */
    void clearCache();
}
