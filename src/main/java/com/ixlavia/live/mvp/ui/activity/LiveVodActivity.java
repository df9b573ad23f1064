/*
 * Plays a recorded training session through the Gensee VodSite SDK, with a video player on top and
 * a pager of three tabs below: document, chat and Q&A. initData reads the room and user details
 * from the launch Intent, creates the shared VodSite, builds the tab fragments around it, then
 * sizes the player and asks the SDK for the video object. The SDK answers through the
 * VodSite.OnVodListener callbacks below. Each callback wraps its result in a Message for
 * ActivityHandler, which runs it on the thread that created the handler and hands it to the
 * player, the error display or a fragment. The handler and the VodSite must both exist before
 * setupViewPager and initPlayer run.
 */
package com.ixlavia.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PXtoDPTools;
import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.di.component.DaggerLiveVodComponent;
import com.ixlavia.live.player.OrientationController;
import com.ixlavia.live.player.EmptyLogger;
import com.ixlavia.live.mvp.contract.LiveVodContract;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.model.bean.LiveVodChatBean;
import com.ixlavia.live.mvp.model.bean.LiveVodQaBean;
import com.ixlavia.live.mvp.presenter.LiveVodPresenter;
import com.ixlavia.live.mvp.ui.fragment.LiveVodAnswerFragment;
import com.ixlavia.live.mvp.ui.fragment.LiveVodChatFragment;
import com.ixlavia.live.mvp.ui.fragment.LiveVodDocFragment;
import com.ixlavia.live.widget.LiveVideoPlayer;
import com.ixlavia.ouc.R;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:包含文档、聊天、问答三个Tab
 */
