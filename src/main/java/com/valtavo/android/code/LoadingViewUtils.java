/*
 * Makes the given loading view visible and ignores a null view.
 */
package com.valtavo.android.code;

import android.view.View;

/** Shows an in-layout loading view. */
public final class LoadingViewUtils {

    private LoadingViewUtils() {
    }

    public static void show(View loadingView) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
}
