package app.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.di.DialogComponent;

import com.talreNex.core.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Base fragment responsible for the FAQ screen presentation layer.
 * FAQ 屏幕表示层的基础片段。
 * <p>
 * It keeps the logic restricted to binding UI actions to the presenter while
 * delegating state orchestration to the injected MVP presenter.
 * 仅负责将 UI 操作绑定至 presenter，并将状态编排交给注入的 MVP presenter。
 */
public abstract class FaqFragment extends BaseFragment
        implements FaqView {

    public static final String TAG = FaqFragment.class.getSimpleName();

    @Inject
    FaqPresenter<FaqView, FaqInteractor> presenter;

    /**
     * Return the layout resource for the concrete FAQ screen.
     * 获取具体 FAQ 屏幕的布局资源 ID。
     *
     * @return the layout resource id / 布局资源 ID
     */
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);

        DialogComponent dialogComponent = getActivityComponent();
        if (dialogComponent != null) {
            // Inject dependencies via Dagger component / 通过 Dagger 组件注入依赖
            dialogComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            presenter.onAttach(this);
            presenter.onViewInitialized();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        if (view != null) {
            presenter.checkPromotion();
        }
    }

    protected void onFaqClick() {
        presenter.loadFaqLink();
    }

    protected void onRefresh() {
        presenter.refresh();
    }
}
