/* Stand-in for PageIndicatorView (com.rd): only the members this app calls. */
package com.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

/** Row of dots, one per page, with the selected page's dot highlighted. */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, spacing;
    private int count;
    private int selection;
    private float drawnPosition;
    private AnimationType animationType = AnimationType.NONE;
    private ValueAnimator animator;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots here are 3dp in radius and drawn grey with a blue selected dot, whereas
        // PageIndicatorView defaults to a 6dp radius with translucent white dots and a white
        // selected one.
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position < 0 || (count > 0 && position >= count)) {
            return;
        }
        selection = position;
        if (animator != null) {
            animator.cancel();
        }
        if (animationType == AnimationType.SLIDE) {
            animator = ValueAnimator.ofFloat(drawnPosition, position);
            animator.setDuration(250);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    drawnPosition = (Float) a.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            drawnPosition = position;
            invalidate();
        }
    }

    /** Follows the pager: count from its adapter, selection from its current page. */
    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() != null) {
            setCount(pager.getAdapter().getCount());
        }
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        float x0 = (getWidth() - total) / 2 + radius, cy = getHeight() / 2f;
        paint.setColor(0xFFCCCCCC);
        for (int k = 0; k < count; k++) {
            canvas.drawCircle(x0 + k * (radius * 2 + spacing), cy, radius, paint);
        }
        if (count > 0) {
            paint.setColor(0xFF2A7BE4);
            canvas.drawCircle(x0 + drawnPosition * (radius * 2 + spacing), cy, radius, paint);
        }
    }
}
