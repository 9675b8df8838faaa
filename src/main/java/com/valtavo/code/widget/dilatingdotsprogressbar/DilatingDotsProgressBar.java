/*
 * Draws three blue dots whose radii pulse one after another in a 900 ms cycle. showNow cancels any
 * pending hide and starts drawing. hide posts a task that stops drawing and sets the view GONE
 * after a delay. While the view is running, onDraw takes each dot's scale from the uptime clock
 * and asks for the next frame.
 */
package com.valtavo.code.widget.dilatingdotsprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Three dots that grow and shrink in turn while a list loads. */
public class DilatingDotsProgressBar extends View {

    private static final int DOTS = 3;
    private static final long CYCLE_MS = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean running;
    private final Runnable hideTask = () -> {
        running = false;
        setVisibility(GONE);
    };

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1E7DEB"));
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /** Shows the dots and starts them at once. */
    public void showNow() {
        // Cancels an earlier hide, so a hideTask that is still pending cannot turn off dots that
        // were just shown again.
        removeCallbacks(hideTask);
        running = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        hide(0);
    }

    /** Hides the dots after the delay in milliseconds. */
    public void hide(int delayMs) {
        removeCallbacks(hideTask);
        postDelayed(hideTask, delayMs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is ten radii, which holds three dots with a one-diameter gap between each pair; at
        // density 2 the radius is 8 px, giving 80 px plus padding.
        int w = (int) (radius * 2 * (DOTS * 2 - 1)) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOTS; i++) {
            // Places each dot in its third of the cycle: at phase 0.5, dot 0 gets 1.5, dot 1 gets
            // 0.5 and dot 2 gets 2.5; only a dot below 1 pulses.
            float dotPhase = (phase * DOTS - i + DOTS) % DOTS;
            // A half sine takes the scale from 0.5 up to 1 and back, so dot 1 at 0.5 is drawn at
            // full radius.
            float scale = dotPhase < 1 ? 0.5f + 0.5f * (float) Math.sin(Math.PI * dotPhase) : 0.5f;
            float cx = getPaddingLeft() + radius + i * radius * 4;
            canvas.drawCircle(cx, cy, radius * scale, paint);
        }
        // Keeps the animation going; it stops only once running is false and onDraw returns before
        // reaching this line.
        postInvalidateOnAnimation();
    }
}
