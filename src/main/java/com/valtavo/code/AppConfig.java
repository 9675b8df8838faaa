package com.valtavo.code;

/** Build-wide settings of the second-generation screens. */
public class AppConfig {

    /**
     * The app's variant (1 or 2): type 2 shows the purchase screen's promotion help; the trial
     * and gift dialogs pick their images and texts by it.
     */
    public static int variant;
}
