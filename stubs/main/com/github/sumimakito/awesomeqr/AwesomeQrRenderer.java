// Stand-in for AwesomeQRCode's com.github.sumimakito.awesomeqr.AwesomeQrRenderer (not served by
// Maven Central): encodes the contents with zxing core and draws the modules, the margin and the
// centred logo as the RenderOption asks.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

public class AwesomeQrRenderer {

    public static RenderResult render(RenderOption option) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix matrix = Encoder.encode(option.getContent(), option.getEcl(), hints).getMatrix();
        int size = option.getSize();
        int border = option.getBorderWidth();
        int modules = matrix.getWidth();
        float unit = (size - 2f * border) / modules;
        float dot = unit * Math.max(0.1f, Math.min(1f, option.getPatternScale()));
        Color color = option.getColor();

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Only a plain colour fills the code here; the library can also draw a background image
        // behind the modules, which this stub's RenderOption cannot carry.
        canvas.drawColor(option.getClearBorder() ? color.getBackground() : color.getLight());
        Paint paint = new Paint();
        paint.setAntiAlias(option.getRoundedPatterns());
        float inset = (unit - dot) / 2;
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                paint.setColor(matrix.get(x, y) == 1 ? color.getDark() : color.getLight());
                // Module edges on whole pixels, so neighbouring modules leave no seams between them.
                float left = border + Math.round(x * unit) + inset, right = border + Math.round((x + 1) * unit) - inset;
                float top = border + Math.round(y * unit) + inset, bottom = border + Math.round((y + 1) * unit) - inset;
                if (option.getRoundedPatterns()) {
                    canvas.drawCircle((left + right) / 2, (top + bottom) / 2, dot / 2, paint);
                } else {
                    canvas.drawRect(left, top, right, bottom, paint);
                }
            }
        }

        Logo logo = option.getLogo();
        if (logo != null && logo.getBitmap() != null) {
            float side = (size - 2f * border) * logo.getScale();
            float start = (size - side) / 2;
            RectF frame = new RectF(start, start, start + side, start + side);
            paint.setColor(color.getLight());
            canvas.drawRoundRect(frame, logo.getBorderRadius(), logo.getBorderRadius(), paint);
            frame.inset(logo.getBorderWidth(), logo.getBorderWidth());
            canvas.drawBitmap(logo.getBitmap(), null, frame, null);
        }
        return new RenderResult(bitmap);
    }
}
