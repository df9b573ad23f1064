/*
 * Hosts a live tutoring room. It reads room and user details from the launching Intent, joins the
 * room with one Player, and shows that player's video above a tabbed pager of document, chat and
 * question pages that all share the same Player. initData fixes the order of setup:
 * readIntentExtras fills roomNumber, roomToken and userName; setupPlayer creates the Player and
 * starts joinRoom; and only then does setupViewPager hand that Player to every fragment.
 * playListener turns join and leave callbacks into loading, content or error states and sets
 * joined, which the back key reads. A single emoticon keyboard serves the chat and question tabs,
 * and editorDrafts keeps a separate unsent draft for each of them.
 */
package com.ixlavia.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.PXtoDPTools;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.di.LiveComponent;
import com.ixlavia.live.mvp.contract.LiveTutoringContract;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.presenter.LiveTutoringPresenter;
import com.ixlavia.live.mvp.ui.adapter.BrowGridAdapter;
import com.ixlavia.live.mvp.ui.adapter.ListPagerAdapter;
import com.ixlavia.live.mvp.ui.dialog.ExitLiveDialog;
import com.ixlavia.live.mvp.ui.fragment.LiveAnswerFragment;
import com.ixlavia.live.mvp.ui.fragment.LiveChatFragment;
import com.ixlavia.live.mvp.ui.fragment.LiveDocFragment;
import com.ixlavia.live.mvp.ui.fragment.LiveFragment;
import com.ixlavia.live.player.BooleanCheck;
import com.ixlavia.live.player.EmptyPlayListener;
import com.ixlavia.live.player.LiveActivityHelper;
import com.ixlavia.live.widget.LiveEmoticonsKeyboard;
import com.ixlavia.live.widget.LiveLinearLayout;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gyf.barlibrary.ImmersionBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能：课程辅导直播页
 */
@Route(path = "/Live/LiveTutoringActivity")
public class LiveTutoringActivity extends BaseActivity<LiveTutoringPresenter> implements LiveTutoringContract.View2, SelectAvatarInterface {
    /**
     * Container that setupViewPager fills with a LiveFragment through a fragment replace; it sits
     * outside the pager, so the video stays visible whichever tab is selected.
     */
    @BindView(R2.id.tutoring)
    FrameLayout tutoring;
    /**
     * Its layout params are cast to LinearLayout.LayoutParams, so its parent must be a
     * LinearLayout. The height is 3/4 of the screen width in portrait and the full screen height
     * in landscape.
     */
    @BindView(R2.id.rl_tutoring)
    RelativeLayout rlTutoring;
    //顶部导航条
    @BindView(R2.id.tabs)
    TabPageIndicator tabs;
    //ViewPager
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Hidden in landscape and shown again in portrait by the two layout methods.
     */
    @BindView(R2.id.ll_video_view)
    LinearLayout llVideoView;
    //直播内容视图
    @BindView(R2.id.live_content_view)
    LiveLinearLayout liveContentView;
    //键盘
    @BindView(R2.id.keyboard)
    LiveEmoticonsKeyboard keyboard;
    // 加载中、错误、空数据布局
    @BindView(R2.id.loading)
    LoadingLayout loading;
    //直播页的Fragments
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the order in which fragments are added (doc, chat, question), because
     * sendMessage and the page listener hard-code index 1 as chat and 2 as question.
     */
    private String[] tabTitles = {"文档", "聊天", "问答"};
    //聊天Fragment
    private LiveChatFragment chatFragment;
    //问答Fragment
    private LiveAnswerFragment answerFragment;
    //文档Fragment
    private LiveDocFragment docFragment;

    //离开直播间确认Dialog
    private ExitLiveDialog exitDialog;
    /**
     * Created in setupPlayer before setupViewPager passes it to the fragments; it stays null until
     * then, which is why onStop, onStart and onDestroy check it.
     */
    private Player player;
    //切换至后台标志
    private boolean pausedInBackground = false;
    //进入直播间标志
    private boolean joined = false;

    /**
     * Taken from the join URL or from the "room_number" extra; it stays null if there are no
     * extras or the URL lacks the expected prefix.
     */
    private String roomNumber;

