/*
 * Plays one video from a URL passed in the launch extras, in a player sized to a third of the
 * screen height. Rotation stays off until the player reports it is prepared, and the fullscreen
 * button forces a landscape switch. Lifecycle callbacks pause the video on stop, resume it on
 * restart and release the player and rotation listener on destroy, while back first leaves
 * fullscreen before closing the screen. start builds the extras this activity reads.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.GsyVideoListener;
import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GsyVideoActivity extends BaseActivity {

    @BindView(R.id.gsyVideoPlayer)
    GsyVideoPlayerStandard gsyVideoPlayer;

    /**
     * Created only when the launch intent has extras, so later uses check it for null.
     */
    private OrientationUtils orientationUtils;//屏幕旋转

    /**
     * Full display height in pixels, e.g. 1920 gives a player 640 pixels tall.
     */
    private int getScreenHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gsy_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras nothing is set up and the player stays idle.
        if(getIntent().getExtras()!=null){
            String url=getIntent().getExtras().getString("url");
            String title=getIntent().getExtras().getString("video_title");
            //设置超时时间
            GSYVideoManager.instance().setTimeOut(120000,false);
            //视频容器的高度=屏幕高的三分之一
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
            params.height=getScreenHeight()/3;
            gsyVideoPlayer.setLayoutParams(params);

            //公开旋转的方法
            orientationUtils=new OrientationUtils(this,gsyVideoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            gsyVideoPlayer.setIsTouchWiget(true);
            //关闭自动旋转
            gsyVideoPlayer.setRotateViewAuto(false);
            gsyVideoPlayer.setLockLand(false);
            gsyVideoPlayer.setShowFullAnimation(false);
            gsyVideoPlayer.setNeedLockFull(false);

            //点击 全屏切换
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    // Called right after resolveByClick, so one tap both rotates the screen and
                    // enters fullscreen.
                    gsyVideoPlayer.startWindowFullscreen(GsyVideoActivity.this,true,true);
                }
            });

            gsyVideoPlayer.setVideoAllCallBack(new GsyVideoListener(){
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);//开始播放了才能旋转和全屏
                    // Enabled here instead of at setup, so device orientation is ignored until
                    // playback is ready.
                    orientationUtils.setEnable(true);
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if(orientationUtils!=null){
                        // Returns the screen to portrait whenever fullscreen ends.
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // On completion the player is paused, not released, so it stays on screen.
                    if(gsyVideoPlayer!=null){
                        //暂停视频
                        gsyVideoPlayer.onVideoPause();
                    }
                }
            });
            // The raw URL gets the "ijkhttphook:" prefix before setUp, and the title goes in the
            // first slot of the object array.
            String videoUrl="ijkhttphook:"+url;
            gsyVideoPlayer.setUp(videoUrl,false,new Object[]{title, null});
            //直接自动播放
            gsyVideoPlayer.startPlayLogic();
            //暂停时不显示封面
            gsyVideoPlayer.setShowPauseCover(false);
        }
    }


    @Override
    public void onBackPressed() {
        // Rotation is reset first; if backFromWindowFull reports that it handled the press, the
        // activity stays open, otherwise the normal back behaviour closes it.
        if(orientationUtils!=null){
            orientationUtils.backToProtVideo();
        }
        if(GSYVideoManager.backFromWindowFull(this)){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Release runs after super.onDestroy; the player and the rotation helper are null-checked
        // because initData creates the helper only when extras exist.
        super.onDestroy();
        if(gsyVideoPlayer!=null){
            gsyVideoPlayer.releaseTimer();
        }
        GSYVideoManager.releaseAllVideos();
        if(orientationUtils!=null){
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(gsyVideoPlayer!=null){
            gsyVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onStop() {
        // Paused before super.onStop and resumed in onRestart, so a video sent to the background
        // continues on return.
        if(gsyVideoPlayer!=null){
            //暂停视频
            gsyVideoPlayer.onVideoPause();
        }
        super.onStop();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Stores the URL under "url" and the video title under "video_title", the keys initData reads;
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
     */
    public static void start(Context context,String url,String mask,String videoTitle){
        Intent intent=new Intent(context,GsyVideoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",mask);
        bundle.putString("video_title",videoTitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
