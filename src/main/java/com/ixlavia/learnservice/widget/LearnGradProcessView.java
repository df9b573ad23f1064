/*
 * Draws six dots joined by line segments across the view's width, colouring each from the array
 * that setProcess replaces. onMeasure fixes the height, and onDraw lays everything out from the
 * current size.
 */
package com.ixlavia.learnservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The six steps of graduation as dots on a line: a step whose value is above 0 is reached and drawn
 * in the app colour, the others in grey.
 */
public class LearnGradProcessView extends View {
    private static final int DONE = Color.parseColor("#198CFF");
    private static final int TODO = Color.parseColor("#D8D8D8");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All zero until setProcess runs, so every dot starts grey.
     */
    private int[] steps = new int[6];

    public LearnGradProcessView(Context context) {
        this(context, null);
    }

    public LearnGradProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProcess(int step1, int step2, int step3, int step4, int step5, int step6) {
        steps = new int[]{step1, step2, step3, step4, step5, step6};
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 dp in pixels; resolveSize lets an exact height spec override it and an at-most spec
        // cap it.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 4f;
        float cy = getHeight() / 2f;
        // Centres run from radius to width minus radius: at 300 by 24 px, radius is 6 and gap is
        // (300 - 12) / 5 = 57.6.
        float gap = (getWidth() - 2 * radius) / (steps.length - 1);
        paint.setStrokeWidth(radius / 2);
        for (int i = 0; i < steps.length; i++) {
            float cx = radius + i * gap;
            if (i > 0) {
                // A segment takes the colour of the dot it ends at.
                paint.setColor(steps[i] > 0 ? DONE : TODO);
                canvas.drawLine(cx - gap, cy, cx, cy, paint);
            }
            paint.setColor(steps[i] > 0 ? DONE : TODO);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
