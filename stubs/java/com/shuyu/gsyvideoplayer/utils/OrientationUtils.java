/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the activity between portrait and landscape: by click, and with the device when enabled. */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean turned = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean upright = degrees < 30 || degrees > 330;
                if (turned && !landscape) {
                    setLandscape(true);
                } else if (upright && landscape) {
                    setLandscape(false);
                }
            }
        };
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Toggles between landscape and portrait. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        setLandscape(false);
    }

    public void releaseListener() {
        listener.disable();
    }

    private void setLandscape(boolean landscape) {
        this.landscape = landscape;
        // Both sideways tilts ask for plain landscape here, where GSYVideoPlayer's
        // OrientationUtils turns to reverse landscape for the opposite side.
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
