package com.talreNex.showcase.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talreNex.showcase.ui.showcase.HighlightType;

/**
 * One step of the user guide: a dark overlay over the whole screen with a hole around the target
 * view, a title and a text. show starts the overlay (ShowcaseActivity) for a result with the step
 * as request code; the overlay answers RESULT_NEXT when the user goes on and RESULT_CLOSED when
 * the guide is closed.
 */
public class Showcase {

    public static final int RESULT_NEXT = 99;
    public static final int RESULT_CLOSED = 98;

    private final Builder builder;

    private Showcase(Builder builder) {
        this.builder = builder;
    }

    /** Starts the overlay from the activity behind context, so the result comes back to it. */
    public void show(Context context, int step) {
        int[] location = new int[2];
        View target = builder.target;
        if (target != null) {
            target.getLocationInWindow(location);
        }
        Intent intent = new Intent(context, ShowcaseActivity.class)
                .putExtra(ShowcaseActivity.EXTRA_BACKGROUND_COLOR, builder.backgroundColor)
                .putExtra(ShowcaseActivity.EXTRA_TITLE, builder.title)
                .putExtra(ShowcaseActivity.EXTRA_TITLE_COLOR, builder.titleColor)
                .putExtra(ShowcaseActivity.EXTRA_CONTENT, builder.content)
                .putExtra(ShowcaseActivity.EXTRA_CONTENT_COLOR, builder.contentColor)
                .putExtra(ShowcaseActivity.EXTRA_CIRCLE, builder.highlightType == HighlightType.CIRCLE)
                .putExtra(ShowcaseActivity.EXTRA_TARGET, target == null ? null : new int[]{location[0],
                        location[1], location[0] + target.getWidth(), location[1] + target.getHeight()});
        ((Activity) context).startActivityForResult(intent, step);
    }

    public static class Builder {
        private int backgroundColor;
        private String title;
        private int titleColor;
        private String content;
        private int contentColor;
        private HighlightType highlightType = HighlightType.RECTANGLE;
        private View target;

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDescription(String description) {
            return setContent(description);
        }

        public Builder setContentColor(int color) {
            contentColor = color;
            return this;
        }

        public Builder setDescriptionColor(int color) {
            return setContentColor(color);
        }

        /** The step is the request code show is given; the builder only accepts it too. */
        public Builder setRequestCode(Integer requestCode) {
            return this;
        }

        public Builder setStep(int step) {
            return setRequestCode(step);
        }

        public Builder setHighlightType(HighlightType type) {
            highlightType = type;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setTargetView(View target) {
            return setTarget(target);
        }

        public Showcase build() {
            return new Showcase(this);
        }
    }
}
