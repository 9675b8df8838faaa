/*
 * Robolectric shadow (test scope) for android-gif-drawable's GifViewUtils. GifImageView hands every
 * src/setImageResource to GifViewUtils.setResource, which opens a GifDrawable through the library's
 * native code; that native library cannot load on a host JVM. Answering false makes GifImageView fall
 * back to the plain ImageView path, so the (still frames of the) placeholder drawables show as images.
 */
package pl.droidsonroids.gif;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
