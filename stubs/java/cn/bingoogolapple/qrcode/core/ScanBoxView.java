/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/** Dims the preview outside a centred square box and shows the tip text under the box. */
public class ScanBoxView extends View {
    private String tipText = "将二维码放入框内，即可自动扫描";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    /**
     * This stub draws only a fixed dark mask, a plain green square and the tip text. The library's
     * box is styled through XML attributes and also draws corner marks and an animated scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2, top = (h - size) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        canvas.drawRect(0, 0, w, top, paint);
        canvas.drawRect(0, top + size, w, h, paint);
        canvas.drawRect(0, top, left, top + size, paint);
        canvas.drawRect(left + size, top, w, top + size, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(left, top, left + size, top + size, paint);
        StaticLayout text = new StaticLayout(tipText, textPaint, w, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(0, top + size + textPaint.getTextSize());
        text.draw(canvas);
        canvas.restore();
    }
}
