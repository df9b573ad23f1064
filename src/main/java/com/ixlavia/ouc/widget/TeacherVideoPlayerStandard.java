/*
 * Customizes the GSY standard video player with its own layout and fewer touch gestures: a double
 * tap does nothing, and fullscreen swipes no longer seek or change volume or brightness.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlavia.ouc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TeacherVideoPlayerStandard extends StandardGSYVideoPlayer {

    public TeacherVideoPlayerStandard(Context context) {
        super(context);
    }

    public TeacherVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard;
    }
    //双击暂停不设置
    @Override
    protected void touchDoubleUp() {

    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super runs, which overrides whatever super just set for this
        // move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;

    }
}
