/*
 * Puts plain text on the system clipboard through the context that EventBus.getContext returns, so
 * callers pass no Context.
 */
package com.valtavo.code.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valtavo.android.code.EventBus;

/** Copies text to the clipboard. */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) EventBus.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is unavailable, the copy is skipped without any error.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