    private String userId;
    /**
     * Sent as the nickname in buildInitParam.
     */
    private String userName;
    private String mobile;
    /**
     * Passed as the join password in buildInitParam.
     */
    private String roomToken;
    /**
     * Only logged here; setupViewPager reads the "title" extra again for the video fragment.
     */
    private String title;

    //输入框草稿
    private Map<String, String> editorDrafts = new HashMap<String, String>();
    //当前Fragment
    private int currentPage = 0;

    /**
     * 设置聊天输入框内容：SPAN
     *
     * @param text 待添加文本
     */
    private void setEditorSpanText(String text) {
        // Null or empty clears the editor. Otherwise the text is converted to emoticon spans, and
        // the cursor is moved to the end so typing continues after the restored draft.
        if (TextUtils.isEmpty(text)) {
            keyboard.getEditor().setText("");
        } else {
            keyboard.getEditor().setText(SpanResource.convetToSpan(text, LiveTutoringActivity.this));
            keyboard.getEditor().setSelection(text.length());
        }
    }

    /**
     * 设置聊天输入框内容：TEXT
     *
     * @param text 待添加文本
     */
    private void setEditorPlainText(String text) {
        // Variant for the question tab, which shows no emoji button, so the draft is restored
        // without span conversion.
        if (TextUtils.isEmpty(text)) {
            keyboard.getEditor().setText("");
        } else {
            keyboard.getEditor().setText(text);
            keyboard.getEditor().setSelection(text.length());
        }
    }

    /**
     * 是否横屏
     *
     * @return 横屏时返回true，竖屏时返回false
     */
    private boolean isLandscape() {
        // Every value other than the two portrait constants counts as landscape, so an unspecified
        // requested orientation also returns true.
        int reqOrientation = this.getRequestedOrientation();
        return reqOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && reqOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    /**
     * 显示退出对话框
     */
    private void showExitDialog() {
        // Built once and then reused. Confirming calls finish, and onDestroy then takes the player
        // out of the room.
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this);
            exitDialog.setListener(new ExitLiveDialog.ExitConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        // Prevents a second show when back is pressed again while the dialog is open.
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    private void sendMessage(String msg) {
        // The current page picks the target: 1 sends through chat, 2 through questions. On page 0
        // nothing is sent, but the editor is still cleared and reset. The draft for the sending
        // tab is blanked so that switching away and back does not restore text that was already
        // sent.
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 1) {
            editorDrafts.put("editor_chat", "");
            if (chatFragment != null) chatFragment.sendMessage(msg);
        } else if (currentItem == 2) {
            editorDrafts.put("editor_answer", "");
            if (answerFragment != null) answerFragment.sendMessage(msg);
        }
        keyboard.getEditor().setText("");
        keyboard.reset();
    }


    /**
     * 设置直播信息
     */
    private void readIntentExtras() {
        // Without extras, no room or user fields are set and joinRoom later runs with null values.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // There are two sources: a parcelled LiveStateInfoBean under "LiveInfo", or separate
            // string extras. The user identity comes from AppConfig only in the first case.
            LiveStateInfoBean info = arguments.getParcelable("LiveInfo");
            userId = AppConfig.userId;
            userName = AppConfig.userName;
            if (info != null) {
                //从直播信息中获取roomToken和roomNumber（从StudentJoinUrl截取roomID）
                String url = info.getStudentJoinUrl();
                // Splits on the fixed join-URL prefix, so the room number is everything after it.
                // If the URL lacks the prefix, split gives one element and roomNumber is left
                // unset.
                String[] split1 = url.split("http://live.example/training/site/s/");
                if (split1.length > 1) {
                    roomNumber = split1[1];
                }
                roomToken = info.getStudentToken();

            } else {
                //从传递过来的参数中获取
                roomNumber = arguments.getString("room_number", "");
                roomToken = arguments.getString("room_token", "");

                // In this branch, the user comes from the extras and overrides the AppConfig
                // values assigned just above.
                userId = arguments.getString("user_id", "");
                userName = arguments.getString("user_name", "");
            }
            mobile = arguments.getString("mobile", "");
            title = arguments.getString("title", "");

            // Runs after either branch, so roomNumber may be null in the logged record.
            DataStatisticsHelper.getInstance().recordLogs("app_live_tutoring", "a1", roomNumber, "a2", title);
            StudentBehaviorLogHelper.getInstance().recordLogs("app_live_tutoring");
        }
    }


