/*
 * Also implements the MvpView callbacks for every screen: errors become short toasts, and
 * hideKeyboard closes the soft keyboard of the focused view. The component lasts for the
 * activity's whole life. onDestroy undoes the ButterKnife binding and removes the activity from
 * the application's list before calling super.
 */
package com.talreNex.core.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.di.DialogComponent;
import app.di.DaggerDialogComponent;
import app.di.dialog.DialogModule;
import app.main.BaseApplication;

import butterknife.Unbinder;

import com.talreNex.core.utils.NetworkUtils;

/**
 * Base of the app's screens: builds the screen's DialogComponent from the application's
 * AppComponent (subclasses inject themselves with it after super.onCreate), keeps the ButterKnife
 * binding until onDestroy and registers the screen in the application's activity list.
 */
public class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Null until onCreate runs, which is why fragments check it before injecting.
     */
    private DialogComponent activityComponent;
    private Unbinder unBinder;
    private boolean userGuideRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // built before super.onCreate, so fragments restored there find it too
        BaseApplication application = (BaseApplication) getApplication();
        // The component gets a DialogModule for this activity on top of the application's
        // component.
        activityComponent = DaggerDialogComponent.builder()
                .dialogModule(new DialogModule(this))
                .applicationComponent(application.getComponent())
                .build();
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        application.addActivity(this);
    }

    public DialogComponent getActivityComponent() {
        return activityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    /**
     * Returns the support fragment manager, for dialogs shown from this screen.
     */
    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public void setUserGuideRunning(boolean running) {
        userGuideRunning = running;
    }

    /**
     * Uses the application context for the check.
     */
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkAvailable(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onError(String message) {
        // A null message shows nothing.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        // Resolves the resource and goes through the String overload.
        onError(getString(resId));
    }

    /** a toast showing the given layout, inflated with the given parent's layout params */
    public Toast customToast(int layoutId, ViewGroup parent) {
        // The parent only supplies layout params; the view is not attached to it.
        View view = LayoutInflater.from(this).inflate(layoutId, parent, false);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        // The toast is returned without being shown, so the caller must call show().
        return toast;
    }

    @Override
    protected void onDestroy() {
        // Null when the subclass never bound views.
        if (unBinder != null) {
            unBinder.unbind();
        }
        ((BaseApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }
}
