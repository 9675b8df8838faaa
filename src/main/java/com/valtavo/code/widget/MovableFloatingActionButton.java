/*
 * Lets an image view be dragged around inside its parent, and slides it to a side edge when a drag
 * ends near one. ACTION_DOWN caches the parent's size and stops the parent from intercepting the
 * gesture. ACTION_MOVE shifts the view by the finger's movement, clamped to the parent, and
 * ACTION_UP may animate x to an edge. Every event also goes to the superclass, so pressed state
 * and clicks still work.
 */
package com.valtavo.code.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class MovableFloatingActionButton extends AppCompatImageView {

    private int parentWidth;
    private int parentHeight;
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Any non-zero move sets this; a down or a zero-length move clears it. Edge snapping on up
     * happens after a drag, or when the view is not already at an edge.
     */
    private boolean dragging;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isAtEdge() {
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates stay stable while the view itself moves under the finger, unlike
        // coordinates relative to the view.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = x;
                lastTouchY = y;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup)getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth != 0) {
                    dragging = true;
                    int dx = x - lastTouchX;
                    int dy = y - lastTouchY;

                    // dx and dy are whole pixels, so this is zero only when both are zero.
                    if ((int) Math.sqrt(dx * dx + dy * dy) == 0) {
                        dragging = false;
                        break;
                    }

                    float newX = getX() + dx;
                    float newY = getY() + dy;

                    // Clamps the new position into the parent. For example, a parent 1080 wide and
                    // a view 150 wide limit x to the range 0 to 930.
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > parentWidth - getWidth()) {
                        newX = parentWidth - getWidth();
                    }
                    if (newY < 0) {
                        newY = 0;
                    } else if (newY + getHeight() > parentHeight) {
                        newY = parentHeight - getHeight();
                    }

                    setX(newX);
                    setY(newY);

                    lastTouchX = x;
                    lastTouchY = y;
                } else {
                    dragging = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!isAtEdge()) {
                    // Compares the touch's raw screen x with the parent width. For a width of
                    // 1080, the right zone starts at 1080 * 7 / 8 = 945 and the left zone ends at
                    // 135. xBy moves the view by the remaining distance to the right edge.
                    if (x >= parentWidth * 7 / 8) { //right
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
                    } else if (x <= parentWidth / 8) { // left
                        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.setDuration(500);
                        anim.start();
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

}
