/* Stand-in for FlycoLabelView (com.flyco.labelview): only the members this app calls. */
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A corner ribbon: a coloured band across the top-right corner with a short text on it. */
public class LabelView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs go only to View: this stub reads none of FlycoLabelView's own attributes, so
        // the band colour, text size and top-right corner are fixed, where the library sets them
        // from XML.
        bandPaint.setColor(Color.parseColor("#FF6666"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float size = Math.min(w, getHeight());
        float bandWidth = size * 0.35f;
        band.reset();
        band.moveTo(w - size, 0);
        band.lineTo(w - size + bandWidth, 0);
        band.lineTo(w, size - bandWidth);
        band.lineTo(w, size);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        float cx = w - size / 2f + bandWidth / 4f;
        float cy = size / 2f - bandWidth / 4f;
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restore();
    }
}