@Route(path = "/Live/LiveVodActivity")
public class LiveVodActivity extends BaseActivity<LiveVodPresenter> implements LiveVodContract.View2, VodSite.OnVodListener {
    /**
     * Key under which start() stores the LiveStateInfoBean and parseIntentExtras reads it back.
     */
    private final static String EXTRA_DATA = "data";
    /**
     * Message.what codes that ActivityHandler switches on, one for each SDK callback that posts a
     * message.
     */
    private final static int MSG_VOD = 1;
    private final static int MSG_FAIL = 2;
    private final static int MSG_CHAT = 3;
    private final static int MSG_ANSWER = 4;
    @BindView(R.id.video_view)
    LiveVideoPlayer videoView;
    @BindView(R.id.tabs)
    TabPageIndicator tabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_video_view)
    LinearLayout llVideoView;

    /**
     * Added in doc, chat, answer order so each index matches the title at the same index in
     * tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private LiveVodDocFragment docFragment;
    private LiveVodChatFragment chatFragment;
    private LiveVodAnswerFragment answerFragment;
    private String[] tabTitles = new String[]{"文档", "聊天", "问答"};
    private String roomNumber;
    private String roomToken;
    private String userId;
    private String userName;
    private String mobile;
    private VodSite vodSite;
    private String videoTitle;
    private OrientationController playerHelper;
    private ActivityHandler messageHandler;

    /**
     * Static, and holds the activity only weakly, so queued messages do not keep a finished
     * activity alive. Messages that arrive after the activity has been collected are dropped.
     */
    static class ActivityHandler extends Handler {
        WeakReference<LiveVodActivity> activityRef;

        public ActivityHandler(LiveVodActivity activity) {
            activityRef = new WeakReference<LiveVodActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveVodActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_VOD:
                        activity.loadVideoUrl((String) msg.obj);
                        break;
                    case MSG_FAIL:
                        // onVodErr stores the code as a boxed Integer, and it is unboxed here.
                        int errCode = (int) msg.obj;
                        activity.showErrorByCode(errCode);
                        break;
                    case MSG_CHAT:
                        // The fragment fields stay null until setupViewPager runs, so this check
                        // and the next one drop results that arrive earlier.
                        if (activity.chatFragment != null)
                            activity.chatFragment.showChatPage((LiveVodChatBean) msg.obj);
                        break;
                    case MSG_ANSWER:
                        if (activity.answerFragment != null)
                            activity.answerFragment.showQaHistory((LiveVodQaBean) msg.obj);
                        break;
                }
            }
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveVodComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.live.R.layout.live_activity_vod;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .transparentStatusBar()
                .init();
        // The handler is created before initPlayer registers the SDK listener, so every callback
        // has a handler to post to.
        messageHandler = new ActivityHandler(LiveVodActivity.this);
        parseIntentExtras();
        // Created before setupViewPager because the chat and answer fragments are given this same
        // instance.
        vodSite = new VodSite(this);
        setupViewPager();
        // The result of SDK initialisation is ignored because the callback body is empty.
        VodSite.init(this, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean b, int i, String s) {

            }
        });
        initPlayer();
    }

    /**
     * Supports two launch paths: a LiveStateInfoBean from start(), or separate string extras for
     * room, token and user. If the Intent has no extras, every field stays null.
     */
    private void parseIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            LiveStateInfoBean liveStateInfoBean = bundle.getParcelable(EXTRA_DATA);
            if (liveStateInfoBean != null) {
                userId = AppConfig.userId;
                userName = AppConfig.userName;
                // Splits on the fixed site prefix so that the part after it becomes the room
                // number. For example, prefix plus "abc123" gives ["", "abc123"], so roomNumber is
                // "abc123". A URL without the prefix gives one element, and roomNumber stays null.
                String[] arrays = liveStateInfoBean.getVideoJoinUrl().split("http://vod.example/training/site/v/");
                if (arrays.length > 1) {
                    roomNumber = arrays[1];
                }
                roomToken = liveStateInfoBean.getVideoToken();
            } else {
                roomNumber = bundle.getString("room_number", "");
                roomToken = bundle.getString("room_token", "");
                userId = bundle.getString("user_id", "");
                userName = bundle.getString("user_name", "");
            }
            // Mobile and title are read on both paths.
            mobile = bundle.getString("mobile", "");
            videoTitle = bundle.getString("title", "");
            // Records the view with the room number and title; the room number can still be null
            // here.
            DataStatisticsHelper.getInstance().recordLogs("app_live_vod", "a1", roomNumber, "a2", videoTitle);
            StudentBehaviorLogHelper.getInstance().recordLogs("app_live_vod");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The SDK returns the video id; loadVideoUrl applies it on the handler's thread.
     */
    @Override
    public void onVodObject(String vodId) {
        Message message = Message.obtain();
        message.what = MSG_VOD;
        message.obj = vodId;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onVodDetail(VodObject vodObject) {

    }

    @Override
    public void onVodErr(int errCode) {
        Message message = Message.obtain();
        message.what = MSG_FAIL;
        message.obj = errCode;
        messageHandler.sendMessage(message);
    }

    /**
     * Turns known SDK error codes into a user-facing message and shows it. Any code not listed
     * falls to the default "unknown error" text.
     */
    private void showErrorByCode(int code) {
        String reason;
        switch (code) {
            case 14: {
                reason = "播放器初始化失败";
            }
            break;
            case -108: {
                reason = "认证失败";
            }
            break;
            case -105: {
                reason = "视频已过期";
            }
            break;
            case -103: {
                reason = "站点不可用";
            }
            break;
            case 17: {
                reason = "播放失败";
            }
            break;
            case 18: {
                reason = "该视频不支持移动设备播放";
            }
            break;
            case 15: {
                reason = "视频不存在";
            }
            break;
            default: {
                reason = "未知错误";
            }
            break;
        }
        disPlayGeneralMsg(reason);
    }

    /**
     * Entry point that packs the bean under EXTRA_DATA, so parseIntentExtras takes the bean path.
     */
    public static void start(Context context, LiveStateInfoBean dataBean) {
        Intent intent = new Intent(context, LiveVodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DATA, dataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the one id from onVodObject three ways: as the player URL, as the chat fragment's vod
     * id and as the answer fragment's live id. It then attaches the document view.
     */
    private void loadVideoUrl(String videoUrl) {
        if (videoView != null)
            videoView.setUp(videoUrl, false);
        if (chatFragment != null)
            chatFragment.setVodId(videoUrl);
        if (answerFragment != null)
            answerFragment.setLiveId(videoUrl);
        if (docFragment != null)
            docFragment.attachDocView();
    }

    private void setupViewPager() {
        // A limit of 2 keeps both neighbouring pages alive, so with three tabs none of the
        // fragments is torn down while swiping.
        mViewPager.setOffscreenPageLimit(2);
        docFragment = new LiveVodDocFragment();
        chatFragment = new LiveVodChatFragment();
        chatFragment.setVodSite(vodSite);
        answerFragment = new LiveVodAnswerFragment();
        answerFragment.setData(vodSite);
        fragments.add(docFragment);
        fragments.add(chatFragment);
        fragments.add(answerFragment);
        // The adapter pairs fragments and titles by list index.
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        tabs.setViewPager(mViewPager);
        styleTabs();
    }

    private void styleTabs() {
        tabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        tabs.setDividerColor(android.R.color.transparent);
        tabs.setIndicatorColor(Color.parseColor("#ffffff"));
        // Zero is fully transparent in ARGB, so no underline is drawn.
        tabs.setUnderlineColor(0);
        tabs.setTextColorSelected(Color.parseColor("#ffffff"));
        tabs.setTextColor(Color.parseColor("#707171"));
        // Converts 14sp to pixels for the indicator's text size.
        tabs.setTextSize(PXtoDPTools.sp2px(this, 14.0F));
    }

    /**
     * Sets up the player, then starts the SDK request, so fields from parseIntentExtras must
     * already be set.
     */
    private void initPlayer() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoView.getLayoutParams();
        // The player takes a third of the screen height, for example 640px on a 1920px-tall
        // display.
        params.height = getScreenHeight() / 3;
        videoView.setLayoutParams(params);
        playerHelper = new OrientationController(this, videoView);
        // Automatic rotation is off, so full screen is entered only through the button below.
        playerHelper.setOrientationEnabled(false);
        videoView.setIsTouchWiget(true);
        videoView.setRotateViewAuto(false);
        videoView.setLockLand(false);
        videoView.setShowFullAnimation(false);
        videoView.setNeedLockFull(false);
        videoView.getFullScreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the orientation first, then moves the player into its full-screen
                // window.
                playerHelper.toggleFullScreen();
                videoView.startWindowFullscreen(LiveVodActivity.this, true, true);
            }
        });

        // The player reports through these two logger hooks. The first detaches the document view;
        // the second leaves full screen and attaches the document view again.
        videoView.setVideoCallback(new EmptyLogger() {
            @Override
            public void logVerbose(String tag, Object... msg) {
                if (docFragment != null)
                    docFragment.detachDocView();
            }

            @Override
            public void logDebug(String tag, Object... msg) {
                if (playerHelper != null)
                    playerHelper.exitFullScreen();
                if (docFragment != null)
                    docFragment.attachDocView();
            }
        });
        //播放器初始化完成后再请求数据
        InitParam initParam = new InitParam();
        // The room token from the Intent is passed as the join password.
        initParam.setDomain(AppConfig.domain);
        initParam.setNumber(roomNumber);
        initParam.setNickName(userName);
        initParam.setJoinPwd(roomToken);
        initParam.setServiceType(ServiceType.TRAINING);
        // The listener is set before the request so that its result reaches this activity.
        vodSite.setVodListener(this);
        vodSite.getVodObject(initParam);
    }

    /**
     * Returns the default display's height in pixels.
     */
    private int getScreenHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        return height;
    }

    /**
     * Packs the chat page, with its total count and clear flag, into a LiveVodChatBean and posts
     * it for the chat fragment.
     */
    @Override
    public void onChatHistory(String vodId, List<ChatMsg> chatMsgList, int totalCount, boolean clear) {
        Message message = Message.obtain();
        message.obj = new LiveVodChatBean(totalCount, chatMsgList, clear);
        message.what = MSG_CHAT;
        messageHandler.sendMessage(message);
    }

    /**
     * Same as the chat path, but posts a LiveVodQaBean for the answer fragment.
     */
    @Override
    public void onQaHistory(String vodId, List<QAMsg> qaMsgList, int totalCount, boolean clear) {
        Message message = Message.obtain();
        message.obj = new LiveVodQaBean(totalCount, qaMsgList, clear);
        message.what = MSG_ANSWER;
        messageHandler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Detaches the document view and releases the player before the activity is torn down.
        if (docFragment != null)
            docFragment.detachDocView();
        if (videoView != null)
            videoView.onRelease();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player along with the activity; onResume below resumes it.
        if (videoView != null)
            videoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null)
            videoView.onResume();
    }
}
