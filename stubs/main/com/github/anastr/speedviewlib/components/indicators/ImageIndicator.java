// Stand-in for speedviewlib's com.github.anastr.speedviewlib.components.indicators.ImageIndicator
// (com.github.anastr:speedviewlib, not served by Maven Central): the needle image, drawn centred
// on the gauge and turned to the angle of the current speed.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ImageIndicator {
    private final Drawable image;

    public ImageIndicator(Context context, Drawable image) {
        this.image = image;
    }

    /** Draws the image rotated so that its top points at {@code degree} (0 = 3 o'clock). */
    public void draw(Canvas canvas, float centerX, float centerY, float degree, float radius) {
        if (image == null) return;
        int width = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : (int) (radius / 8);
        int height = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : (int) (radius * 2);
        canvas.save();
        canvas.rotate(degree + 90f, centerX, centerY);
        image.setBounds((int) (centerX - width / 2f), (int) (centerY - height / 2f),
                (int) (centerX + width / 2f), (int) (centerY + height / 2f));
        image.draw(canvas);
        canvas.restore();
    }
}
