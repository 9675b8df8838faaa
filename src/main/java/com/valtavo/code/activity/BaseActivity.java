package com.valtavo.code.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.valtavo.android.code.mvp.BasePresenter;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the second-generation screens: inflates the screen's layout, creates its presenter and
 * attaches the screen as the presenter's view.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected P presenter;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Handler uiHandler = handler;
    protected final Handler mainHandler = handler;

    protected View contentView;

    private final Set<String> loadingTags = new HashSet<>();
    private Dialog loadingDialog;

    protected abstract P createPresenter();

    /** The screen's layout; screens override this or {@link #getLayoutResId()}. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(contentView);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Shows the loading indicator while at least one tagged task is running. */
    public void showLoading(String tag) {
        loadingTags.add(tag);
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading(String tag) {
        loadingTags.remove(tag);
        if (loadingTags.isEmpty() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgress(String tag) {
        showLoading(tag);
    }

    public void hideProgress(String tag) {
        hideLoading(tag);
    }

    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    /** Leaves the screen for the one below it; screens that must open the main screen override this. */
    public void returnToMain() {
        finish();
    }

    /** No ad network is linked: the ad container stays hidden. */
    protected void loadAds(FrameLayout container) {
        container.setVisibility(View.GONE);
    }

    protected void loadBannerAd(FrameLayout container) {
        loadAds(container);
    }
}