    /**
     * 显示加载失败状态的信息
     *
     * @param msg 状态信息
     */
    private void postGeneralMsg(final String msg) {
        // Goes through the shared weak handler, so player callbacks do not call disPlayGeneralMsg
        // directly.
        WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
            @Override
            public void run() {
                disPlayGeneralMsg(msg);
            }
        });
    }

    /**
     * 设置播放窗口相关属性
     */
    private void setupPlayer() {
        // Gives the player a 4:3 box. For example, a width of 1080 px gives a height of 810 px.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTutoring.getLayoutParams();
        linearParams.height = (int) (getScreenWidth() * 0.75f);
        rlTutoring.setLayoutParams(linearParams);
        //播放器初始化
        player = new Player();
        //加入直播间
        joinRoom();
    }


    /**
     * 初始化TAB内容页
     */
    private void setupViewPager() {
        // createEmoticonView hides the editor layout, which matches the initial page 0
        // (documents), where there is no input.
        setupEmoticons();
        //设置ViewPager
        mViewPager.setOffscreenPageLimit(2); //设置预加载两侧2个页面
        // Each pager fragment receives the player before it is attached through the adapter.
        docFragment = new LiveDocFragment();
        docFragment.setData(player);
        chatFragment = new LiveChatFragment();
        chatFragment.setData(player);
        answerFragment = new LiveAnswerFragment();
        answerFragment.setData(player);
        fragments.add(docFragment);
        fragments.add(chatFragment);
        fragments.add(answerFragment);
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        tabs.setViewPager(mViewPager);
        styleTabs();
        // Video fragment placed in the tutoring container. It gets the same player, and the title
        // only when the extra exists.
        LiveFragment fragment = new LiveFragment();
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("title")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getIntent().getExtras().getString("title"));
            fragment.setArguments(bundle);
        }
        fragment.setPlayer(player);
        getSupportFragmentManager().beginTransaction().replace(R.id.tutoring, fragment).commit();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage still holds the page being left, so its editor text is saved under
                // that tab's key before being overwritten. Page 0 has no draft.
                if (currentPage == 1) {
                    editorDrafts.put("editor_chat", !TextUtils.isEmpty(keyboard.getEditor().getText().toString()) ? keyboard.getEditor().getText().toString() : "");
                } else if (currentPage == 2) {
                    editorDrafts.put("editor_answer", !TextUtils.isEmpty(keyboard.getEditor().getText().toString()) ? keyboard.getEditor().getText().toString() : "");
                }
                currentPage = position;
                // Page 0 hides the input. Page 1 restores the chat draft with emoticon spans and
                // shows the emoji button. Page 2 restores the question draft as plain text and
                // hides the button.
                if (position == 0) {
                    keyboard.getEditorLayout().setVisibility(View.GONE);
                } else {
                    if (position == 1) {
                        keyboard.getEditor().setHint("输入聊天内容");
                        setEditorSpanText(editorDrafts.get("editor_chat"));
                        keyboard.getBtnEmoji().setVisibility(View.VISIBLE);
                    } else {
                        keyboard.getEditor().setHint("有问题及时问老师");
                        setEditorPlainText(editorDrafts.get("editor_answer"));
                        keyboard.getBtnEmoji().setVisibility(View.GONE);
                    }
                    keyboard.getEditorLayout().setVisibility(View.VISIBLE);
                }
            }
        });

        keyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before sending, so surrounding whitespace never reaches the
                // fragments.
                sendMessage(keyboard.getEditor().getText().toString().trim());
            }
        });
        // Returns true only when it actually closed an open keyboard, and false otherwise, so the
        // layout can tell whether the touch dismissed the keyboard.
        liveContentView.setOnKeyboardDismissListener(new BooleanCheck() {
            @Override
            public boolean check() {
                if (keyboard.isKeyboardShow()) {
                    keyboard.reset();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 设置TabPageIndicator的风格
     */
    private void styleTabs() {
        tabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        tabs.setDividerColor(android.R.color.transparent);
        tabs.setIndicatorColor(Color.parseColor("#ffffff"));
        tabs.setUnderlineColor(0);
        tabs.setTextColorSelected(Color.parseColor("#ffffff"));
        tabs.setTextColor(Color.parseColor("#707171"));
        // The tab text size is given as 14 sp, converted to pixels for this display.
        tabs.setTextSize(PXtoDPTools.sp2px(this, 14));
    }


    /**
     * 进入直播间
     */
    private void joinRoom() {
        // Shows loading before each join; the retry button also comes through here, so a retry
        // shows loading again.
        loading.showLoading();
        InitParam initParam = buildInitParam();
        // The result comes back asynchronously through playListener.onJoin.
        player.join(this, initParam, playListener);
    }


    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    private int getScreenWidth() {
        // Reads the current display metrics, so in landscape the value is the longer side.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    /**
     * 构建进入参数
     *
     * @return 进入参数
     */
    private InitParam buildInitParam() {
        // The domain and training service type are fixed. The room number, nickname and join
        // password come from the fields filled by readIntentExtras.
        InitParam initParam = new InitParam();
        initParam.setDomain("live.example");
        initParam.setNumber(roomNumber);
        initParam.setNickName(userName);
        initParam.setJoinPwd(roomToken);
        initParam.setServiceType(ServiceType.TRAINING);
        return initParam;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation that is not landscape, including undefined, takes the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        } else {
            applyPortraitLayout();
        }
    }

    /**
     * 应用竖屏大小
     */
    private void applyPortraitLayout() {
        // Undoes every change made by applyLandscapeLayout and recomputes the 4:3 height from the
        // current width.
        keyboard.getEditor().setVisibility(android.view.View.VISIBLE);
        llVideoView.setVisibility(android.view.View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTutoring.getLayoutParams();
        linearParams.height = (int) (getScreenWidth() * 0.75f);
        rlTutoring.setLayoutParams(linearParams);
    }

    /**
     * 应用横屏大小
     */
    private void applyLandscapeLayout() {
        // Hides the editor and the video-view area and stretches the player box to the full screen
        // height.
        keyboard.getEditor().setVisibility(android.view.View.GONE);
        llVideoView.setVisibility(android.view.View.GONE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTutoring.getLayoutParams();
        linearParams.height = getScreenHeight();
        rlTutoring.setLayoutParams(linearParams);
    }

    /**
     * 设置表情键盘
     */
    private void setupEmoticons() {
        // The helper is initialised before the emoticon view is built from SpanResource.
        LiveActivityHelper.init(this);
        keyboard.addFuncView(createEmoticonView());
    }

    /**
     * 构造表情布局，页面左右滑动的部分
     *
     * @return 表情布局
     */
    protected View createEmoticonView() {
        View view = LayoutInflater.from(this).inflate(R.layout.live_expression, null);
        final LinearLayout container = (LinearLayout) view.findViewById(R.id.chatexpressaddimg);
        // Number of emoticons available; this decides how many grid pages are built.
        int count = SpanResource.getBrowMap(this).keySet().toArray().length;

        // 36 emoticons per page (4 × 9), with pages rounded up. For example, 72 gives 2 pages, and
        // 40 gives 1 + 1 = 2 pages.
        final int pages, GRID_SIZE = 4 * 9;
        if (count % GRID_SIZE == 0) {
            pages = count / GRID_SIZE;
        } else {
            pages = count / GRID_SIZE + 1;
        }

        List<View> views = new ArrayList<View>();

        for (int i = 0; i < pages; i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.live_chat_expression, null);
            ImageView imageView = new ImageView(this);
            // One indicator dot per page. Only the first starts in the focused image, matching
            // setCurrentItem(0).
            int resid = R.mipmap.live_chat_viewpage_fource;
            if (i != 0) {
                resid = R.mipmap.live_chat_viewpage_unfource;
            }
            imageView.setBackgroundResource(resid);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            params.setMargins(0, 10, 10, 10);
            imageView.setLayoutParams(params);
            container.addView(imageView);
            // Because i is below pages, index equals i. Page i starts at i × 36 and holds min(36,
            // count − i × 36) items; with 40 emoticons, page 1 starts at 36 and holds 4.
            int index = i % pages;
            // The activity is passed as both the context and the SelectAvatarInterface, so taps in
            // the grid reach selectAvatar.
            BrowGridAdapter adapter = new BrowGridAdapter(this, this, index * GRID_SIZE, Math.min(GRID_SIZE, count - index * GRID_SIZE));
            GridView gridView = (GridView) v.findViewById(R.id.allexpressionGrid);
            gridView.setAdapter(adapter);
            views.add(v);
        }
        ListPagerAdapter adapter = new ListPagerAdapter(views);
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        viewpager.setVisibility(View.VISIBLE);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Re-skins every dot and focuses the one at the selected page. position % pages
                // equals position, because the pager has exactly pages items.
                for (int i = 0; i < container.getChildCount(); i++) {
                    ImageView imageView = (ImageView) container.getChildAt(i);
                    int resid = R.mipmap.live_chat_viewpage_unfource;
                    if (i == position % pages) {
                        resid = R.mipmap.live_chat_viewpage_fource;
                    }
                    imageView.setBackgroundResource(resid);
                }
            }
        });
        keyboard.getEditorLayout().setVisibility(View.GONE);
        return view;
    }

    /**
     * Set when the activity is constructed, so it already exists when joinRoom passes it to the
     * player. Callbacks not overridden here come from EmptyPlayListener.
     */
    private OnPlayListener playListener = new EmptyPlayListener() {
        @Override
        public void onJoin(int result) {
            // Uses the codes named in the inline comments: 7 means joining and 6 means joined. Any
            // other result shows the error view, whose retry button calls joinRoom again.
            switch (result) {
                case 7: // 加入中
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loading.showLoading();
                        }
                    });
                    break;
                case 6: // 加入成功
                    // Set directly in the callback, while the view change is posted. Once true,
                    // the back key no longer finishes at once.
                    joined = true;
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loading.showContent();
                        }
                    });
                    break;
                default:
                    WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loading.showError();
                        }
                    });
                    break;
            }
        }

        @Override
        public void onErr(int errId) {
            loading.showError();
        }

        @Override
        public void onLeave(int arg0) {
            // Codes outside 1–5 leave msg empty, and the empty string is still posted.
            String msg = "";
            switch (arg0) {
                case 1:
                    msg = "您已经退出直播间";
                    break;
                case 2:
                    msg = "您已被踢出直播间";
                    break;
                case 3:
                    msg = "连接超时，您已经退出直播间";
                    break;
                case 4:
                    msg = "直播已经停止";
                    break;
                case 5:
                    msg = "您已退出直播间，请检查网络、直播间等状态";
                    break;
            }
            postGeneralMsg(msg);
        }

        @Override
        public void onReconnecting() {
            // Shown through the same posted path as the leave messages.
            postGeneralMsg("正在重连......");
        }
    };


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.live_activity_tutoring;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent with light icons over the dark live page.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .transparentStatusBar()
                .init();
        //读取待初始化的数据
        readIntentExtras();
        //错误、加载失败等状态布局的处理
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry rejoins with the same player and freshly built parameters, so it depends on the
        // room fields set earlier.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                joinRoom();
            }
        });
        //初始化播放窗口
        setupPlayer();
        //初始化TAB内容页
        setupViewPager();
    }

    /**
     * Left empty because loading state here is driven by the LoadingLayout from playListener, not
     * by the presenter.
     */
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live component from the app component with this activity as the view, then
        // injects the presenter.
        LiveComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before joining, back finishes. After joining, it first returns from landscape to
        // portrait, and in portrait it asks for confirmation. The back key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            if (joined) {
                if (isLandscape()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else {
                    showExitDialog();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the document view first, then leaves the room and releases the player. Both are
        // skipped when they were never created.
        if (docFragment != null) {
            docFragment.releaseDocView();
        }
        if (player != null) {
            player.leave();
            player.release(this);
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Only undoes what onStop did, so the first start does not touch the player's settings.
        if (pausedInBackground) {
            pausedInBackground = false;
            if (player != null) {
                // Passes false to reverse the true values set in onStop.
                player.videoSet(false);
                player.audioSet(false);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is raised only when a player exists, so onStart restores only settings that
        // were actually changed.
        if (player != null) {
            pausedInBackground = true;
            player.videoSet(true);
            player.audioSet(true);
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void selectAvatar(String s, Drawable drawable) {
        // Inserts the tapped emoticon as a span at the cursor instead of replacing the editor
        // text.
        keyboard.getEditor().getText().insert(keyboard.getEditor().getSelectionStart(), SpanResource.convetToSpan(s, this));
    }


}
