/*
 * Maps a two-letter lowercase country code to a flag resource ID through two parallel arrays.
 */
package com.talreNex.core.utils;

import android.text.TextUtils;

public class FlagUtils {
    private static final String[] countryCodes = {"hk", "sg", "ae", "de", "in", "my", "id", "jp", "us", "gb", "fr", "au", "kr", "cn"};
    private static final int[] countryIds = {
            app.main.FlagIcons.HK,
            app.main.FlagIcons.SG,
            app.main.FlagIcons.AE,
            app.main.FlagIcons.DE,
            app.main.FlagIcons.IN,
            app.main.FlagIcons.MY,
            app.main.FlagIcons.ID,
            app.main.FlagIcons.JP,
            app.main.FlagIcons.US,
            app.main.FlagIcons.GB,
            app.main.FlagIcons.FR,
            app.main.FlagIcons.AU,
            app.main.FlagIcons.KR,
            app.main.FlagIcons.CN
    };

    /**
     * The comparison is exact and case-sensitive, so "HK" does not match. A null, empty or unknown
     * code falls back to the HK flag. The two arrays must stay the same length and in the same
     * order.
     */
    public static int getCountryId(String countryCode) {
        if (!TextUtils.isEmpty(countryCode)) {
            for (int i = 0; i < countryCodes.length; i++) {
                if (countryCode.equals(countryCodes[i])) {
                    return countryIds[i];
                }
            }
        }

        return app.main.FlagIcons.HK;
    }
}
