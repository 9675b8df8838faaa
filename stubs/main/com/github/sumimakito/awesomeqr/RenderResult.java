// Stand-in for AwesomeQRCode's com.github.sumimakito.awesomeqr.RenderResult (not served by Maven
// Central): the bitmap AwesomeQrRenderer drew.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

public class RenderResult {
    private final Bitmap bitmap;

    public RenderResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() { return bitmap; }
}
