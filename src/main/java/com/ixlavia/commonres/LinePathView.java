/*
 * Lets the user draw strokes with a finger and writes the result to a PNG file. Each move adds a
 * smoothed quadratic segment to mPath; on finger lift the path is painted into cacheBitmap and
 * reset. The cache bitmap and canvas are created in onSizeChanged, so drawing and clearing need
 * the view to have been sized first. save can crop the bitmap to the area that differs from the
 * background color before writing it.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Signature pad. Finished strokes are kept in cacheBitmap, and the stroke in progress is drawn
 * live from mPath.
 */
public class LinePathView extends View {
    private Canvas cacheCanvas;
    private Bitmap cacheBitmap;
    //笔的画笔
    private final Paint mGesturePaint = new Paint();
    private final Path mPath = new Path();
    //判断是否写入内容
    private boolean isTouched = false;
    //画笔宽度
    private int mPaintWidth = 10;
    //画笔颜色
    private int mPenColor = Color.BLACK;
    //背景颜色
    private int mBackColor = Color.WHITE;

    public LinePathView(Context context) {
        super(context);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Finds the first and last rows and columns holding any pixel unequal to mBackColor, pads them
     * by blankSpace clamped to the bitmap, and returns that region. On a blank bitmap all four
     * bounds stay 0, giving a 1 by 1 corner crop when blankSpace is 0.
     */
    private Bitmap clearBlank(Bitmap bp, int blankSpace) {
        int HEIGHT = bp.getHeight();
        int WIDTH = bp.getWidth();
        int top, left, right, bottom;

        //顶部
        top = 0;
        // One row buffer is reused for the top and bottom scans.
        int[] pixs2 = new int[WIDTH];
        for (int y = 0; y < HEIGHT; y++) {
            bp.getPixels(pixs2, 0, WIDTH, 0, y, WIDTH, 1);
            boolean isStop = false;
            for (int pix : pixs2) {
                // The comparison is exact, so an antialiased edge pixel that differs slightly from
                // mBackColor counts as content.
                if (pix != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        //底部
        bottom = 0;
        for (int y = HEIGHT - 1; y >= 0; y--) {
            bp.getPixels(pixs2, 0, WIDTH, 0, y, WIDTH, 1);
            boolean isStop = false;
            for (int pix : pixs2) {
                if (pix != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        //左边
        int[] pixs3 = new int[HEIGHT];
        left = 0;
        for (int x = 0; x < WIDTH; x++) {
            bp.getPixels(pixs3, 0, 1, x, 0, 1, HEIGHT);
            boolean isStop = false;
            for (int pix : pixs3) {
                if (pix != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        //右边
        right = 0;
        // This scan stops before column 0, so if only column 0 has content, right stays 0.
        for (int x = WIDTH - 1; x > 0; x--) {
            bp.getPixels(pixs3, 0, 1, x, 0, 1, HEIGHT);
            boolean isStop = false;
            for (int pix : pixs3) {
                if (pix != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        // 比实际内容范围稍微大一些
        if (blankSpace < 0) {
            blankSpace = 0;
        }
        // Example: left 50 with blankSpace 10 becomes 40, left 5 clamps to 0, and right and bottom
        // are capped at WIDTH - 1 and HEIGHT - 1.
        left = left - blankSpace > 0 ? left - blankSpace : 0;
        top = top - blankSpace > 0 ? top - blankSpace : 0;
        right = right + blankSpace > WIDTH - 1 ? WIDTH - 1 : right + blankSpace;
        bottom = bottom + blankSpace > HEIGHT - 1 ? HEIGHT - 1 : bottom
                + blankSpace;

        // Width is right - left + 1, so left 40 and right 299 give 260 columns.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }

    private void touchDown(MotionEvent event) {
        // A new stroke starts: the path is cleared and begun at the touch point, which also
        // becomes the anchor for touchMove.
        mPath.reset();
        float x = event.getX();
        float y = event.getY();
        mX = x;
        mY = y;
        mPath.moveTo(x, y);
    }

    private float mX, mY;

    private void touchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        final float previousX = mX;
        final float previousY = mY;

        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);

        // Moves under 3 pixels on both axes are skipped and the anchor stays put, so jitter adds
        // no segments.
        if (dx >= 3 || dy >= 3) {
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            // The previous point is the control point and the midpoint the end, so consecutive
            // segments join smoothly; going from (0,0) to (10,4) ends the segment at (5,2).
            mPath.quadTo(previousX, previousY, cX, cY);
            mX = x;
            mY = y;
        }
    }

    /**
     * 清除画板
     */
    public void clear() {
        if (cacheCanvas != null) {
            // isTouched resets so getTouched reports an empty pad; before the first onSizeChanged
            // nothing happens.
            isTouched = false;
            mGesturePaint.setColor(mPenColor);
            // SRC mode replaces every pixel with mBackColor.
            cacheCanvas.drawColor(mBackColor, PorterDuff.Mode.SRC);
            mGesturePaint.setColor(mPenColor);
            invalidate();
        }
    }

    /**
     * Captures what the view draws, including any live path, through the drawing cache.
     */
    public Bitmap getBitMap() {
        //make View can Cache

        setDrawingCacheEnabled(true);
        //set Bitmap GraphicsView Draw Cache
        buildDrawingCache();
        //get Bitmap In View
        Bitmap bitmap = this.getDrawingCache();
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 初始化画笔
     */
    public void init() {
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // cacheBitmap is null until onSizeChanged, so the view must be sized before it draws.
        canvas.drawBitmap(cacheBitmap, 0, 0, mGesturePaint);
        canvas.drawPath(mPath, mGesturePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //创建跟view一样大小的bimap，用来缓存
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        //创建一个与该View相关的缓存画布
        cacheCanvas = new Canvas(cacheBitmap);
        // A resize replaces the bitmap with a fresh one filled with mBackColor, so earlier strokes
        // are discarded.
        cacheCanvas.drawColor(mBackColor);
        isTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 画笔
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 尝试记录轨迹点
                isTouched = true;
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // The finished stroke is committed to the cache before the path is reset;
                // otherwise it would vanish on the next redraw.
                cacheCanvas.drawPath(mPath, mGesturePaint);
                mPath.reset();
                break;
        }

        invalidate();
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    /**
     * 将画板内容保存为png图片
     *
     * @param path 图片路径
     * @throws IOException
     */
    public void save(String path) throws IOException {
        save(path, false, 0);
    }

    /**
     * 将画板内容保存为png图片
     *
     * @param path      图片路径
     * @param clearBlak 是否清除边界空白
     * @param blank     边距留多少个像素
     * @throws IOException
     */
    public void save(String path, boolean clearBlak, int blank) throws IOException {
        // Saves from cacheBitmap, so a stroke still in progress is not included.
        Bitmap bitmap = cacheBitmap;
        if (clearBlak) {
            bitmap = clearBlank(bitmap, blank);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] buffer = bos.toByteArray();
        if (buffer != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(buffer);
            outputStream.flush();
            outputStream.close();
        }
        // Bitmap.createBitmap can return the source itself when the crop covers all of it, so
        // identity is checked and only a separate cropped copy is recycled.
        if (bitmap != cacheBitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bos.flush();
        bos.close();
    }

    // 设置背景颜色
    public void setBackColor(@ColorInt int color) {
        // Only affects the next onSizeChanged or clear fill and the blank test in clearBlank.
        // Nothing is repainted.
        mBackColor = color;
    }

    // 设置笔触宽度
    public void setPaintWidth(int paintWidth) {
        if (paintWidth <= 0) {
            // Zero or negative widths fall back to 10, the default width.
            paintWidth = 10;
        }
        mPaintWidth = paintWidth;
        mGesturePaint.setStrokeWidth(mPaintWidth);
    }

    // 设置画笔颜色
    public void setPenColor(int color) {
        mPenColor = color;
        mGesturePaint.setColor(mPenColor);
    }
}
