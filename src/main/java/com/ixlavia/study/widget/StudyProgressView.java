/*
 * Draws a full background ring and, over it, an arc starting at the top whose sweep is the clamped
 * percent of 360 degrees. The stroke width and ring bounds are worked out from the view's size on
 * each draw.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Small ring that shows a percentage; the sign of the value only sets the sweep direction. */
public class StudyProgressView extends View {
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint front = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public StudyProgressView(Context context) {
        this(context, null);
    }

    public StudyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setStyle(Paint.Style.STROKE);
        back.setColor(0xFFDDDDDD);
        front.setStyle(Paint.Style.STROKE);
        front.setColor(0xFF4796EF);
    }

    public void setPercent(float percent) {
        // Clamps to -100..100, so 150 becomes 100 and -30 stays -30.
        this.percent = Math.max(-100f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is an eighth of the shorter side but never under 2 px; an 80 by 80 view gets
        // 10 px.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 8f);
        back.setStrokeWidth(stroke);
        front.setStrokeWidth(stroke);
        // Insets the oval by the full stroke width, so the half of the stroke lying outside the
        // path stays inside the view.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, 0, 360, false, back);
        // -90 degrees puts the start at the top. A percent of 25 sweeps 90 degrees clockwise, and
        // -25 sweeps 90 degrees counterclockwise.
        canvas.drawArc(oval, -90, 360f * percent / 100, false, front);
    }
}
