// Stand-in for AwesomeQRCode's com.github.sumimakito.awesomeqr.option.logo.Logo (not served by
// Maven Central): the image drawn in the middle of a code, its share of the code's width and its frame.
package com.github.sumimakito.awesomeqr.option.logo;

import android.graphics.Bitmap;

public class Logo {
    private Bitmap bitmap;
    private float scale = 0.2f;
    private int borderRadius = 8;
    private int borderWidth = 10;

    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public int getBorderRadius() { return borderRadius; }
    public void setBorderRadius(int borderRadius) { this.borderRadius = borderRadius; }
    public int getBorderWidth() { return borderWidth; }
    public void setBorderWidth(int borderWidth) { this.borderWidth = borderWidth; }
}
