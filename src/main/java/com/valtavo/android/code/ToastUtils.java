package com.valtavo.android.code;

import android.view.Gravity;
import android.widget.Toast;

/** Short toasts in the application's context. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(EventBus.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(EventBus.getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    /** Shows the toast at a window position (x, y from the top left). */
    public static void showAt(String text, int duration, int x, int y) {
        Toast toast = Toast.makeText(EventBus.getContext(), text, duration);
        toast.setGravity(Gravity.TOP | Gravity.START, x, y);
        toast.show();
    }
}
