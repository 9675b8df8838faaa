package com.valtavo.code;

/** Build-wide settings of the second-generation screens. */
public class AppConfig {

    /** The app's type; type 2 shows the purchase screen's promotion help. */
    public static int appType;
}
