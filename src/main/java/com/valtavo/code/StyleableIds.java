package com.valtavo.code;

import com.opennet.android.ihjet903572.R;

/**
 * Attribute sets the custom widgets read with obtainStyledAttributes (res/values/attrs.xml).
 * The index of each attribute in its array is the one the widget reads it at.
 */
public final class StyleableIds {

    /** AlignTextView: 0 android:textSize, 1 android:textColor, 2 justify. */
    public static final int[] alignTextViewAttrs = R.styleable.AlignTextView;

    /** TextViewHtml: 0 html (markup), 1 isHtml (apply the markup). */
    public static final int[] textViewHtmlAttrs = R.styleable.TextViewHtml;

    private StyleableIds() {
    }
}
