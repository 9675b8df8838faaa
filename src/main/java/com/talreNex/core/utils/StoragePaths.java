/*
 * Resolves storage directories and creates them when they are missing. The app-specific paths sit
 * under the external files directory, or under internal storage when that is unavailable. The
 * config path sits at the root of shared external storage.
 */
package com.talreNex.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 存储路径工具类
 */
public final class StoragePaths {

    /**
     * Any mkdirs failure is ignored, so the returned path may not exist.
     */
    private static String getOrCreateDir(Context ctx, String relative) {
        File base = ctx.getExternalFilesDir(null);
        if (base == null) base = ctx.getFilesDir();
        File dir = new File(base + File.separator + relative);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** {应用文件目录}/Android/cache */
    public static String getCacheDir(Context context) {
        return getOrCreateDir(context, "Android/cache");
    }

    /** {应用文件目录}/Android */
    public static String getAndroidDir(Context context) {
        return getOrCreateDir(context, "Android");
    }

    /**
     * SDK30+: {storage}/Android/config/
     * SDK < 30: {storage}/Android/data/
     * 未挂载时返回 null
     */
    public static String getConfigDir() {
        // Returns null when shared storage is not mounted, so callers must check for it.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        // The choice depends on whether the API level is R (30) or later, which picks
        // Android/config; earlier levels use Android/data under the storage root rather than under
        // the app directory.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new File(Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "config" + File.separator)
                : new File(Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** {应用文件目录}/Android/data */
    public static String getDataDir(Context context) {
        return getOrCreateDir(context, "Android" + File.separator + "data" + File.separator);
    }
}
