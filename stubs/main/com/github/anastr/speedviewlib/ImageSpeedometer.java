// Stand-in for speedviewlib's com.github.anastr.speedviewlib.ImageSpeedometer
// (com.github.anastr:speedviewlib, not served by Maven Central): a gauge from 0 to 100 over a
// 270-degree arc with tick labels from the listener the caller sets, the needle (ImageIndicator)
// at the speed given and the speed text below it. The needle jumps to the speed (no tremble or
// animation); the speed text is also the view's content description.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;

public class ImageSpeedometer extends View {
    private static final float MIN_SPEED = 0f, MAX_SPEED = 100f, START_DEGREE = 135f, SWEEP = 270f;

    public interface OnPrintTickLabel {
        CharSequence getTickLabel(int tickPosition, float tick);
    }

    public interface SpeedTextListener {
        CharSequence getSpeedText(float speed);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageIndicator indicator;
    private OnPrintTickLabel onPrintTickLabel;
    private SpeedTextListener speedTextListener;
    private int tickNumber;
    private boolean withTremble = true;
    private int trembleDuration = 1000;
    private float speed = MIN_SPEED;

    public ImageSpeedometer(Context context) {
        this(context, null);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndicator(ImageIndicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    /** Kept for the caller; this gauge never trembles around the speed. */
    public void setWithTremble(boolean withTremble) {
        this.withTremble = withTremble;
    }

    /**
     * The duration is stored but never read in this stub, whereas the library uses it to time the
     * needle's tremble.
     */
    public void setTrembleDuration(int trembleDuration) {
        this.trembleDuration = trembleDuration;
    }

    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
        invalidate();
    }

    public void setOnPrintTickLabel(OnPrintTickLabel onPrintTickLabel) {
        this.onPrintTickLabel = onPrintTickLabel;
        invalidate();
    }

    public void setSpeedTextListener(SpeedTextListener speedTextListener) {
        this.speedTextListener = speedTextListener;
        setContentDescription(getSpeedText());
        invalidate();
    }

    public void speedTo(float speed) {
        this.speed = Math.max(MIN_SPEED, Math.min(MAX_SPEED, speed));
        setContentDescription(getSpeedText());
        invalidate();
    }

    private CharSequence getSpeedText() {
        return speedTextListener != null ? speedTextListener.getSpeedText(speed) : String.valueOf((int) speed);
    }

    private float degreeOf(float value) {
        return START_DEGREE + SWEEP * (value - MIN_SPEED) / (MAX_SPEED - MIN_SPEED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < tickNumber; i++) {
            float tick = tickNumber == 1 ? MIN_SPEED : MIN_SPEED + (MAX_SPEED - MIN_SPEED) * i / (tickNumber - 1);
            CharSequence label = onPrintTickLabel != null ? onPrintTickLabel.getTickLabel(i, tick) : String.valueOf((int) tick);
            if (label == null) continue;
            double angle = Math.toRadians(degreeOf(tick));
            canvas.drawText(label.toString(), centerX + (float) Math.cos(angle) * radius * 0.8f,
                    centerY + (float) Math.sin(angle) * radius * 0.8f, textPaint);
        }
        if (indicator != null) indicator.draw(canvas, centerX, centerY, degreeOf(speed), radius);
        canvas.drawText(getSpeedText().toString(), centerX, centerY + radius * 0.7f, textPaint);
    }
}
