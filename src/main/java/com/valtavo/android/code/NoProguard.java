package com.valtavo.android.code;

/** Marks a class whose fields are filled from JSON by name, so a shrinker must keep them. */
public interface NoProguard {
}
