/*
 * Turns a string into a QR code bitmap: ZXing's QRCodeWriter encodes it into a BitMatrix of the
 * requested size, and each module is copied into an ARGB pixel array.
 */
package com.valtavo.code.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws QR codes. */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /** The QR code of the text, black on white, or null when the text cannot be encoded. */
    public static Bitmap createQrCode(String text, int width, int height) {
        // Null or empty text returns null before the encoder is reached.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 200, module (3, 2) lands at 2 * 200 + 3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
