/*
 * Holds flag drawable resource ids, one int constant per flag.
 */
package app.main;

import com.opennet.android.ihjet903572.R;

/** The flag drawables of the countries the lines are in. */
public final class FlagIcons {
    /**
     * Each constant copies an int from R.drawable, so callers can store or compare it directly as
     * a resource id.
     */
    public static final int HK = R.drawable.flag_hk;
    public static final int SG = R.drawable.flag_sg;
    public static final int AE = R.drawable.flag_ae;
    public static final int DE = R.drawable.flag_de;
    public static final int IN = R.drawable.flag_in;
    public static final int MY = R.drawable.flag_my;
    public static final int ID = R.drawable.flag_id;
    public static final int JP = R.drawable.flag_jp;
    public static final int US = R.drawable.flag_us;
    public static final int GB = R.drawable.flag_gb;
    public static final int FR = R.drawable.flag_fr;
    public static final int AU = R.drawable.flag_au;
    public static final int KR = R.drawable.flag_kr;
    public static final int CN = R.drawable.flag_cn;

    /**
     * A private constructor keeps other classes from instantiating the holder.
     */
    private FlagIcons() {
    }
}
