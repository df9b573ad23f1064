/*
 * Plays a lesson video with progress markers above a two-tab pager, then reports how far the
 * learner got. initData reads the intent extras and asks the presenter for the board, and
 * showEboard handles two cases: on first load it builds the player and tabs, and after a
 * VideoActFinish event it only refreshes the markers and forwards the act list.
 * uploadPlaybackPosition hands the playback position to the presenter, showEboardLoading(true)
 * then runs submitStudyProgress, and showEboardSubmitResult(true) posts an event and closes the
 * screen. Shared flags such as videoStarted, videoCompleted, resumed and canShowError tie the
 * player callbacks, event subscribers and lifecycle methods together.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.GsyVideoListener;
import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.bean.GsyVideoPointBean;
import com.ixlavia.commonres.event.GsyVideoActTopicEvent;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.DaggerStudyEboardComponent;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.ixlavia.study.mvp.presenter.StudyEboardPresenter;
import com.ixlavia.study.mvp.ui.adapter.CatalogIntroPagerAdapter;
import com.ixlavia.study.mvp.ui.event.StudyEboarStateEvent;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyEboardCatalogFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.flyco.dialog.d.b_2;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wuhenzhizao.titlebar.a.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description:电子公告
 */
public class StudyEboardActivity extends BaseActivity<StudyEboardPresenter> implements StudyEboardContract.View2{
    //播放器布局
    @BindView(R.id.studyVideoPlayer)
    GsyVideoPlayerStandard studyVideoPlayer;

    //标题布局
    @BindView(R.id.indicator)
    TabPageIndicator indicator;

    /**
     * Pager with two pages, the catalog at index 0 and the introduction at index 1, wired to
     * indicator in setupVideo.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    //视频播放UI切换辅助类
    private OrientationUtils orientationUtils;

    /**
     * Filled by setupVideo with the catalog fragment and then the introduction fragment; this
     * order fixes the tab positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Stays null until showEboard first runs; confirmExit and submitStudyProgress check for null
     * before using it.
     */
    private StudyEboardBean eboardBean;

    /**
     * The first six of these come from the launching intent's extras and are forwarded unchanged
     * to the result screen; progress is compared with "Y" to decide whether playback outcomes are
     * uploaded at all.
     */
    private String actId,taskId,actType,title,progress,offlineSaveDir;
    /**
     * actPosition holds the position carried by the latest topic or skip-state event and is later
     * passed to changePointBean.
     */
    private int openType,actPosition=0;
    /**
     * videoStarted is set only once a video URL was set up and playback started; resumed is true
     * only between onResume and onPause, and canShowError is cleared by a topic event and set
     * again by onResume.
     */
    private boolean videoStarted,videoCompleted=false,hasVideoEvent,videoActFinished,canShowError = true,resumed = false;
    //再次学习时不跳转到上次的播放位置
    private boolean doAgain = false;
    //视频播放的总时长
    private int videoDuration =0;

