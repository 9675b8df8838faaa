/*
 * Holds UI-facing traffic helpers. toGaugeValue maps a speed onto a 0–100 gauge through
 * piecewise-linear interpolation, formatBytes renders a byte count with a unit, and parseSpeed
 * turns a "value unit" string into a float. The app's uid and the counters previousTxBytes and
 * previousRxBytes are static state shared by every caller.
 */
package com.talreNex.core.utils;

import android.net.TrafficStats;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrafficUtils {
    public static int uid;
    private static long previousTxBytes;
    private static long previousRxBytes;

    /**
     * The map holds the gauge breakpoints as (speed, percent) pairs in ascending order. Between
     * breakpoints the result is interpolated linearly. For example, 25 falls between (20,56) and
     * (30,67), so k = 1.1, b = 34 and the value is 61.5.
     */
    public static float toGaugeValue(float speed) {
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<Integer, Integer>() {
            {
                put(1, 11);
                put(5, 22);
                put(10, 33);
                put(15, 44);
                put(20, 56);
                put(30, 67);
                put(50, 78);
                put(75, 89);
                put(100, 100);
            }
        };

        float x1, y1, k, b;
        float x2 = 0, y2 = 0;
        int index = 0;
        float value = 0;

        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (index == 0) {
                x1 = entry.getKey();
                y1 = entry.getValue();

                // Below the first breakpoint the result is speed times 11, so 0.5 gives 5.5. Zero
                // or a negative speed matches no branch and returns 0.
                if (speed > 0 && speed <= x1) {
                    value = speed * y1;
                    break;
                }

                x2 = x1;
                y2 = y1;
            } else {
                x1 = entry.getKey();
                y1 = entry.getValue();

                if (speed > x2 && speed <= x1) {
                    k = (y2 - y1) / (x2 - x1);
                    b = y2 - k * x2;
                    value = k * speed + b;
                    break;
                }

                // 超过最后一个X, 取100
                if (index == map.size() - 1 && speed > x1) {
                    value = 100f;
                    break;
                }

                x2 = x1;
                y2 = y1;
            }

            index++;
        }

        return value;
    }

    /**
     * Uses 1024-based units with integer truncation, and shows two decimals for MB and GB. For
     * example, 1,572,864 bytes gives kb 1536, remainder 512 and m 1, so the result is "1.50MB". An
     * m of 1536 gives gb 150, so the result is "1.50GB".
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return bytes + "B";
        long kb = bytes / 1024;
        if (kb < 1024) return kb + "KB";
        long kb_yu = kb % 1024;
        long m = kb / 1024;
        if (m < 1024) {
            long f1 = (m * 100) / 100;
            long f2 = (kb_yu * 100) / 1024;
            f2 = (f2 * 100) / 100;
            return f1 + "." + (f2 < 10 ? "0" : "") + f2 + "MB";
        }

        long gb = (m * 100) / 1024;
        long f1 = gb / 100;
        long f2 = gb % 100;

        return f1 + "." + (f2 < 10 ? "0" : "") + f2 + "GB";
    }

    /**
     * Needs at least two whitespace-separated tokens, or it returns 0. The value is divided by
     * 1024 for "kbps" and by 1024² for "bps", and is returned unchanged for any other unit. A
     * malformed number is caught and yields 0.
     */
    public static float parseSpeed(String speed) {
        float v = 0;
        try {
            String[] s = speed.split("\\s+");
            if (s.length > 1) {
                v = Float.parseFloat(s[0]);
                String u = s[1].toLowerCase();

                if (u.equals("kbps")) {
                    v = v / 1024;
                } else if (u.equals("bps")) {
                    v = v / (1024f * 1024f);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return v;
    }

    /** takes the app's current traffic totals (by uid) as the starting point */
    public static void start() {
        previousTxBytes = TrafficStats.getUidTxBytes(uid);
        previousRxBytes = TrafficStats.getUidRxBytes(uid);
    }

    public static void resetTraffic() {
        previousTxBytes = previousRxBytes = 0;
    }
}
