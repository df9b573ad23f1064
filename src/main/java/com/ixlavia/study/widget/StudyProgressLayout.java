/*
 * Paints a filled bar from the left edge across a share of its width equal to current over max
 * progress, then lets FrameLayout draw the children on top. Each setter stores its value and asks
 * for a redraw.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Horizontal progress bar drawn behind its children. */
public class StudyProgressLayout extends FrameLayout {
    private final Paint paint = new Paint();
    /**
     * Defaults to 100, so progress values read as percentages unless this is changed.
     */
    private int maxProgress = 100;
    private int currentProgress;

    public StudyProgressLayout(Context context) {
        this(context, null);
    }

    public StudyProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the bar would never be painted.
        setWillNotDraw(false);
        paint.setColor(0xFF4796EF);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative maximum draws no bar, which also avoids dividing by zero.
        if (maxProgress > 0) {
            // Progress above the maximum is capped at full width. For example, a width of 300 with
            // progress 50 out of 100 fills 150 px.
            canvas.drawRect(0, 0, getWidth() * Math.min(currentProgress, maxProgress) / (float) maxProgress, getHeight(), paint);
        }
        super.onDraw(canvas);
    }
}
