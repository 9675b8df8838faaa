/*
 * Renders a string attribute as HTML into the view's text when a boolean attribute is set.
 */
package com.valtavo.code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valtavo.code.StyleableIds;

public class TextViewHtml extends TextView {

    public TextViewHtml(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.textViewHtmlAttrs, 0, 0);

        try {
            // In StyleableIds.textViewHtmlAttrs order, index 1 is the flag and index 0 the markup.
            // Any exception is printed, and the typed array is still recycled.
            if (attributes.getBoolean(1, false)) {
                String value = attributes.getString(0);
                if (value != null) {
                    setText(Html.fromHtml(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

}
