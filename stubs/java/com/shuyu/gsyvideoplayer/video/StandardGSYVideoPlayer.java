/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls. */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Video player view over android.media.MediaPlayer: picture, start/pause button, seek bar and a
 * full-screen button. The layout from getLayoutId() is inflated over the picture; views with the
 * ids "surface_container", "start", "progress", "fullscreen", "current", "total", "title", "thumb"
 * in it are used, missing controls are made here. Dragging across the picture seeks, dragging up
 * or down changes volume (right half) or brightness (left half), a double tap pauses/resumes.
 * A "ijkhttphook:" prefix on the URL is dropped.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final String HOOK = "ijkhttphook:";
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    protected SeekBar mProgressBar;
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    /**
     * mIsTouchWiget starts false here, so a player that is not full screen ignores drags and
     * double taps until setIsTouchWiget(true) is called, whereas GSYVideoPlayer starts it true.
     */
    protected boolean mIsTouchWiget, mLockLand, mNeedLockFull, mRotateViewAuto, mShowFullAnimation, mShowPauseCover;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Surface surface;
    private TextureView textureView;
    private ViewGroup surfaceContainer, thumbContainer;
    private TextView currentText, totalText, titleText, dialogText;
    private GestureDetector doubleTap;
    private VideoAllCallBack callback;
    private String url, title;
    private boolean looping, isFull, tracking;
    private long seekOnStart;
    private StandardGSYVideoPlayer origin;
    private float downX, downY;
    private int downVolume, seekTimePosition;
    private long lastRxBytes = -1, lastRxTime, speed;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long rx = TrafficStats.getUidRxBytes(Process.myUid()), now = System.currentTimeMillis();
            if (lastRxBytes >= 0 && now > lastRxTime) {
                speed = (rx - lastRxBytes) * 1000 / (now - lastRxTime);
            }
            lastRxBytes = rx;
            lastRxTime = now;
            if (mCurrentState == CURRENT_STATE_PLAYING && !tracking) {
                showTimes(player.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the controls; 0 means the made-up default controls only. */
    public int getLayoutId() {
        // This returns 0 here, so only the controls built in init appear, whereas
        // StandardGSYVideoPlayer returns its own standard layout with its full control bar.
        return 0;
    }

    public void init(Context context) {
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        surfaceContainer = findById("surface_container");
        if (surfaceContainer == null) {
            surfaceContainer = new FrameLayout(context);
            addView(surfaceContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (player != null) {
                    player.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        surfaceContainer.addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceContainer.setOnTouchListener(this);
        thumbContainer = findById("thumb");
        if (thumbContainer == null) {
            thumbContainer = new FrameLayout(context);
            addView(thumbContainer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStartButton = findById("start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mStartButton.setOnClickListener(this);
        mProgressBar = findById("progress");
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        mFullscreenButton = findById("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        currentText = findById("current");
        totalText = findById("total");
        titleText = findById("title");
        dialogText = new TextView(context);
        dialogText.setTextColor(Color.WHITE);
        dialogText.setBackgroundColor(0x99000000);
        dialogText.setPadding(24, 12, 24, 12);
        dialogText.setVisibility(GONE);
        addView(dialogText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        doubleTap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    /**
     * cacheWithPlay is ignored here and the result is always true, while GSYVideoPlayer plays
     * through a local caching proxy when that flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        this.callback = callback;
    }

    public void startPlayLogic() {
        releasePlayer();
        thumbContainer.setVisibility(VISIBLE);
        // Each view opens its own MediaPlayer here, so several videos can play at once.
        // GSYVideoPlayer drives one shared player, so starting one video there stops the one
        // playing before.
        player = new MediaPlayer();
        try {
            player.setDataSource(getContext(), Uri.parse(url.startsWith(HOOK) ? url.substring(HOOK.length()) : url));
        } catch (IOException | RuntimeException e) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        player.setLooping(looping);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                StandardGSYVideoPlayer.this.onPrepared();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onAutoCompletion();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                StandardGSYVideoPlayer.this.onError(what, extra);
                return true;
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                mProgressBar.setSecondaryProgress(percent);
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                fitPicture(width, height);
            }
        });
        synchronized (PLAYERS) {
            PLAYERS.add(new WeakReference<>(this));
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        updateStartImage();
        // No open time-out is applied here, because the value from GSYVideoManager.setTimeOut is
        // never read. In GSYVideoPlayer that value limits how long opening a video may take before
        // it fails.
        player.prepareAsync();
    }

    private void fitPicture(int videoW, int videoH) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        if (GSYVideoType.getShowType() == -4 || videoW == 0 || videoH == 0 || getWidth() == 0 || getHeight() == 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min(getWidth() / (float) videoW, getHeight() / (float) videoH);
            lp.width = (int) (videoW * scale);
            lp.height = (int) (videoH * scale);
        }
        textureView.setLayoutParams(lp);
    }

    public void onPrepared() {
        player.start();
        if (seekOnStart > 0) {
            player.seekTo((int) seekOnStart);
            seekOnStart = 0;
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        thumbContainer.setVisibility(GONE);
        updateStartImage();
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        if (callback != null) {
            callback.onPrepared(url, title);
        }
    }

    /** Playback reached the end. */
    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        handler.removeCallbacks(ticker);
        updateStartImage();
        if (callback != null) {
            callback.onAutoComplete(url, title);
        }
    }

    /** The player is released (stopped from outside). */
    public void onCompletion() {
        releasePlayer();
        mCurrentState = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(VISIBLE);
        updateStartImage();
    }

    public void onError(int what, int extra) {
        releasePlayer();
        mCurrentState = CURRENT_STATE_ERROR;
        updateStartImage();
        if (callback != null) {
            callback.onPlayError(url, title);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            player.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            player.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            updateStartImage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v != mStartButton) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (url == null || url.isEmpty()) {
                if (callback != null) {
                    callback.onClickStartError(url, title);
                }
            } else {
                startPlayLogic();
            }
        }
    }

    /** Start button picture for the current state. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void touchDoubleUp() {
        onClick(mStartButton);
    }

    /** Picks what a drag does: across = seek, up/down = volume (right half) or brightness (left). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int threshold = 40;
        if (absDeltaX >= threshold) {
            mChangePosition = getDuration() > 0;
            seekTimePosition = getCurrentPositionWhenPlaying();
        } else if (absDeltaY >= threshold) {
            if (downX > getWidth() / 2f) {
                mChangeVolume = true;
                downVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
            } else {
                mBrightness = true;
            }
        }
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mIsTouchWiget && !isFull) {
            return false;
        }
        doubleTap.onTouchEvent(event);
        float dx = event.getX() - downX, dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                int duration = getDuration();
                if (mChangePosition) {
                    int start = getCurrentPositionWhenPlaying();
                    seekTimePosition = Math.max(0, Math.min(duration, (int) (start + dx * duration / Math.max(1, getWidth()))));
                    showProgressDialog(dx, time(seekTimePosition), seekTimePosition, time(duration), duration);
                } else if (mChangeVolume) {
                    int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = Math.max(0, Math.min(max, downVolume - (int) (dy * 3 * max / Math.max(1, getHeight()))));
                    audio().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    showDialog("音量 " + volume * 100 / Math.max(1, max) + "%");
                } else if (mBrightness && getContext() instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                    float now = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                    lp.screenBrightness = Math.max(0.01f, Math.min(1f, now - dy / Math.max(1, getHeight()) / 10));
                    ((Activity) getContext()).getWindow().setAttributes(lp);
                    showDialog("亮度 " + (int) (lp.screenBrightness * 100) + "%");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dialogText.setVisibility(GONE);
                if (mChangePosition && player != null) {
                    player.seekTo(seekTimePosition);
                }
                break;
        }
        return true;
    }

    /** Shows the seek target while dragging. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        showDialog(seekTime + " / " + totalTime);
    }

    private void showDialog(String text) {
        dialogText.setText(text);
        dialogText.setVisibility(VISIBLE);
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void showTimes(int position) {
        int duration = getDuration();
        if (duration > 0) {
            mProgressBar.setProgress((int) (position * 100L / duration));
        }
        if (currentText != null) {
            currentText.setText(time(position));
        }
        if (totalText != null) {
            totalText.setText(time(duration));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        if (player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            player.seekTo((int) ((long) seekBar.getProgress() * getDuration() / 100));
        }
    }

    public int getDuration() {
        return player != null && mCurrentState != CURRENT_STATE_PREPAREING ? player.getDuration() : 0;
    }

    public int getCurrentPositionWhenPlaying() {
        return player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                ? player.getCurrentPosition() : 0;
    }

    /** Download speed of this app, e.g. "12 KB/s". */
    public String getNetSpeedText() {
        return speed >= 1024 * 1024 ? String.format(Locale.US, "%.2f MB/s", speed / 1048576f) : speed / 1024 + " KB/s";
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    /** Where the next start begins (ms). */
    public void setSeekOnStart(long position) {
        seekOnStart = position;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * These setters only store their flags here. In GSYVideoPlayer they lock full screen to
     * landscape, show the full-screen lock button, rotate automatically, animate the switch to
     * full screen and keep a cover frame while paused.
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    /**
     * Plays on in a copy of this player (same class) over the whole activity; this one pauses.
     * The copy's full-screen button, or GSYVideoManager.backFromWindowFull, comes back.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(final Context context, boolean actionBar, boolean statusBar) {
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(View.generateViewId());
        full.isFull = true;
        full.origin = this;
        full.callback = callback;
        full.looping = looping;
        full.mIsTouchWiget = mIsTouchWiget;
        full.setUp(url, false, title);
        full.seekOnStart = getCurrentPositionWhenPlaying();
        full.setBackgroundColor(Color.BLACK);
        full.getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.backFromWindowFull(context);
            }
        });
        onVideoPause();
        // actionBar is ignored here, while GSYVideoPlayer also hides the action bar when it is
        // true.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The copy prepares the URL again on its own MediaPlayer and then seeks to the saved
        // position, whereas GSYVideoPlayer hands its one shared player to the full-screen view, so
        // playback goes on without reloading.
        full.startPlayLogic();
        return full;
    }

    /** Closes the full-screen copy shown in this activity, if any; the original resumes there. */
    public static boolean quitFullscreen(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int k = decor.getChildCount() - 1; k >= 0; k--) {
            View child = decor.getChildAt(k);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isFull) {
                StandardGSYVideoPlayer full = (StandardGSYVideoPlayer) child;
                int position = full.getCurrentPositionWhenPlaying();
                full.onCompletion();
                decor.removeView(full);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                StandardGSYVideoPlayer origin = full.origin;
                if (origin.player != null) {
                    origin.player.seekTo(position);
                }
                origin.onVideoResume();
                if (origin.callback != null) {
                    origin.callback.onQuitFullscreen(origin.url, origin.title);
                }
                return true;
            }
        }
        return false;
    }

    /** Releases every player that is still alive. */
    public static void releaseAll() {
        List<StandardGSYVideoPlayer> live = new ArrayList<>();
        synchronized (PLAYERS) {
            for (Iterator<WeakReference<StandardGSYVideoPlayer>> it = PLAYERS.iterator(); it.hasNext(); ) {
                StandardGSYVideoPlayer p = it.next().get();
                it.remove();
                if (p != null) {
                    live.add(p);
                }
            }
        }
        for (StandardGSYVideoPlayer p : live) {
            if (p.player != null) {
                p.onCompletion();
            }
        }
    }
}
