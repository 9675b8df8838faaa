package app.ui.faq;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

/**
 * Default {@link FaqInteractor} implementation backed by preference store.
 * 默认的 {@link FaqInteractor} 实现，使用偏好存储作为数据源。
 * <p>
 * Since no external API calls are performed, the interactor simply satisfies the
 * contract of {@link BaseInteractor} and relies on the injected preference store.
 * 该实现不直接调用外部 API，仅依赖注入的偏好存储以满足 {@link BaseInteractor} 契约。
 */
public class FaqInteractorImpl extends BaseInteractor implements FaqInteractor {

    @Inject
    public FaqInteractorImpl(PreferenceStore preferenceStore) {
        super(preferenceStore);
    }
}
