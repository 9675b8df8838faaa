package com.valtavo.code.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads a drawable of the app by its resource name. */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    /** The drawable named name, or null when the app has none of that name. */
    public static Drawable getDrawable(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : null;
    }
}
