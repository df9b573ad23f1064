/*
 * Shows a black frame with a full-screen toggle button pinned to the bottom-end corner. setUp and
 * onRelease drive the shared LiveVideoPlayManager instance. startWindowFullscreen only flips a
 * flag and swaps the button's icon between the enlarge and shrink drawables. The configuration
 * setters just store their flags.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlavia.live.R;
import com.ixlavia.live.player.EmptyLogger;
import com.ixlavia.live.player.Logger;

/**
 * The recorded-class player view: plays a recording id through LiveVideoPlayManager and carries a
 * full-screen button. Its callback hears "release" (verbose) when playing ends.
 */
public class LiveVideoPlayer extends FrameLayout {
    private final ImageView mFullScreenButton;
    /**
     * Starts as an EmptyLogger so onRelease can log before any callback is set.
     */
    private Logger mVideoCallback = new EmptyLogger();
    /**
     * False at first, matching the enlarge icon set in the constructor.
     */
    private boolean mIfCurrentIsFullscreen;
    private boolean mIsTouchWiget;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mShowFullAnimation;
    private boolean mNeedLockFull;

    public LiveVideoPlayer(Context context) {
        this(context, null);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mFullScreenButton = new ImageView(context);
        mFullScreenButton.setImageResource(getEnlargeImageRes());
        addView(mFullScreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Starts playback at once by handing vodId to LiveVideoPlayManager, and reports true in every
     * case.
     */
    public boolean setUp(String vodId, boolean cacheWithPlay) {
        LiveVideoPlayManager.Instance().play(vodId, null, "");
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /**
     * The callback must not be null, because onRelease calls it without a check.
     */
    public void setVideoCallback(Logger videoCallback) {
        mVideoCallback = videoCallback;
    }

    public ImageView getFullScreenButton() {
        return mFullScreenButton;
    }

    /** Toggles full screen; the activity turns the screen, this view swaps its button. */
    public LiveVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Each call flips the state, so two calls in a row come back to normal size with the
        // enlarge icon. Returns this same view, not a copy.
        mIfCurrentIsFullscreen = !mIfCurrentIsFullscreen;
        mFullScreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * The icon getters can be overridden, and the constructor calls getEnlargeImageRes to pick the
     * first icon.
     */
    public int getShrinkImageRes() {
        return R.drawable.live_video_shrink;
    }

    public int getEnlargeImageRes() {
        return R.drawable.live_video_enlarge;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRelease() {
        // The manager is released before the callback hears about it.
        LiveVideoPlayManager.Instance().release();
        mVideoCallback.logVerbose("release");
    }
}
