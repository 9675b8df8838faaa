/*
 * Builds a one-step showcase overlay in code from the intent's extras. A HoleView fills the screen
 * with the background colour and clears the target's shape from it. A vertical panel with the
 * title, the content and the two buttons is laid over it. The target arrives as an int array
 * holding left, top, right and bottom in pixels. Every way out sets a result before finishing, so
 * the caller gets the step's outcome as its activity result.
 */
package com.talreNex.showcase.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;

/**
 * The overlay of one showcase step: the background colour over the screen except the target's
 * rectangle or circle, the step's title and text, and two buttons. OK finishes with
 * Showcase.RESULT_NEXT; Cancel and the back key finish with Showcase.RESULT_CLOSED.
 */
public class ShowcaseActivity extends Activity {

    static final String EXTRA_BACKGROUND_COLOR = "backgroundColor";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TITLE_COLOR = "titleColor";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CONTENT_COLOR = "contentColor";
    static final String EXTRA_CIRCLE = "circle";
    /**
     * The value is an int[] read as {left, top, right, bottom}, so it needs at least four entries.
     * When it is absent, no hole is cut and the panel goes to the top.
     */
    static final String EXTRA_TARGET = "target";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] target = getIntent().getIntArrayExtra(EXTRA_TARGET);
        FrameLayout root = new FrameLayout(this);
        // Added first, so the FrameLayout draws it under the panel. The default background is a
        // partly transparent black in ARGB, and the hole is a circle only when the circle extra is
        // true.
        root.addView(new HoleView(this, getIntent().getIntExtra(EXTRA_BACKGROUND_COLOR, 0xCC000000),
                target, getIntent().getBooleanExtra(EXTRA_CIRCLE, false)));

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Converts 24 dp to pixels: at density 2.0 the padding is 48 px on every side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setTextSize(20);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextColor(getIntent().getIntExtra(EXTRA_TITLE_COLOR, 0xFFFFFFFF));
        TextView content = new TextView(this);
        content.setId(android.R.id.message);
        content.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        content.setTextColor(getIntent().getIntExtra(EXTRA_CONTENT_COLOR, 0xFFFFFFFF));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        // Cancel is added before OK, and the row is packed to the end, so OK ends up at the far
        // edge.
        buttons.addView(button(R.id.showcase_close, android.R.string.cancel, Showcase.RESULT_CLOSED));
        buttons.addView(button(R.id.showcase_next, android.R.string.ok, Showcase.RESULT_NEXT));
        panel.addView(title);
        panel.addView(content);
        panel.addView(buttons);
        // The text goes to the half of the screen the target leaves free.
        boolean targetOnTop = target != null && target[3] < getResources().getDisplayMetrics().heightPixels / 2;
        // Only the target's bottom edge is compared with half the screen height. With a height of
        // 2000 and a bottom of 800, the panel goes to the bottom; with a bottom of 1200 it goes to
        // the top.
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, targetOnTop ? Gravity.BOTTOM : Gravity.TOP));
        setContentView(root);
    }

    private Button button(int id, int text, int result) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        // Each button finishes the activity with the result it was built with.
        button.setOnClickListener(v -> finishWith(result));
        return button;
    }

    private void finishWith(int result) {
        // The result is set before finish() so that it travels with the finishing activity.
        setResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, because finishWith already finishes the activity and must leave
        // RESULT_CLOSED as the result.
        finishWith(Showcase.RESULT_CLOSED);
    }

    /** Paints the background colour and clears the target's shape out of it. */
    private static class HoleView extends View {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        private final RectF hole;
        private final boolean circle;

        HoleView(Context context, int color, int[] target, boolean circle) {
            super(context);
            this.color = color;
            this.circle = circle;
            hole = target == null ? null : new RectF(target[0], target[1], target[2], target[3]);
            // CLEAR makes every pixel this paint draws fully transparent, which is how the hole is
            // punched out.
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Drawing in a software layer gives the CLEAR paint this view's own pixels to erase,
            // so the cleared area lets the window below show through.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The whole canvas is filled first and the hole is cleared afterwards; the reverse
            // order would paint over the hole.
            canvas.drawColor(color);
            if (hole == null) {
                return;
            }
            if (circle) {
                // The radius is half the longer side, so the circle covers the box's larger
                // extent. A 200×100 box gets a radius of 100 around its centre.
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, clear);
            } else {
                canvas.drawRect(hole, clear);
            }
        }
    }
}
