/*
 * A seek bar that paints a colored dot for each marker in its list and can refuse drags. Each
 * marker carries a fraction of the track, a color and a showing flag. When setProgress lands on a
 * marker's percent value while its flag is false, it sets the flag and posts the marker's index on
 * the EventBus under the tag VIDEO_ACT_TOPIC. refreshPointBeanList clears that flag so the marker
 * can fire again. While seekAble is false, touches are refused and a short toast is shown instead
 * of moving the thumb.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GsyVideoPlayerSeekBar extends AppCompatSeekBar {
    private Paint paint;
    private List<GsyVideoPointBean> pointBeanList;
    private boolean seekAble;

    public GsyVideoPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        pointBeanList = new ArrayList<>();
        seekAble = true;
        paint.setStrokeJoin(Paint.Join.ROUND);//定义拐角的绘制方式
        paint.setStrokeCap(Paint.Cap.ROUND);//定义线帽的绘制方式
        // Only the stroke settings change here; the paint style stays at fill, so onDraw fills its
        // circles.
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
    }


    public GsyVideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        pointBeanList = new ArrayList<>();
        seekAble = true;
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
    }

    public GsyVideoPlayerSeekBar(Context context) {
        super(context);
        paint = new Paint();
        pointBeanList = new ArrayList<>();
        seekAble = true;
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
    }

    /**
     * Copies colors by index from newBarList onto the existing markers and keeps their fractions
     * and showing flags. newBarList is read at every index of the current list, so it needs at
     * least as many entries.
     */
    public void changeBar(List<GsyVideoPointBean> newBarList) {
        if (pointBeanList == null) {
            pointBeanList = new ArrayList<>();
        }
        for (int i = 0; i < pointBeanList.size(); i++) {
            pointBeanList.get(i).setColor(newBarList.get(i).getColor());
        }
        invalidate();
    }

    public List<GsyVideoPointBean> getPointBeanList() {
        return pointBeanList;
    }

    public boolean isSeekAble() {
        return seekAble;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointBeanList != null) {
            // Dots sit on the vertical middle, and getHeight() / 2 is integer division, so a
            // height of 45 gives 22.
            float ofCenY = this.getHeight() / 2;
            for (GsyVideoPointBean item : pointBeanList) {
                float x;
                if (item.getPercentage() == 0f) {
                    // Maps the fraction onto the track between the paddings: width 600, paddings
                    // 20 and 20 and percentage 0.25 give 560 * 0.25 + 20 = 160.
                    x = (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) * item.getPercentage() + this.getPaddingLeft();
                } else if (item.getPercentage() == 1f) {
                    x = (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) * item.getPercentage() + this.getPaddingLeft() ;
                } else {
                    x = (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) * item.getPercentage() + this.getPaddingLeft() ;
                }

                paint.setColor(item.getColor());
                // Radius is 10 pixels, filled in the marker's own color.
                canvas.drawCircle(x, ofCenY, 10, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked means the bar does not consume the gesture, so the thumb
        // does not move.
        if (seekAble) {
            return super.onTouchEvent(event);
        } else {
            Toast.makeText(getContext(), "未完成观看要求，不允许拖动或快进", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Clears the showing flag at position so setProgress can report that marker again;
     * out-of-range positions and null entries are ignored, and the same object is stored back.
     */
    public void refreshPointBeanList(int position) {
        if (pointBeanList != null && pointBeanList.size() > 0 && (position >= 0 && position < pointBeanList.size())) {
           GsyVideoPointBean videoPointBean = pointBeanList.get(position);
            if (videoPointBean != null){
                videoPointBean.setShowing(false);
                pointBeanList.set(position,videoPointBean);
            }
        }
    }

    /**
     * Copies the entries into the list this bar owns rather than keeping the caller's list, so
     * later changes to the caller's list are not seen here.
     */
    public void setPointBeanList(List<GsyVideoPointBean> pointBeanList) {
        if (this.pointBeanList == null) {
            this.pointBeanList = new ArrayList<>();
        }
        this.pointBeanList.clear();
        this.pointBeanList.addAll(pointBeanList);
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (pointBeanList != null) {
            for (GsyVideoPointBean item : pointBeanList) {
                // Progress is read as a percent: percentage 0.25 gives (int) 25.0 = 25, so the
                // marker fires when progress is exactly 25, and the showing flag stops repeat
                // calls at 25 from posting again.
                if ((int) (item.getPercentage()*100) == progress && !item.isShowing()) {
                    item.setShowing(true);
                    pointBeanList.set(pointBeanList.indexOf(item), item);
                    // Subscribers receive the marker's index only when they listen with the tag
                    // VIDEO_ACT_TOPIC.
                    EventBus.getDefault().post(new GsyVideoActTopicEvent(pointBeanList.indexOf(item)), "VIDEO_ACT_TOPIC");
                }

            }
        }
        // Markers are checked before the superclass moves the thumb, so events are posted during
        // this call.
        super.setProgress(progress);
    }

    public void setProgressByPosition(int position){
        if (pointBeanList != null) {
            // Jumping to a marker's percent value also runs the marker check in setProgress;
            // position must be a valid index.
            this.setProgress((int)(pointBeanList.get(position).getPercentage()*100));
        }
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }
}
