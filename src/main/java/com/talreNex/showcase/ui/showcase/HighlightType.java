package com.talreNex.showcase.ui.showcase;

/** Shape of the hole a showcase step cuts around its target. */
public enum HighlightType {
    RECTANGLE,
    CIRCLE
}
