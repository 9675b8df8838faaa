/*
 * Draws an activity's whole window into an ARGB bitmap and writes it to the given file as PNG,
 * creating the parent folders if needed, then returns the same file.
 */
package com.valtavo.code.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Renders an activity's window (decor view) into a PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
  private Screenshots() {}

  public static File save(Activity activity, File out) throws IOException {
    View root = activity.getWindow().getDecorView();
    int w = root.getWidth();
    int h = root.getHeight();
    if (w == 0 || h == 0) { // not laid out yet: lay out at the display size
      android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
      w = dm.widthPixels;
      h = dm.heightPixels;
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
    }
    // Each pixel takes 4 bytes, so a 1080 by 1920 window needs about 8.3 MB.
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Taking the absolute file first gives a bare file name a parent to create.
    File parent = out.getAbsoluteFile().getParentFile();
    if (parent != null) parent.mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value of 100 has no effect here.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }
}
