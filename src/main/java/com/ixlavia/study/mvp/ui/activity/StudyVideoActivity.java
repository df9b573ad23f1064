/*
 * Plays a study video with question markers on its progress bar and two tabs, "题目" and "简介", below
 * it, then reports how far the video was watched. initData reads the intent extras, builds the
 * player and tabs through initPlayer, and then asks the presenter for the video info.
 * showVideoParentInfo either starts playback the first time or, once the finish event has set
 * videoFinished, only redraws the markers. uploadProgress sends the watch position to the
 * presenter, whose answer arrives in setVideoFinished; that opens the result screen when playback
 * ended on its own, posts a refresh event chosen by openType, and finishes. The event-bus
 * subscribers share currentPointIndex and pendingPause with onPause, so the video pauses when a
 * question opens.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.DaggerStudyVideoComponent;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicInfoBean;
import com.ixlavia.study.mvp.presenter.StudyVideoPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoTopicFragment;
import com.flyco.dialog.d.b_2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class StudyVideoActivity extends BaseActivity<StudyVideoPresenter> implements StudyVideoParentContract.View2 {

    /**
     * Set in initPlayer and read by setupVideoPlayer when it builds the offline file path, so
     * initPlayer must run before the first response arrives.
     */
    private String offlineSaveDir;
    /**
     * Created in initPlayer and kept disabled until onPrepared, so rotation only drives full
     * screen once a video is ready.
     */
    private OrientationUtils orientationUtils;

    @BindView(R2.id.studyVideoPlayer)
    GsyVideoPlayerStandard studyVideoPlayer;

    @BindView(R2.id.indicator)
    TabPageIndicator indicator;

    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Copied from the intent extras in initData; progress equal to "Y" makes completion and the
     * back key skip the progress upload.
     */
    private String actId, taskId, actType, progress, title;
    private int openType;
    /**
     * When true, playback starts from the beginning instead of seeking to the saved VIDEO_TIME.
     */
    private boolean doAgain = false;
    /**
     * Set by the VideoActFinish event; after that, a reload only refreshes the markers and does
     * not restart playback.
     */
    private boolean videoFinished;
    /**
     * Shared with TabPagerAdapter; index 0 is the question page and 1 the introduction page, which
     * setCurrentItem(1) relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Indexed by page position, so it must keep the same order and length as fragments.
     */
    private final String[] tabTitles = new String[]{"题目", "简介"};
    /**
     * Marker index from the last question or skip event; stays -1 until one arrives.
     */
    private int currentPointIndex = -1;
    /**
     * completed becomes true only when the video reaches its end on its own; pendingPause is
     * consumed by the next onPause.
     */
    private boolean completed = false, pendingPause;

    /**
     * Map of the first video entry, set in setupVideoPlayer; while null, uploadProgress sends
     * nothing and confirmExit closes at once.
     */
    private StudyVideoInfoBean videoInfo;
    /**
     * Filled in onPrepared; stays 0 if the player never prepares, so a completed upload would then
     * send 0.
     */
    private int duration = 0;

    /**
     * 题目位置重复时偏移3%,避免打点位置重叠
     *
     * @param mData data数据
     */
    private List<Float> addUniquePercentage(float standard, List<Float> mData) {
        // Moves away from an occupied spot: up by 0.03 in the first half, down by 0.03 past the
        // middle. It then rounds to two decimals and keeps stepping the same way until the spot is
        // free. Example: 0.30 taken gives 0.33; 0.80 taken gives 0.77. The list is changed in place.
        float temp = 0.00f;

        if (standard >= 0 && standard <= 0.5) {
            temp = standard + 0.03f;
        } else if (standard > 0.5 || standard == 1) {
            temp = standard - 0.03f;
        }

        // Rounding to two decimals matches the rounding in computeTopicPercentages, so contains()
        // can find equal values.
        temp = (float) (Math.round(temp * 100)) / 100;

        float step = temp - standard;
        while (mData.contains(temp)) {
            temp = (float) (Math.round((temp + step) * 100)) / 100;
        }
        mData.add(temp);
        return mData;
    }

    /**
     * 获取GsyVideoPointBean列表
     *
     * @param mData 视频内容来自服务器的List<StudyVideoTopicInfoBean>
     * @return 进度条打点列表
     */
    private List<GsyVideoPointBean> buildPointBeans(List<StudyVideoTopicInfoBean> mData) {
        // Builds one bean per question, with a color from its answer state and a position on the
        // bar.
        List<GsyVideoPointBean> pointBeans = new ArrayList<>();
        // The percentages come back sorted ascending, so the nth question gets the nth smallest
        // value, matched by position in the list.
        List<Float> standards = computeTopicPercentages(mData);
        for (StudyVideoTopicInfoBean info : mData) {
            GsyVideoPointBean pointBean = new GsyVideoPointBean();
            // 打点位置颜色
            if (info.getIs_right().equals("Y")) {
                pointBean.setColor(Color.parseColor("#4caf50"));
            } else if (info.getIs_right().equals("N")) {
                pointBean.setColor(Color.parseColor("#f4511e"));
            } else if (info.getIs_right().equals("")) {
                pointBean.setColor(-1);
            }

            int index = mData.indexOf(info);
            // standards can be shorter than mData when a qa_time is blank or fails to parse; the
            // later beans then keep their default percentage.
            if (index < standards.size()) {
                pointBean.setPercentage(standards.get(index));
            }
            pointBeans.add(pointBean);
        }
        return pointBeans;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // 120000 is passed to the shared manager as its time-out.
        GSYVideoManager.instance().setTimeOut(120000, false);
        offlineSaveDir = Constants.OFF_LINE_VIDEO_SAVE_DIR;
        LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) studyVideoPlayer.getLayoutParams();
        // The player takes a third of the screen height, e.g. 640 px on a 1920 px display.
        videoLayoutParams.height = getScreenHeight() / 3;
        applyTopMargin(videoLayoutParams);
        studyVideoPlayer.setLayoutParams(videoLayoutParams);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, studyVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        studyVideoPlayer.setIsTouchWiget(true);
        studyVideoPlayer.setRotateViewAuto(false);
        studyVideoPlayer.setLockLand(false);
        studyVideoPlayer.setShowFullAnimation(false);
        studyVideoPlayer.setNeedLockFull(false);

        // The full-screen button first rotates the screen through orientationUtils, then opens the
        // full-screen window with the action bar and status bar hidden.
        studyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                studyVideoPlayer.startWindowFullscreen(StudyVideoActivity.this, true, true);
            }
        });

        studyVideoPlayer.setVideoAllCallBack(new GsyVideoListener() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // First completion: pause, mark completed, and upload the full duration; the
                // result screen then opens from setVideoFinished once the upload succeeds.
                if (!progress.equals("Y")) {
                    if (studyVideoPlayer != null) {
                        studyVideoPlayer.onVideoPause();
                    }
                    completed = true;
                    uploadProgress(true);
                } else {
                    // Already completed: open the result screen directly, with the same extras
                    // that setVideoFinished uses, and close without uploading.
                    Intent intent = new Intent(StudyVideoActivity.this, StudyVideoResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", "Y");

                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // A playback error offers a single button that uploads the position reached;
                // retryUpload falls back to the player's error time when the current position is
                // 0.
                final b_2 dialog = new b_2(StudyVideoActivity.this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.b("视频播放出错了,请点击'确定'上传学习进度").b(1).a("确定");
                dialog.show();
                dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        retryUpload();
                    }
                });
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Duration is captured here for full-completion uploads, and rotation is enabled
                // only now that a video is ready.
                duration = studyVideoPlayer.getDuration();
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving full screen returns the screen to portrait.
                    orientationUtils.backToProtVideo();
                }
            }
        });

        //题目 fragment
        Bundle bundle = new Bundle();
        // Both pages receive the same three ids so they can load data for this activity and task.
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);
        StudyVideoTopicFragment studyVideoTopicFragment = new StudyVideoTopicFragment();
        studyVideoTopicFragment.setArguments(bundle);

        //简介 fragment
        Bundle bundle1 = new Bundle();
        bundle1.putString("ActId", actId);
        bundle1.putString("TaskId", taskId);
        bundle1.putString("ActType", actType);

        StudyIntroductionFragment studyIntroductionFragment = new StudyIntroductionFragment();
        studyIntroductionFragment.setArguments(bundle1);

        // The order fixes page indexes: questions at 0 and introduction at 1, matching tabTitles.
        fragments.add(studyVideoTopicFragment);
        fragments.add(studyIntroductionFragment);

        FragmentPagerAdapter mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mPagerAdapter);
        // The indicator is bound after the adapter is set, so it can read the page count and
        // titles.
        indicator.setViewPager(mViewPager);
        //设置 tab 样式
        initTabIndicator();
    }

    /**
     * Puts the player below the status bar with a small extra gap, both read from helper calls.
     */
    private void applyTopMargin(LinearLayout.LayoutParams layoutParams) {
        int statusHeight = com.wuhenzhizao.titlebar.a.c_2.a(this);
        layoutParams.topMargin = statusHeight + ArmsUtils.a(this, 5.0F);
    }

    /**
     * Turns each question's time into a fraction of ALL_TIME, rounded to two decimals, e.g. 45 of
     * 300 gives 0.15; this needs videoInfo to be set first.
     */
    private List<Float> computeTopicPercentages(List<StudyVideoTopicInfoBean> mData) {
        List<Float> standards = new ArrayList<>();
        for (StudyVideoTopicInfoBean info : mData) {
            try {
                // Blank values are skipped, and a parse error is caught for each item, so one bad
                // entry only drops its own point.
                if (!TextUtils.isEmpty(info.getQa_time()) && !TextUtils.isEmpty(videoInfo.getALL_TIME())) {
                    float position = Float.parseFloat("" + Math.round(Float.parseFloat(info.getQa_time()) / Float.parseFloat(videoInfo.getALL_TIME()) * 100)) / 100;
                    // A question at the very end, e.g. 300 of 300, moves from 1.00 to 0.99 so its
                    // marker stays on the bar.
                    if (position == 1.00f) {
                        position -= 0.01f; // 位于视频末尾的题目向前移 1%
                    }
                    // Equal positions are spread apart, e.g. two questions at 0.15 become 0.15 and
                    // 0.18.
                    if (standards.size() > 0 && standards.contains(position)) {
                        standards = addUniquePercentage(position, standards);
                    } else {
                        standards.add(position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 按小到大排序
        if (standards.size() > 0) {
            // Sorted ascending so the markers run left to right.
            Collections.sort(standards, new Comparator<Float>() {
                public int compareFloats(Float a, Float b) {
                    return a > b ? 1 : a == b ? 0 : -1;
                }

                @Override
                public int compare(Float o1, Float o2) {
                    return compareFloats(o1, o2);
                }
            });
        }

        return standards;
    }

    /**
     * The presenter answers through showVideoParentInfo.
     */
    private void requestVideoInfo() {
        if (mPresenter != null)
            mPresenter.loadVideoParentInfo(actId, taskId, actType);
    }

    /**
     * 设置 studyVideoPlayer
     *
     * @param infoBean StudyVideoParentInfoBean
     */
    private void setupVideoPlayer(StudyVideoParentInfoBean infoBean) {
        StudyVideoInfoBean bean;
        String title = null;
        List<StudyVideoTopicInfoBean> qaList;
        List<GsyVideoPointBean> pointBeans = null;
        // Only the first entry of the video list is used; if the list, the entry or its map is
        // missing, nothing plays.
        if (infoBean.getVideoList() != null && infoBean.getVideoList().size() != 0) {
            StudyVideoMapInfoBean mapInfoBean = infoBean.getVideoList().get(0);
            if (mapInfoBean != null) {
                bean = mapInfoBean.getMap();
                // Assigned before the null check, so videoInfo is cleared when the map is null.
                videoInfo = bean;
                if (bean != null) {
                    title = bean.getVIDEO_NAME();
                    qaList = infoBean.getVideoQaHtml();
                    // 按题目时间给进度条打点
                    if (qaList != null && qaList.size() != 0) {
                        // Markers are built after videoInfo is assigned, because
                        // computeTopicPercentages reads ALL_TIME from it.
                        pointBeans = buildPointBeans(qaList);
                    } else {
                        // 没有题目时切换到简介页
                        mViewPager.setCurrentItem(1);
                    }
                    // 设置播放器是否可以拖动进度
                    if (!TextUtils.isEmpty(bean.getIS_VIDEO_SUCCESS())) {
                        // "Y" allows dragging the progress bar and any other non-empty value
                        // blocks it; an empty value leaves the player's default.
                        if (bean.getIS_VIDEO_SUCCESS().equals("Y")) {
                            studyVideoPlayer.setSeekAble(true);
                        } else {
                            studyVideoPlayer.setSeekAble(false);
                        }
                    }
                    // 非重新学习时从上次进度开始播放
                    if (!doAgain) {
                        if (!TextUtils.isEmpty(bean.getVIDEO_TIME())) {
                            try {
                                // The saved time is parsed as a double and truncated, e.g. "125.7"
                                // gives 125; if parsing fails, playback starts without that seek.
                                studyVideoPlayer.setSeekOnStart((int) Double.parseDouble(bean.getVIDEO_TIME()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 本地视频
                    String localUrl = offlineSaveDir + "/" + AppConfig.courseId + "/" + taskId + "/" + actId + "/" + actId;
                    if (new File(localUrl).exists()) {
                        studyVideoPlayer.setUp("file://" + localUrl, false, title, pointBeans);
                        disPlayGeneralMsg("正在使用离线视频");
                    } else {
                        String videoUrl = bean.getVIDEO_URL();
                        // Spaces are encoded so the URL stays valid, e.g. "a b.mp4" becomes
                        // "a%20b.mp4", and then the "ijkhttphook:" prefix is added.
                        if (videoUrl.contains(" ")) {
                            videoUrl = videoUrl.replaceAll(" ", "%20");
                        }
                        studyVideoPlayer.setUp("ijkhttphook:" + videoUrl, false, title, pointBeans);
                    }
                    // Playback starts only after setUp has given the source, title and markers.
                    studyVideoPlayer.startPlayLogic();
                    studyVideoPlayer.setShowPauseCover(false);
                }
            }
        }
    }

    /**
     * Serves the shared fragments list as pages, with titles taken from tabTitles by position.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * A complete upload sends the full duration; otherwise it sends the current position, or the
     * error time when that is 0.
     */
    private void uploadProgress(boolean complete) {
        int postion = 0;
        if (complete) {
            postion = duration;
        } else {
            postion = studyVideoPlayer.getCurrentPositionWhenPlaying();
            if (postion == 0) {
                postion = studyVideoPlayer.getErrorTime();
            }
        }
        // Nothing is sent until the video info has loaded, because the request needs VIDEO_TIME
        // and the user id from it.
        if (videoInfo != null) {
            int watchTime = postion;
            String needPoint = "";
            String videoTime = videoInfo.getVIDEO_TIME();
            // An empty NEED_POINT or FINISH_TIME is sent as "".
            if (!TextUtils.isEmpty(videoInfo.getNEED_POINT())) {
                needPoint = videoInfo.getNEED_POINT();
            }
            String finishTime1 = "";
            if (!TextUtils.isEmpty(videoInfo.getFINISH_TIME())) {
                finishTime1 = videoInfo.getFINISH_TIME();
            }
            String userId1 = videoInfo.getVIDEO_USER_ID();
            // The presenter reports the upload result through setVideoFinished.
            if (mPresenter != null)
                mPresenter.updateVideoStatus(actId, taskId, needPoint, Integer.toString(watchTime), videoTime, finishTime1, userId1, Integer.toString(duration));
        }
    }

    private void initTabIndicator() {
        TabStyleHelper tabStyleHelper = new TabStyleHelper();
        tabStyleHelper.applyTabStyle(this, indicator);
    }

    /**
     * Full display height in pixels, used to size the player.
     */
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Always uploads the current position rather than the full duration.
     */
    private void retryUpload() {
        uploadProgress(false);
    }

    /**
     * Before completion, pauses and asks; "离开" uploads progress, and the activity finishes in
     * setVideoFinished, or at once when video info never loaded. After completion, closes at once.
     */
    private void confirmExit() {
        if (!progress.equals("Y")) {
            if (studyVideoPlayer != null) {
                studyVideoPlayer.onVideoPause();
            }
            final b_2 dialog = new b_2(StudyVideoActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("是否离开学习?").b(2).a("继续学习", "离开").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    if (videoInfo == null) {
                        StudyVideoActivity.this.finish();
                    } else {
                        retryUpload();
                    }
                }
            });
        } else {
            StudyVideoActivity.this.finish();
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * A question opened from a marker: remember its index and set pendingPause so the next onPause
     * pauses playback.
     */
    @Subscriber(tag = "VIDEO_ACT_TOPIC")
    private void updateWithTag(GsyVideoActTopicEvent event) {
        if (event != null) {
            pendingPause = true;
            currentPointIndex = event.getPosition();
        }
    }

    /**
     * A finished question: set videoFinished so that reloading the info only recolors the markers,
     * then hand a Runnable and 1000 to the weak handler; the Runnable updates the marker at
     * currentPointIndex.
     */
    @Subscriber(tag = "VideoActFinish")
    private void updateWithTag(StudyVideoActFinishEvent event) {
        if (event != null) {
            videoFinished = true;
            requestVideoInfo();
            WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
                @Override
                public void run() {
                    if (studyVideoPlayer != null) {
                        studyVideoPlayer.changePointBean(currentPointIndex);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Seeks the player to the marker with the given index and sets pendingPause for the next
     * onPause.
     */
    @Subscriber(tag = "StudyVideoChangeSkipState")
    private void updateWithTag(StudyVideoChangeSkipStateEvent event) { // 跳转到指定题目位置
        if (event != null) {
            pendingPause = true;
            currentPointIndex = event.getPosition();
            if (studyVideoPlayer != null) {
                studyVideoPlayer.seekToPosition(currentPointIndex);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras every id stays null and doAgain stays false.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            doAgain = getIntent().getExtras().getBoolean("DoAgain");
            progress = getIntent().getExtras().getString("Progress");
        }

        // initPlayer must come first, because the info response uses the player, the pages and
        // offlineSaveDir.
        initPlayer();
        requestVideoInfo();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_video;
    }

    @Override
    public void showVideoParentInfo(StudyVideoParentInfoBean infoBean) {
        if (infoBean != null) {
            // After a question has finished, only the markers are rebuilt, so the video keeps
            // playing where it is.
            if (videoFinished) {
                List<StudyVideoTopicInfoBean> qaList = infoBean.getVideoQaHtml();
                if (qaList != null && qaList.size() != 0) {
                    List<GsyVideoPointBean> pointBeans = buildPointBeans(qaList);
                    studyVideoPlayer.refreshBar(pointBeans);
                }
            } else {
                setupVideoPlayer(infoBean);
            }
        }
    }

    @Override
    public void setVideoFinished(boolean complete) {
        // complete is true when the presenter reports a successful upload.
        if (complete) {
            // The result screen opens only after natural completion; leaving through confirmExit
            // only closes the activity.
            if (completed) {
                Intent intent = new Intent(StudyVideoActivity.this, StudyVideoResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT004");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", "Y");

                intent.putExtras(bundle);

                ArmsUtils.startActivity(intent);
            }
            // openType 1 posts "Refresh" and 2 posts "VideoActFinish"; any other value posts
            // nothing before closing.
            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
            }
            finish();
        } else {
            // A failed upload offers a retry that repeats the same kind of upload, full duration
            // when completed is set and the current position otherwise.
            final b_2 dialog = new b_2(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("上传学习进度失败,请点击'确定'重新上传学习进度").b(2).a("取消", "确定").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    uploadProgress(completed);
                }
            });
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

    @Override
    public void onBackPressed() {
        // The screen returns to portrait first; if a full-screen window was open, closing it uses
        // up the back press.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the player's timer, all players held by the manager, and the orientation
        // listener.
        super.onDestroy();
        if (studyVideoPlayer != null) {
            studyVideoPlayer.releaseTimer();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over by confirmExit, so leaving can upload progress first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pendingPause is reset before pausing, so one event causes only one pause.
        if (pendingPause) {
            if (studyVideoPlayer != null) {
                pendingPause = false;
                studyVideoPlayer.onVideoPause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the video that onStop paused when the activity comes back.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onStop() {
        // Pauses before super.onStop so playback stops while the activity is hidden.
        if (studyVideoPlayer != null) {
            studyVideoPlayer.onVideoPause();
        }
        super.onStop();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter, with this activity given as its view.
        DaggerStudyVideoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
