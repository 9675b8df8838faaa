/*
 * Draws the view's plain String text line by line itself, stretching each line to the full width
 * by spacing out its characters while the last line stays left-aligned. The constructor reads text
 * size, color and the justify flag once and applies them to the view's own paint, which both the
 * layout and the custom drawing use. Text that is not a String, such as a styled Spanned, falls
 * back to normal TextView drawing.
 */
package com.valtavo.code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valtavo.code.StyleableIds;

public class AlignTextView extends AppCompatTextView {

    private final Context context;

    private boolean justify;
    private float textSizePx;
    private int textColor;
    private TextPaint paint;

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * Spreads the free width over every character, the last one included. For example, a measured
     * width of 300, padding of 10 on each side and 10 characters measuring 200 px give (300 - 200
     * - 20) / 10 = 8 px after each character. A line that ends in a newline is drawn unstretched,
     * so paragraph ends keep their natural spacing.
     */
    private void drawJustifiedLine(Canvas canvas, String text, float y, float textLineWidth) {
        int lineWidth = text.length();
        if (lineWidth < 1) {
            return;
        }

        boolean newLine = (text.charAt(text.length() - 1) == '\n');
        int words = text.length();
        float x = getPaddingLeft();

        if (!newLine && words != 0) {
            // Spread the free width of the line evenly after each character
            float lineSpacing = (float) (getMeasuredWidth() - textLineWidth - getPaddingLeft() - getPaddingRight()) / words;
            for (int i = 0; i < text.length(); i++) {
                String letter = String.valueOf(text.charAt(i));
                float next = StaticLayout.getDesiredWidth(letter, paint);
                canvas.drawText(letter, x, y, paint);
                x += next + lineSpacing;
            }
        } else {
            canvas.drawText(text, x, y, paint);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.alignTextViewAttrs);
        // The indices follow the order of StyleableIds.alignTextViewAttrs: 0 is text size, 1 is
        // color and 2 is justify.
        this.justify = a.getBoolean(2, false);
        this.textSizePx = a.getDimension(0, dpToPx(14));
        this.textColor = a.getColor(1, Color.parseColor("#424D5C"));
        applyPaint();
        a.recycle();
    }

    private void applyPaint() {
        paint = getPaint();
        paint.setColor(textColor);
        paint.setTextSize(textSizePx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence c = getText();
        if (!(c instanceof String)) {
            super.onDraw(canvas);
            return;
        }

        String text = (String) c;
        Layout layout = getLayout();
        // Layout baselines are relative to the text area, which is why the top padding is added.
        // With justify set, a single-line text is stretched. Otherwise a single line or the last
        // line is drawn plain, and every earlier line is stretched whatever the flag.
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBaseline = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            if (justify && (layout.getLineCount() == 1)) {
                drawJustifiedLine(canvas, text.substring(lineStart, lineEnd), lineBaseline, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint));
            } else if (i == layout.getLineCount() - 1) {
                canvas.drawText(text.substring(lineStart), getPaddingLeft(), lineBaseline, paint);
                break;
            } else {
                drawJustifiedLine(canvas, text.substring(lineStart, lineEnd), lineBaseline, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint));
            }
        }
    }

    /**
     * Multiplies by scaledDensity and adds 0.5 before truncating, which rounds the result. For
     * example, 14 at a scaledDensity of 2.625 gives 36.75 + 0.5 = 37.25, so 37.
     */
    protected int dpToPx(float displayPixels) {
        return (int) (displayPixels * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


}
