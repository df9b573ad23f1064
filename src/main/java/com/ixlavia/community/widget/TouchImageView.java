/*
 * Draws the image through two matrices: mBaseMatrix fits the drawable into the view, and mMatrix
 * holds the user's zoom and pan on top of it, with applyMatrix joining them whenever either
 * changes. Pinch and double tap both go through zoomBy, which clamps the running scale mScale.
 * Drags move the image only while mScale is above 1. A new drawable or a new view size refits the
 * image and drops any zoom.
 */
package com.ixlavia.community.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoomable image: pinch to zoom (1x to 4x), drag while zoomed, double tap toggles 1x / 2x.
 * A listener set by setOnDoubleTapListener sees the taps first; its true from onDoubleTap skips
 * the zoom toggle.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private GestureDetector.OnDoubleTapListener mDoubleTapListener;
    /**
     * Zoom relative to the fitted image. zoomBy keeps it in the range 1 to 4, and at exactly 1
     * mMatrix is reset to identity.
     */
    private float mScale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x the image already fits, so drags are ignored. Returning true still marks
                // the scroll as handled.
                if (mScale > 1f) {
                    // dx and dy are the previous position minus the current one, so they are
                    // positive when the finger moves left or up; they are negated so the image
                    // follows the finger.
                    mMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return mDoubleTapListener != null && mDoubleTapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapListener != null && mDoubleTapListener.onDoubleTap(e)) {
                    return true;
                }
                // At any zoom above 1 the factor is 1/mScale, which brings it back to 1x (at 3x
                // the factor is 1/3). At 1x the factor is 2, zooming in around the tap point.
                zoomBy(mScale > 1f ? 1f / mScale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return mDoubleTapListener != null && mDoubleTapListener.onDoubleTapEvent(e);
            }
        });
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        mDoubleTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors, scale first. Returning true always keeps the rest of
        // the gesture coming to this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed the pager must not take the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        return true;
    }

    /** Centres the image and fits it inside the view; resets the zoom. */
    private void fitImage() {
        Drawable d = getDrawable();
        // Runs before layout or before a usable drawable exists; it returns early and does the
        // work on the next setImageDrawable or onSizeChanged.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mMatrix.reset();
        mScale = 1f;
        applyMatrix();
    }

    private void zoomBy(float factor, float px, float py) {
        // Worked example: at mScale 3, a pinch factor of 1.5 asks for 4.5, which is clamped to 4.
        // The factor becomes 4/3, so the applied step lands exactly on the clamped scale.
        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        factor = target / mScale;
        mScale = target;
        mMatrix.postScale(factor, factor, px, py);
        // At 1x the matrix is reset instead of kept, which drops any pan and any float drift so
        // the image returns exactly to its fitted place.
        if (mScale == 1f) {
            mMatrix.reset();
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Works on a copy so mBaseMatrix itself never changes. mMatrix is post-concatenated, so
        // zoom and pan act in view coordinates on the already fitted image.
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mMatrix);
        setImageMatrix(m);
    }
}
