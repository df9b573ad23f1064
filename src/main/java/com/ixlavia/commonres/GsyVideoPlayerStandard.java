/*
 * Extends the GSY standard player with a marker seek bar, a drag lock and a once-a-second network
 * speed readout. setUp takes the title as objects[0] and an optional marker list as objects[1],
 * stores them, and initSeekBar passes the markers and the seekAble flag to the seek bar.
 * onPrepared starts a CustomCountDownTimer whose ticks write the speed text; completion, error and
 * releaseTimer stop it. startWindowFullscreen copies the source, objects and lock onto the
 * fullscreen player and starts a timer of its own there. setSeekAble only reaches the bar at the
 * next initSeekBar call.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonsdk.util.CustomCountDownTimer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

public class GsyVideoPlayerStandard extends StandardGSYVideoPlayer implements View.OnTouchListener {
    private TextView netSpeed;
    private boolean seekAble;
    private CustomCountDownTimer mCustomCountDownTimer;
    private String mUrl;
    private boolean mCacheWithPlay;
    private Object[] mObjects;
    /**
     * Playback position recorded at the latest onError and read back through getErrorTime.
     */
    private int errorTime = 0;

    public GsyVideoPlayerStandard(Context context) {
        super(context);
        seekAble = true;
    }

    public GsyVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekAble = true;
    }

    /**
     * Lets the marker at position fire its event again; mProgressBar is cast, so it must be a
     * GsyVideoPlayerSeekBar.
     */
    public void changePointBean(int position) {
        if (mProgressBar != null) {
            ((GsyVideoPlayerSeekBar) mProgressBar).refreshPointBeanList(position);
        }
    }

    public int getErrorTime() {
        return errorTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_videoplayer_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // netSpeed comes from the custom layout, and the timer ticks write into it.
        netSpeed = (TextView) findViewById(R.id.netSpeed);
    }

    /**
     * Needs setUp to have stored mObjects first. Markers are replaced only when a non-empty list
     * sits at index 1, so an empty list leaves any earlier markers on the bar.
     */
    public void initSeekBar() {
        if (mObjects.length > 1 && mProgressBar instanceof GsyVideoPlayerSeekBar) {
            List<GsyVideoPointBean> pointBeanList = (List<GsyVideoPointBean>) mObjects[1];
            if (pointBeanList != null && pointBeanList.size() != 0) {
                ((GsyVideoPlayerSeekBar) mProgressBar).setPointBeanList(pointBeanList);
            }
        }
        if (mProgressBar instanceof GsyVideoPlayerSeekBar) {
            ((GsyVideoPlayerSeekBar) mProgressBar).setSeekAble(seekAble);
        }
    }

    @Override
    public void onAutoCompletion() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onAutoCompletion();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCompletion() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        // The position is recorded even for code -192, which then returns before the timer is
        // stopped and before the superclass error handling runs.
        errorTime = getCurrentPositionWhenPlaying();
        if (what == -192){
            return;
        }
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onError(what, extra);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // One-second ticks for the whole duration. The timer is stopped on completion, on error,
        // or by releaseTimer. One from before (an earlier start, or the one startWindowFullscreen
        // gave this fullscreen copy) is stopped first, so that none is left ticking unreferenced.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        // The count-down spans the duration at 1000 ms per tick, so a duration of 90000 gives
        // about 90 ticks.
        mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                netSpeed.setText("正在缓冲：" + getNetSpeedText());
            }
        };

        mCustomCountDownTimer.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On finger lift, a locked player clears mChangePosition so the superclass finishes
            // the gesture as if no position change had been tracked.
            mChangePosition = seekAble ? mChangePosition : false;
        }
        return super.onTouch(v, event);
    }

    /**
     * Only recolors existing markers; null or empty lists are ignored.
     */
    public void refreshBar(List<GsyVideoPointBean> newBarList) {
        if (mProgressBar != null && newBarList != null && newBarList.size() != 0) {
            ((GsyVideoPlayerSeekBar) mProgressBar).changeBar(newBarList);
        }
    }

    public void releaseTimer() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
    }

    /**
     * Moves the bar to the marker's percent, then calls onStopTrackingTouch so the player seeks to
     * the bar's new value as it would after a drag.
     */
    public void seekToPosition(int pointIndex) {
        ((GsyVideoPlayerSeekBar) mProgressBar).setProgressByPosition(pointIndex);

        onStopTrackingTouch(mProgressBar);
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;

    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        // Without at least the title in objects[0], nothing is stored and false is returned.
        if (objects.length == 0) {
            return false;
        }
        mObjects = objects;
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        // initSeekBar runs before super.setUp and reads the mObjects stored just above.
        initSeekBar();
        return super.setUp(url, cacheWithPlay, mObjects != null && mObjects.length > 0 ? (String) mObjects[0] : "");
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // While locked, the seek preview dialog for a horizontal swipe is not shown.
        if (seekAble) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);

        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyVideoPlayer != null) {
            GsyVideoPlayerStandard gsyVideoPlayerStandard = (GsyVideoPlayerStandard) gsyVideoPlayer;
            gsyVideoPlayerStandard.mUrl = mUrl;
            gsyVideoPlayerStandard.mCacheWithPlay = mCacheWithPlay;
            gsyVideoPlayerStandard.mObjects = mObjects;
            // The fields are copied before initSeekBar so the fullscreen bar gets the same markers
            // and lock.
            gsyVideoPlayerStandard.seekAble = seekAble;
            gsyVideoPlayerStandard.initSeekBar();
            // Ticks write to the fullscreen player's own netSpeed view, while the length comes
            // from this player's getDuration.
            gsyVideoPlayerStandard.mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
                @Override
                public void onFinish() {

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    gsyVideoPlayerStandard.netSpeed.setText("当前网络速度：" + getNetSpeedText());
                }
            };

            gsyVideoPlayerStandard.mCustomCountDownTimer.start();
        }
        return gsyVideoPlayer;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Only the playing state shows the pause icon; error and every other state show play.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.video_click_pause_selector);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        } else {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        }
    }


}
