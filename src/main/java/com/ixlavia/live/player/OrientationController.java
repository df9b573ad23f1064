/*
 * Keeps an activity's requested orientation and the player's full-screen button icon in step with
 * device rotation and manual full-screen toggles. An OrientationEventListener, enabled from the
 * constructor, sorts rotation angles into three bands and requests portrait, landscape or reverse
 * landscape. toggleFullScreen and exitFullScreen switch directly and set manualOverride, so the
 * next sensor readings cannot undo the manual choice until the device is physically turned to
 * match. orientationState, manualOverride and the two sticky flags are shared state between the
 * listener and these methods; disableListener stops the sensor callbacks.
 */
package com.ixlavia.live.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.ixlavia.live.widget.LiveVideoPlayer;

public class OrientationController {

    /**
     * Holds 1 after a portrait request and 0 after a landscape or reverse-landscape request.
     */
    private int orientationMode = 1;

    /**
     * Mirrors the last value passed to setOrientationEnabled.
     */
    private boolean orientationEnabled = true;
    private OrientationEventListener orientationListener;
    private Activity activity;
    private LiveVideoPlayer player;

    public OrientationController(Activity activity, LiveVideoPlayer player){
        this.activity = activity;
        this.player = player;
        initOrientationListener();
    }
    private int  orientationState;       //0 竖屏，1 横屏，2 反向横屏
    private boolean manualOverride;     //手动旋转切换影响
    /**
     * Set when the sensor confirms portrait while an override is pending, and cleared by a manual
     * switch to portrait; while set, a landscape reading ends a pending override.
     */
    private boolean portraitSticky;
    /**
     * Set when the sensor confirms a landscape state while an override is pending, and cleared by
     * a manual switch to landscape; while set, a portrait reading ends a pending override.
     */
    private boolean landscapeSticky;

    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                // With system auto-rotate off, sensor changes are ignored only while in portrait,
                // so a landscape state can still follow the sensor back.
                if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1 && orientationState==0) return;

                // Bands are 0 to 30 or 330 and above for portrait, 230 to 310 for landscape, and
                // 31 to 94 for reverse landscape. Angles in the gaps, and the unknown value -1
                // reported when the device lies flat, fall to the final else and change nothing.
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {//portrait
                    // Trace: in portrait and upright, the user taps full screen, giving state 1,
                    // override set and landscapeSticky false. Upright readings then return here,
                    // so the screen stays landscape. Turning the device to 270 confirms landscape
                    // and clears the override. Only after that does an upright reading switch back
                    // to portrait.
                    if(manualOverride) {
                        if(orientationState > 0 && !landscapeSticky)
                            return; //手动竖屏，横屏转竖屏
                        portraitSticky = true;
                        manualOverride = false;
                        orientationState = 0;
                        return;
                    }
                    if(orientationState <= 0)
                        return;
                    orientationMode = 1;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // In portrait the icon still depends on the player's own full-screen flag,
                    // because the player may be full screen while upright.
                    if(player.isIfCurrentIsFullscreen()) {
                        player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                    } else {
                        player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
                    }
                    orientationState = 0;
                } else if (rotation >= 230 && rotation <= 310) {//left horizontal
                    if(manualOverride) {
                        if(orientationState != 1 && !portraitSticky)
                            return; //手动横屏，竖屏横屏相反不处理
                        landscapeSticky = true;
                        manualOverride = false;
                        orientationState = 1;
                        return;
                    }
                    if(orientationState == 1)
                        return;
                    orientationMode = 0;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                    orientationState = 1;
                } else if (rotation > 30 && rotation < 95) {//right horizontal
                    if(manualOverride){
                        if(orientationState != 2 && !portraitSticky)
                            return; //竖屏两种横屏，横屏转横屏
                        landscapeSticky = true;
                        manualOverride = false;
                        orientationState = 2;
                        return;
                    }
                    if(orientationState == 2)
                        return;
                    orientationMode = 0;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                    orientationState = 2;
                }else {
                    return;
                }
                manualOverride = false;
            }
        };
        // Enabling here makes rotation callbacks start as soon as the controller is constructed,
        // before any setOrientationEnabled call.
        orientationListener.enable();
    }

    public void toggleFullScreen(){
        manualOverride = true;
        // States 1 and 2 both count as landscape, so either one toggles to portrait; portrait
        // always toggles to normal landscape, never to reverse.
        if (orientationState == 0) {
            orientationMode = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
            orientationState = 1;
            // Clearing this flag means upright readings cannot end the override; the device must
            // reach the landscape band first.
            landscapeSticky = false;
        } else {
            orientationMode = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (player.isIfCurrentIsFullscreen()) {
                player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
            } else {
                player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
            }
            orientationState = 0;
            portraitSticky = false;
        }
    }

    public void setOrientationEnabled(boolean enabled) {
        orientationEnabled = enabled;
        if(orientationEnabled) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /**
     * Returns 500 after switching from either landscape state to portrait, and 0 when already in
     * portrait, so a non-zero result tells the caller a rotation was requested.
     */
    public int exitFullScreen() {
        if (orientationState > 0) {
            // The override stops a landscape sensor reading from immediately rotating the screen
            // back.
            manualOverride = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (player != null) {
                player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
            }
            orientationState = 0;
            portraitSticky = false;
            return 500;
        }
        return 0;
    }

    public void disableListener() {
        if(orientationListener != null) {
            orientationListener.disable();
        }
    }

    /**
     * Returns 0 for portrait, 1 for landscape or 2 for reverse landscape, as last set by the
     * sensor listener or a manual switch.
     */
    public int getOrientationState() {
        return orientationState;
    }
}