    /**
     * Builds the Dagger component with the app component and this view, then injects the fields of
     * this activity; mPresenter is still null-checked at each use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyEboardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * The layout comes from the study module's R class, not from the imported R.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_eboard;
    }

    /**
     * Missing extras leave the strings null, openType 0 and doAgain false, as Bundle defaults
     * give.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getIntent().getExtras()!=null){
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            doAgain = getIntent().getExtras().getBoolean("DoAgain");
            progress = getIntent().getExtras().getString("Progress");
        }

        // Read before loading so that showEboard can build the offline file path from it.
        offlineSaveDir = Constants.OFF_LINE_VIDEO_SAVE_DIR;
        loadEboardData();
    }

    /**
     * Called once from initData and again for each VideoActFinish event; the reply arrives through
     * showEboard.
     */
    private void loadEboardData() {
        if(mPresenter!=null){
            mPresenter.fetchEboard(actId,taskId,actType);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    /**
     进度上传成功后，视频已播放完成时打开结果页，然后关闭当前界面；失败时提示重新上传
     */
    @Override
    public void showEboardSubmitResult(boolean isSucceed) {
        if(isSucceed){
            // The result screen opens only when playback reached its end; a partial exit just
            // closes this screen.
            if(videoCompleted){
                Intent intent = new Intent(StudyEboardActivity.this, StudyEboardResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId",actId);
                bundle.putString("ActType","BACT014");
                bundle.putString("TaskId",taskId);
                bundle.putInt("OpenType",openType);
                bundle.putString("Title",title);
                bundle.putString("Progress", progress);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            if(openType==1){
                EventBus.getDefault().post(new StudyRefreshEvent(),"Refresh");
            }else if(openType==2){
                EventBus.getDefault().post(new StudyVideoActFinishEvent(),"VideoActFinish");
            }
            finish();
        }else{
            final b_2 dialog = new b_2(StudyEboardActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            },new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    submitStudyProgress();
                }
            });
        }
    }

    /**
     * Receives the outcome of the position upload. Success moves straight on to
     * submitStudyProgress, and failure lets the user retry the upload with the same videoCompleted
     * value.
     */
    @Override
    public void showEboardLoading(boolean isSucceed) {
        if(isSucceed){
            submitStudyProgress();
        }else{
            final b_2 dialog = new b_2(StudyEboardActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    // Passing videoCompleted keeps a retried upload sending the full duration when
                    // playback had finished.
                    uploadPlaybackPosition(videoCompleted);
                }
            });
        }

    }

    /**
     * Stores the bean first because computePercentages reads ALL_TIME from eboardBean, not from
     * the argument.
     */
    @Override
    public void showEboard(StudyEboardBean bean) {
        eboardBean = bean;
        // After an act finishes, the board is reloaded only to recolour the markers; the player
        // and tabs are not built again.
        if(videoActFinished){
            if(bean.getACT_LIST()!=null&&bean.getACT_LIST().size()!=0){
                if(videoStarted){
                    studyVideoPlayer.refreshBar(buildPointBeans(bean.getACT_LIST()));
                }
                EventBus.getDefault().post(new StudyEboarStateEvent(bean.getACT_LIST()),"StudyEboarState");
            }
        }else{
            // Tabs are built even when VIDEO_URL is empty; only the playback setup below needs a
            // URL.
            setupVideo(bean);
            if(!TextUtils.isEmpty(bean.getVIDEO_URL())){
                // objects[0] is the title and objects[1] the marker list; objects[1] stays null
                // when there are no acts.
                Object[] objects =new Object[2];
                objects[0] = bean.getACT_NAME();
                if(bean.getACT_LIST()!=null && bean.getACT_LIST().size()!=0){
                    objects[1] = buildPointBeans(bean.getACT_LIST());
                }
                // A repeat study starts from zero; otherwise the stored BOARD_TIME is parsed as a
                // double and truncated, so "12.7" seeks to 12, and an unparsable value is only
                // logged.
                if(!doAgain){
                    if(!TextUtils.isEmpty(bean.getBOARD_TIME())){
                        try {
                            studyVideoPlayer.setSeekOnStart((int) Double.parseDouble(bean.getBOARD_TIME()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                }
                studyVideoPlayer.setSeekAble(true);

                // An offline copy is looked up at
                // <saveDir>/<courseId>/<taskId>/<actId>/<actId>. If it exists, it is
                // used instead of the network URL.
                String filePath = offlineSaveDir+"/"+AppConfig.courseId+"/"+taskId+"/"+actId+"/"+actId;
                File file = new File(filePath);


                if(file.exists()){
                    String savePath = "file://"+filePath;
                    studyVideoPlayer.setUp(savePath,false, objects);
                    disPlayGeneralMsg("正在使用离线视频");
                }else{
                    String videoUrl = bean.getVIDEO_URL();
                    // Spaces are percent-encoded, so "a b.mp4" becomes "a%20b.mp4"; the
                    // "ijkhttphook:" prefix is added only on this network path.
                    if(videoUrl.contains(" ")){
                        videoUrl = videoUrl.replaceAll(" ","%20");
                    }
                    studyVideoPlayer.setUp("ijkhttphook:"+videoUrl,false, objects);
                }

                //开始播放
                studyVideoPlayer.startPlayLogic();
                studyVideoPlayer.setShowPauseCover(false);
                // Set only here, so each later pause, resume or position read is skipped when no
                // video was set up.
                videoStarted =true;
            }
        }

    }

    /**
     * Sets a 120000 timeout on GSYVideoManager, and with a URL sizes the player to a third of the
     * screen height (1920 px gives 640). It then registers the callbacks and builds the two tab
     * fragments.
     */
    private void setupVideo(StudyEboardBean bean) {
        int HOOK_ACTION_MAX_DURATION = 120000;
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setTimeOut(HOOK_ACTION_MAX_DURATION,false);
        if(!TextUtils.isEmpty(bean.getVIDEO_URL())){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
            layoutParams.height = getScreenHeight()/3;
            applyTopMargin(layoutParams);
            studyVideoPlayer.setLayoutParams(layoutParams);

            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(this, studyVideoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            // Rotation stays off until onPrepared enables orientationUtils, so the screen cannot
            // rotate before the video is ready.
            studyVideoPlayer.setIsTouchWiget(true);
            //关闭自动旋转
            studyVideoPlayer.setRotateViewAuto(false);
            studyVideoPlayer.setLockLand(false);
            studyVideoPlayer.setShowFullAnimation(false);
            studyVideoPlayer.setNeedLockFull(false);
            studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    studyVideoPlayer.startWindowFullscreen(StudyEboardActivity.this, true, true);
                }
            });

            // Callbacks for the player: onAutoComplete runs the completion flow, onPlayError
            // offers an upload, onPrepared records the duration, and onQuitFullscreen restores
            // portrait.
            studyVideoPlayer.setVideoAllCallBack(new GsyVideoListener(){
                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // A completion that arrives while the activity is not resumed is ignored.
                    if(resumed){
                        // Progress other than "Y" pauses and uploads the full duration; with "Y"
                        // the result screen opens and this one closes without any upload.
                        if(!progress.equals("Y")){
                            if(videoStarted){
                                //视频播放完成后暂停并上传进度
                                if(studyVideoPlayer!=null){
                                    studyVideoPlayer.onVideoPause();
                                }
                                videoCompleted = true;
                                uploadPlaybackPosition(true);
                            }
                        }else{
                            Intent intent = new Intent(StudyEboardActivity.this, StudyEboardResultActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ActId",actId);
                            bundle.putString("ActType","BACT014");
                            bundle.putString("TaskId",taskId);
                            bundle.putInt("OpenType",openType);
                            bundle.putString("Title",title);
                            bundle.putString("Progress", progress);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }

                    }
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    // The error prompt is suppressed after a topic event until the next onResume.
                    if(canShowError){
                        final   b_2 dialog = new b_2(StudyEboardActivity.this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.b("视频播放出错了,请点击'确定'上传学习进度");
                        dialog.b(1);
                        dialog.a(new String[]{"确定"});
                        dialog.show();
                        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                // Uploads the current position, or getErrorTime when the current
                                // position reads 0.
                                uploadPlaybackPosition(false);
                            }
                        });
                    }


                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // uploadPlaybackPosition(true) sends this value; it stays 0 if the video never
                    // got prepared.
                    videoDuration = studyVideoPlayer.getDuration();
                   orientationUtils.setEnable(true);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if(orientationUtils!=null){
                        orientationUtils.backToProtVideo();
                    }
                }

            });
        }else{
            // With no video the player is hidden, so the indicator takes the top spacing instead.
            studyVideoPlayer.setVisibility(View.GONE);
            adjustIndicatorMargin();
        }

        // The catalog fragment receives the act list and task id, and the introduction fragment
        // receives the act id, task id and act type.
        Bundle sbundle = new Bundle();
        sbundle.putParcelableArrayList("ActList",bean.getACT_LIST());
        sbundle.putString("TaskId",taskId);
        StudyEboardCatalogFragment catalogFragment = new StudyEboardCatalogFragment();
        catalogFragment.setArguments(sbundle);

        Bundle bundle = new Bundle();
        bundle.putString("ActId",this.actId);
        bundle.putString("TaskId",taskId);
        bundle.putString("ActType",actType);
        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(bundle);

        // Each call appends to the list; showEboard calls setupVideo only on the path before
        // videoActFinished is set.
        fragments.add(catalogFragment);
        fragments.add(introductionFragment);
        CatalogIntroPagerAdapter catalogIntroPagerAdapter = new CatalogIntroPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(catalogIntroPagerAdapter);
        indicator.setViewPager(mViewPager);
        setupTabs();
        // With no acts the catalog has nothing to show, so the pager opens on the introduction
        // page.
        if(bean.getACT_LIST()==null||bean.getACT_LIST().size()==0){
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Applies the same spacing as applyTopMargin, but to the indicator.
     */
    private void adjustIndicatorMargin() {
        int statusH = c_2.a(this);
        int resource = ArmsUtils.a(this, 5.0F);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        params.topMargin = statusH +resource;
        indicator.setLayoutParams(params);
    }

    //获取屏幕高度
    private int getScreenHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Completed sends videoDuration. Otherwise a started video sends its current position, falling
     * back to getErrorTime when that reads 0; a never-started video still sends videoDuration. The
     * presenter reports back through showEboardLoading.
     */
    private void uploadPlaybackPosition(boolean isCompleted){
        int currentPosition = videoDuration;
        if(!isCompleted&&videoStarted){
            currentPosition = studyVideoPlayer.getCurrentPositionWhenPlaying();
            if(currentPosition ==0){
                //取不到当前播放位置时使用出错时的位置
                currentPosition = studyVideoPlayer.getErrorTime();
            }
        }
        if(mPresenter!=null){
            mPresenter.removeEboard(actId,taskId, Integer.toString(currentPosition));
        }
    }

    //顶部留出状态栏高度加5dp的间距
    private void applyTopMargin(LinearLayout.LayoutParams params) {
        int statusH = c_2.a(this);
        int resource = ArmsUtils.a(this, 5.0F);
        params.topMargin = statusH +resource;
    }

    private void setupTabs() {
        new TabStyleHelper().applyTabStyle(StudyEboardActivity.this, indicator);
    }

    /**
     * Makes one marker per act, coloured by PRO_OVER: "Y" gives green, "N" orange-red, "" white,
     * and any other value keeps the bean's default colour.
     */
    private List<GsyVideoPointBean> buildPointBeans(List<StudyEboardActBean> actBeans){
        List<GsyVideoPointBean> pointBeans = new ArrayList<>();
        List<Float> percentageList = computePercentages(actBeans);
        for (StudyEboardActBean act:actBeans) {
            GsyVideoPointBean pointBean = new GsyVideoPointBean();
            if(act.getPRO_OVER().equals("Y")){
                int color = Color.parseColor("#4caf50");
                pointBean.setColor(color);
            }else if(act.getPRO_OVER().equals("N")){
                int color = Color.parseColor("#f4511e");
                pointBean.setColor(color);
            }else if(act.getPRO_OVER().equals("")){
                int color = Color.WHITE;
                pointBean.setColor(color);
            }
            // The percentages are sorted, so the act at index i gets the i-th smallest value. When
            // some acts were skipped for a missing time, the list is shorter and the later acts
            // get no percentage.
            int index = actBeans.indexOf(act);
            if(index>=0&&index<percentageList.size()){
                pointBean.setPercentage(percentageList.get(index));
            }
            pointBeans.add(pointBean);
        }
        return  pointBeans;
    }

    /**
     * Description 计算视频进度条上的红、绿、白点 各自的位置（百分比）
     */
    private List<Float> computePercentages(List<StudyEboardActBean> actBeans){
        List<Float> percentageList = new ArrayList<>();
        for (StudyEboardActBean act:actBeans) {
            try {
                if(!TextUtils.isEmpty(act.getPOP_TIME())&&!TextUtils.isEmpty(eboardBean.getALL_TIME())){
                    float percentage = Math.round(Float.parseFloat(act.getPOP_TIME())/Float.parseFloat(eboardBean.getALL_TIME())*100)/(float)100;
                    if(percentage == 1.0f){
                        percentage = percentage-0.01f;
                    }
                    // A clash is moved to a free spot; for instance a second 0.25 becomes 0.28.
                    if(percentageList.size()>0&&percentageList.contains(percentage)){
                        percentageList = addUniquePercentage(percentage,percentageList);
                    }else{
                        percentageList.add(percentage);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(percentageList.size()>0){
            //按百分比从小到大排序
            Collections.sort(percentageList, new Comparator<Float>() {
                @Override
                public int compare(Float o1, Float o2) {
                    if (o1 > o2)
                        return 1;
                    else if (o1 == o2)
                        return 0;
                    else
                        return -1;
                }
            });
        }
        return percentageList;

    }

    /**
     * Description 当需要加入的进度条百分比之前已经存在时，对其进行调整
     */
    private List<Float> addUniquePercentage(float percentage,List<Float> percentageList){
        float step = percentage>0.5f ? -0.03f : 0.03f;
        if(percentage>=0&&percentage<=0.5f){
            percentage = percentage+0.03f;
            percentage = Math.round(percentage*100)/(float)100;
        }else if(percentage>0.5f||percentage==1.0f){
            percentage = percentage-0.03f;
            percentage = Math.round(percentage*100)/(float)100;
        }else{
            percentage = 0.0f;
        }
        // If the shifted spot is also taken, it keeps shifting in the same direction. The result
        // is added to the same list object.
        while(percentageList.contains(percentage)){
            percentage = Math.round((percentage+step)*100)/(float)100;
        }
        percentageList.add(percentage);
        return percentageList;
    }

    private void confirmExit(){
        // Unless progress is "Y", leaving pauses the video and asks for confirmation. Confirming
        // uploads the position, and the callbacks then submit progress and close the screen. When
        // the board never loaded, confirming closes the screen at once.
        if(!progress.equals("Y")){
            // Pausing before the prompt keeps the video from playing on behind it.
            if(videoStarted&&studyVideoPlayer!=null){
                studyVideoPlayer.onVideoPause();
            }
            final b_2 dialog = new b_2(StudyEboardActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("是否离开学习?").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            },new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if(eboardBean==null){
                        finish();
                    }else{
                        uploadProgressOnExit();
                    }
                }
            });
        }else{
            finish();
        }
    }

    /**
     * Exiting always uploads as not completed, so the current position is sent instead of the full
     * duration.
     */
    private void uploadProgressOnExit(){
        uploadPlaybackPosition(false);
    }

    /**
     * Splits 100 into count+1 equal shares, one for the video and one for each act. For example,
     * with 3 acts each share is 25. Video at 60 of ALL_TIME 120 adds 12.5; act PRO_OVER "Y" adds
     * 25, "N" adds 0 and "40" adds 10, giving 47.5.
     */
    private void submitStudyProgress() {
        if(eboardBean==null){
            return;
        }
        ArrayList<StudyEboardActBean> actBeans = eboardBean.getACT_LIST();
        float totalPoint = 0.0f;
        float percentage;
        int count = 0;
        if(actBeans!=null&&actBeans.size()!=0){
            // POINT values are summed for totalPoint; an unparsable one is logged and counts as
            // nothing.
            count = actBeans.size();
            for (StudyEboardActBean act: actBeans) {
                try{
                    float pointF = Float.parseFloat(act.getPOINT());
                    totalPoint = totalPoint+pointF;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // The division happens in ints before the float assignment, so 2 acts give 33, not 33.33.
        percentage = 100/(count+1);

        double videoProgress = 0.0d;
        int currentPosition = 0;
        try{
            // After completion, or when the video never started, the full ALL_TIME counts as the
            // position, which yields the whole video share.
            if(videoCompleted){
                currentPosition = !TextUtils.isEmpty(eboardBean.getALL_TIME())?Integer.parseInt(eboardBean.getALL_TIME()):0;
            }else{
                if(videoStarted){
                    currentPosition =studyVideoPlayer.getCurrentPositionWhenPlaying();
                }else{
                    currentPosition = !TextUtils.isEmpty(eboardBean.getALL_TIME())?Integer.parseInt(eboardBean.getALL_TIME()):0;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        int totalPlaybackTime = 0;
        try{
            totalPlaybackTime = !TextUtils.isEmpty(eboardBean.getALL_TIME())?Integer.parseInt(eboardBean.getALL_TIME()):0;
        }catch (Exception e){
            e.printStackTrace();
        }
        // A zero position or a zero or unparsable ALL_TIME leaves the video share at 0 and avoids
        // dividing by zero.
        if(currentPosition!=0){
            if(totalPlaybackTime!=0){
                videoProgress = ((double)currentPosition/totalPlaybackTime)*(double)percentage;
            }
        }

        double actProgress = 0.0d;
        if(actBeans!=null && actBeans.size()!=0){
            for (StudyEboardActBean act: actBeans) {
                try{
                    if(act.getPRO_OVER().equals("Y")){
                        actProgress = actProgress+(double)percentage;
                    }else if(act.getPRO_OVER().equals("N")||act.getPRO_OVER().equals("")){
                        actProgress = actProgress+0;
                    }else{
                        // Any other PRO_OVER is read as a whole-number percent of one share; a
                        // non-numeric value is logged and adds nothing.
                        double actProgressInt = Integer.parseInt(act.getPRO_OVER())/100d;
                        actProgress = actProgress+(double)actProgressInt*(double)percentage;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        double progress = videoProgress+actProgress;
        if(mPresenter!=null){
            // The computed total is sent as a decimal string, alongside the board's own PRO_OVER,
            // POINT and NEED_POINT; the reply comes through showEboardSubmitResult.
            mPresenter.submitEboard(actId,taskId, Double.toString(progress),eboardBean.getPRO_OVER(),Float.toString(totalPoint),eboardBean.getPOINT(),eboardBean.getNEED_POINT());
        }

    }

    /**
     * A topic event marks that onPause should pause the video and silences error prompts until the
     * next onResume.
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        if(event!=null){
            hasVideoEvent = true;
            actPosition = event.getPosition();
            canShowError = false;
        }
    }

    /**
     * Marks the video act as finished, so the reload through showEboard only refreshes the
     * markers. It then passes the recorded actPosition to changePointBean through the weak handler
     * when a video is playing.
     */
    @Subscriber(tag = "VideoActFinish")
    private void updateWithTag(StudyVideoActFinishEvent event) {
        if(event!=null){
            videoActFinished = true;
            loadEboardData();

            if(videoStarted){
               WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
                   @Override
                   public void run() {
                       studyVideoPlayer.changePointBean(actPosition);
                   }
               },1000L);
            }
        }

    }

    /**
     * Same bookkeeping as the topic event, but the error prompt stays enabled.
     */
    @Subscriber(tag = "StudyVideoChangeSkipState")
    private void updateWithTag(StudyVideoChangeSkipStateEvent event) {
        if(event!=null){
            hasVideoEvent = true;
            actPosition = event.getPosition();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键弹出离开确认
        if(keyCode == KeyEvent.KEYCODE_BACK){
            confirmExit();
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pausing here and resuming in onRestart keeps playback in step with the activity being
     * visible.
     */
    @Override
    protected void onStop() {
        if(videoStarted&&studyVideoPlayer!=null){
            studyVideoPlayer.onVideoPause();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(videoStarted&&studyVideoPlayer!=null){
            studyVideoPlayer.onVideoResume();
        }

    }

    /**
     * Pauses only when a topic or skip-state event arrived since the last pause, and clears that
     * flag; clearing resumed makes onAutoComplete ignore completions while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(hasVideoEvent){
            hasVideoEvent = false;
            if(videoStarted&&studyVideoPlayer!=null){
                studyVideoPlayer.onVideoPause();
            }
        }
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        canShowError = true;
        resumed = true;
    }

    /**
     * Timer, players and orientation listener are released before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if(studyVideoPlayer!=null) {
            studyVideoPlayer.releaseTimer();
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if(orientationUtils!=null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Fullscreen is left before the backFromWindowFull check. When backFromWindowFull(this) returns true, the back press
        // ends there.
        if(orientationUtils!=null) {
            orientationUtils.backToProtVideo();
        }
        // A true result means the press was used to leave window fullscreen, so the activity stays
        // open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
