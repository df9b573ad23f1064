/*
 * Runs a customer-service chat screen on top of the IMChatManager and IMChat SDK. initData reads
 * the peer id and enrollment flag, registers broadcast receivers and builds the emoji and
 * more-action pagers. It then loads stored messages and begins a session. Outgoing text, images
 * and files are appended to chatMessages at once and sent through IMChat, and each SDK callback
 * reloads the list through refreshMessages. Tagged EventBus events switch the input bar, the
 * convert button and the ask button between robot, human, offline and finished states. Two Timers
 * end the session after an idle interval and warn before it; each send restarts them, and
 * onDestroy cancels them.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.customer.app.KfChatManager;
import com.ixlavia.customer.mvp.ui.adapter.KfChatAdapter;
import com.ixlavia.customer.mvp.ui.adapter.KfEmojiAdapter;
import com.ixlavia.customer.mvp.ui.adapter.KfMoreAdapter;
import com.ixlavia.customer.mvp.ui.adapter.KfPagerAdapter;
import com.ixlavia.customer.mvp.ui.dialog.InvestigateDialogFragment;
import com.ixlavia.customer.mvp.ui.event.KfHandlerBreakEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerBreakTipEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerCliamEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerFinishEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerInvestigateEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerMoreEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerMsgEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerOffLineEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerOnLineEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerQueuenumEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerRobotEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerVipEvent;
import com.ixlavia.customer.mvp.ui.receiver.ActionReceiver;
import com.ixlavia.customer.mvp.ui.receiver.MsgReceiver;
import com.ixlavia.customer.utils.FaceDataManager;
import com.ixlavia.customer.widget.KfChatListView;
import com.ixlavia.ouc.R;
import com.jess.arms.utils.PermissionUtil;
import com.moor.imkf.AcceptOtherAgentListener;
import com.moor.imkf.ChatListener;
import com.moor.imkf.IMChat;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.IMMessage;
import com.moor.imkf.OnConvertManualListener;
import com.moor.imkf.OnSessionBeginListener;
import com.moor.imkf.db.dao.GlobalSetDao;
import com.moor.imkf.model.entity.ChatEmoji;
import com.moor.imkf.model.entity.ChatMore;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.model.entity.GlobalSet;
import com.moor.imkf.utils.NullUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the click listener for the send, emoji and more buttons, as the item listener for every
 * emoji grid and every more-action grid, and as the pull-to-refresh listener of chatList.
 */
public class KfChatActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, KfChatListView.OnRefreshListener {

    @BindView(R.id.chat_tv_back)
    ImageView chat_tv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.chat_tv_convert)
    TextView chat_tv_convert;
    @BindView(R.id.barBottom)
    LinearLayout barBottom;
    @BindView(R.id.btnAsk)
    Button btnAsk;

    private InputMethodManager inputMethodManager; //键盘管理

    @BindView(R.id.chatInput)
    EditText chatInput; //输入框

    @BindView(R.id.chatEditTextLayout)
    RelativeLayout chatEditTextLayout;

    @BindView(R.id.chatSend)
    Button chatSend; //发送按钮

    @BindView(R.id.chatEmojiChecked)
    ImageView chatEmojiChecked;

    @BindView(R.id.chatEmojiNormal)
    ImageView chatEmojiNormal;

    @BindView(R.id.chatMoreContainer)
    RelativeLayout chatMoreContainer;

    @BindView(R.id.chatFaceContainer)
    RelativeLayout chatFaceContainer;

    @BindView(R.id.chatMorePager)
    ViewPager chatMorePager; //底部拓展viewpager

    @BindView(R.id.chatEmojiPager)
    ViewPager chatEmojiPager; //表情的viewpager

    @BindView(R.id.chatIvImageMore)
    LinearLayout chatIvImageMore; //滚动图标下标

    @BindView(R.id.chatIvImageFace)
    LinearLayout chatIvImageFace; //表情下标

    @BindView(R.id.chatMore)
    Button chatMore; //拓展按钮

    @BindView(R.id.chatQueue)
    LinearLayout chatQueue; //排队

    @BindView(R.id.tvChatQueue)
    TextView tvChatQueue; //排队数量

    @BindView(R.id.chatList)
    KfChatListView chatList; //消息列表

    /**
     * Replaced by a new adapter on every refreshMessages call; loadMoreMessages only notifies
     * whichever adapter is current.
     */
    private KfChatAdapter messageAdapter; //消息列表适配器
    private Timer breakTimer;
    private Timer breakTipTimer;
    private BreakTimerTask breakTask;
    /**
     * Milliseconds from the last send until the session is ended; it stays 0 when the settings are
     * missing or unparsable, and then no break timer is ever scheduled.
     */
    private long breakDuration = 0;
    /**
     * Text shown by the HANDLER_BREAK_TIP subscriber; stored even when the timers are not started.
     */
    private String breakTips;
    /**
     * Milliseconds until the warning, equal to the break duration minus the warning lead; zero or
     * negative means no warning timer.
     */
    private long breakTipDelay = 0;
    private BreakTipTimerTask breakTipTask;
    private MsgReceiver msgReceiver;
    private ActionReceiver actionReceiver;
    /**
     * Raw list returned by the SDK, which refreshMessages and loadMoreMessages copy into
     * chatMessages in reverse order.
     */
    private List<FromToMessage> messages;

    private String peerId;
    /**
     * Chooses the offline action in handleOffline: true offers online questions, false offers a
     * left message.
     */
    private boolean isEnrolled;
    private ArrayList<ChatMore> moreItems; //拓展类型队列
    private ArrayList<ImageView> moreDots; //底部下标
    private ArrayList<View> moreViews; //拓展底部布局
    private ArrayList<ImageView> emojiDots; //表情下标
    private ArrayList<View> emojiViews; //表情布局

    private List<List<ChatEmoji>> emojiGroups; //表情列表集合
    private List<KfEmojiAdapter> emojiAdapters; //表情列表适配器集合
    /**
     * Index into emojiAdapters, equal to the selected emoji pager position minus one because
     * position 0 holds a blank sentinel page.
     */
    private int currentPage = 0;
    private int currentMorePage = 0;

    /**
     * Set by the robot event and cleared by the claim event; handleOffline keeps the input bar
     * visible only while it is true.
     */
    private boolean isRobot = false;

    private View headerView;

    /**
     * Natural height of the list header, used as the top offset when loadMoreMessages restores the
     * scroll position.
     */
    private int headerHeight;

    /**
     * Next page number that loadMoreMessages requests; it starts at 2 because refreshMessages
     * always loads page 1.
     */
    private int messagePageNum = 2;
    /**
     * Guards toRefresh so that only one delayed load is queued at a time.
     */
    private Boolean canRefresh = true;

    /**
     * Pages of exactly eight ChatMore entries, padded with empty ones, each shown as one grid in
     * chatMorePager.
     */
    public List<List<ChatMore>> moreGroups = new ArrayList<List<ChatMore>>(); //拓展集合
    /**
     * The list every adapter is built on; it is cleared and refilled in place, so an adapter
     * already holding it sees new contents after notifyDataSetChanged.
     */
    private List<FromToMessage> chatMessages = new ArrayList<>(); //消息队列

    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.rlAllBottom)
    RelativeLayout rlAllBottom;

    /**
     * Must run after view binding; the back, convert and input listeners are attached separately
     * in initData.
     */
    public void bindListeners() {
        chatSend.setOnClickListener(this);
        chatEmojiNormal.setOnClickListener(this);
        chatEmojiChecked.setOnClickListener(this);
        chatMore.setOnClickListener(this);
        chatList.setOnRefreshListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Receives events posted with the HANDLER_MORE tag; a name that matches none of the three
     * titles does nothing.
     */
    @Subscriber(tag = "HANDLER_MORE")
    private void handlerWithTag(KfHandlerMoreEvent event){
        // Dispatches on the display title of the tapped item. These strings must match the
        // ChatMore titles built in initData and beginSession.
        if("图库".equals(event.getName())){
            openImagePermission();
        }else if("评价".equals(event.getName())) {
            showInvestigateDialog();
        }else if("文件".equals(event.getName())){
            openFilePermission();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.customer.R.layout.kf_activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // peerId stays null when the extra is absent. That null is then passed to beginSession,
        // acceptOtherAgent and the offline message screen.
        if (intent.getStringExtra("PeerId") != null) {
            peerId = intent.getStringExtra("PeerId");
        }
        // A missing extra defaults to false, which sends the offline flow to the leave-message
        // button.
        isEnrolled = intent.getBooleanExtra("isEnroll", false);

        registerReceivers();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clearing KfChatManager.initialized, quitting the SDK and finishing is the same teardown
        // used by onBackPressed, the break event and the declined agent dialog, so all four should
        // stay in step.
        chat_tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KfChatManager.initialized = false;
                IMChatManager.getInstance().quit();
                finish();
            }
        });

        chat_tv_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the SDK to move from the robot to a human agent; offLine falls back to the
                // same path as a failed session start, and onLine reveals the input bar.
                IMChatManager.getInstance().convertManual(new OnConvertManualListener() {
                    @Override
                    public void offLine() {
                        handleOffline();
                    }

                    @Override
                    public void onLine() {
                        chat_tv_convert.setVisibility(View.GONE);
                        barBottom.setVisibility(View.VISIBLE);
                        btnAsk.setVisibility(View.GONE);
                        disPlayGeneralMsg("转接老师成功");
                    }
                });
            }
        });

        // Swaps the input background between the active and normal drawables as focus moves.
        chatInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    chatEditTextLayout.setBackgroundResource(com.ixlavia.customer.R.drawable.kf_input_bar_bg_active);
                } else {
                    chatEditTextLayout.setBackgroundResource(com.ixlavia.customer.R.drawable.kf_input_bar_bg_normal);
                }
            }
        });
        // Tapping the input closes the emoji and more panels and resets the emoji toggle, so the
        // keyboard and a panel are not shown together.
        chatInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatEditTextLayout.setBackgroundResource(com.ixlavia.customer.R.drawable.kf_input_bar_bg_active);
                chatEmojiNormal.setVisibility(View.VISIBLE);
                chatEmojiChecked.setVisibility(View.GONE);
                more.setVisibility(View.GONE); //底部
                chatFaceContainer.setVisibility(View.GONE); //表情
                chatFaceContainer.setVisibility(View.GONE);
            }
        });
        chatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button only appears while the input holds text; otherwise the more
                // button takes its place, so sendText is reached only with non-empty input.
                if (!TextUtils.isEmpty(s)) {
                    chatMore.setVisibility(View.GONE);
                    chatSend.setVisibility(View.VISIBLE);
                } else {
                    chatMore.setVisibility(View.VISIBLE);
                    chatSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inflateHeader();
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the list still receives the touch for scrolling and refresh
                // after the keyboard and panels are closed.
                hideKeyboard();
                more.setVisibility(View.GONE);
                chatEmojiNormal.setVisibility(View.VISIBLE);
                chatEmojiChecked.setVisibility(View.GONE);
                chatFaceContainer.setVisibility(View.GONE);
                chatMoreContainer.setVisibility(View.GONE);
                return false;
            }
        });
        // Shared face groups; each group becomes one emoji grid page in initEmojiPages.
        emojiGroups = FaceDataManager.getInstance().allFaceGroups; //表情初始化
        // Each icon is passed as its resource id in decimal text. The titles are also the keys
        // handlerWithTag compares, so renaming one breaks its action. All three items show until a
        // session begins; beginSession then rebuilds the list.
        moreItems = new ArrayList<>();

        //添加更多功能按钮
        ChatMore chatMore = new ChatMore(2, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_pic, "图库");
        ChatMore chatMoreFile = new ChatMore(3, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_file, "文件");
        ChatMore chatMoreInvestigate = new ChatMore(4, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_investigate, "评价");
        moreItems.add(chatMore);
        moreItems.add(chatMoreFile);
        moreItems.add(chatMoreInvestigate);

        // Integer division runs before the add, so 3 items give ceil(0 + 0.1) = 1 page, while 8
        // items give ceil(1.1) = 2 pages, the second holding only padding.
        int headerCount = (int) Math.ceil(moreItems.size() / 8 + 0.1);
        for (int i = 0; i < headerCount; ++i) {
            moreGroups.add(getMorePage(i));
        }
        bindListeners();
        initEmojiPages();
        initEmojiDots();
        setupEmojiPager();
        initMorePages(); //初始化底部布局
        initMoreDots(); //初始化更多布局的点
        setupMorePager(); //初始化
        // Order matters. refreshMessages creates messageAdapter before beginSession, whose
        // failure path reaches handleOffline and uses the adapter. registerReceivers ran earlier,
        // so broadcasts sent during startup are received.
        refreshMessages();
        beginSession(peerId);
        startBreakTimers();
    }


    /**
     * Takes up to eight items starting at page * 8 and pads with empty ChatMore objects to eight,
     * so each four-column grid always has two rows. For 3 items, page 0 holds 3 real entries and 5
     * blanks; for 8 items, page 1 clamps to subList(8, 8) and is all blanks.
     */
    private List<ChatMore> getMorePage(int page) {
        int startIndex = page * 8;
        int endIndex = startIndex + 8;
        if (endIndex > moreItems.size()) {
            endIndex = moreItems.size();
        }
        List<ChatMore> chatMores = new ArrayList<ChatMore>();
        chatMores.addAll(moreItems.subList(startIndex, endIndex));
        if (chatMores.size() < 8) {
            for (int i = chatMores.size(); i < 8; ++i) {
                chatMores.add(new ChatMore());
            }
        }
        return chatMores;
    }

    //开始会话
    private void beginSession(String peerId) {
        // On success the more-action list is rebuilt so the rating entry appears only when the SDK
        // reports investigation as enabled.
        IMChatManager.getInstance().beginSession(peerId, new OnSessionBeginListener() {
            @Override
            public void onSuccess() {
                moreItems.clear();
                ChatMore chatMore = new ChatMore(2, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_pic, "图库");
                ChatMore chatMoreFile = new ChatMore(3, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_file, "文件");
                ChatMore chatMoreInvestigate = new ChatMore(4, "" + com.ixlavia.customer.R.mipmap.kf_icon_chat_investigate, "评价");
                moreItems.add(chatMore);
                moreItems.add(chatMoreFile);
                if (IMChatManager.getInstance().isInvestigateOn()) {
                    moreItems.add(chatMoreInvestigate);
                }

                // moreGroups is cleared before rebuilding because getMorePage pages are appended;
                // initMorePages and initMoreDots then recreate the pager views from it.
                moreGroups.clear();
                int headerCount = (int) Math.ceil(moreItems.size() / 8 + 0.1);
                for (int i = 0; i < headerCount; ++i) {
                    moreGroups.add(getMorePage(i));
                }
                initMorePages();
                initMoreDots();
                setupMorePager();
            }

            @Override
            public void onFailed() {
                // Hides the convert button before falling into the offline flow, so no switch to a
                // human can be requested after a failed start.
                chat_tv_convert.setVisibility(View.GONE);
                handleOffline();
            }
        });
    }

    /**
     * Builds a user-side text message stamped with the current session id and user id;
     * handleOffline uses it for a local notice that is only shown and not sent.
     */
    private static FromToMessage buildTextMessage(String content) {
        FromToMessage fromToMessage = new FromToMessage();
        fromToMessage.message = content;
        fromToMessage.msgType = "0";
        fromToMessage.userType = "1";
        fromToMessage.when = System.currentTimeMillis();
        fromToMessage.sessionId = IMChat.getInstance().getSessionId();
        fromToMessage.tonotify = IMChat.getInstance().get_id();
        fromToMessage.type = "User";
        fromToMessage.from = IMChat.getInstance().get_id();
        fromToMessage.withDrawStatus = false;
        fromToMessage.showHtml = false;
        return fromToMessage;
    }

    /**
     * Measures the header with UNSPECIFIED specs, before it is attached to any parent, to get its
     * natural height for headerHeight.
     */
    private void inflateHeader() {
        headerView = View.inflate(this, com.ixlavia.customer.R.layout.kf_chatlist_header, null);
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        headerView.measure(width, height);
        headerHeight = headerView.getMeasuredHeight();
    }

    /**
     * Surrounds the grids with two transparent sentinel pages, at index 0 and at the end, which
     * the page listener bounces back from; with 3 groups the pager holds 5 views.
     */
    private void initEmojiPages() {
        emojiViews = new ArrayList<View>();
        View emoji0 = new View(this);
        emoji0.setBackgroundColor(Color.TRANSPARENT);
        emojiViews.add(emoji0);
        emojiAdapters = new ArrayList<>();
        for (int i = 0; i < emojiGroups.size(); ++i) {
            GridView grid = new GridView(this);
            KfEmojiAdapter emojiAdapter = new KfEmojiAdapter(this, emojiGroups.get(i));
            grid.setAdapter(emojiAdapter);
            emojiAdapters.add(emojiAdapter);
            grid.setOnItemClickListener(this);
            grid.setNumColumns(7);
            grid.setBackgroundColor(Color.TRANSPARENT);
            grid.setHorizontalSpacing(1);
            grid.setVerticalSpacing(1);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(0);
            grid.setPadding(5, 0, 5, 0);
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            grid.setGravity(Gravity.CENTER);
            emojiViews.add(grid);
        }
        View emojin = new View(this);
        emojin.setBackgroundColor(Color.TRANSPARENT);
        emojiViews.add(emojin);
    }

    /**
     * Creates one dot per pager view, sentinels included, so dot indexes match pager positions;
     * the sentinel dots are hidden and dot 1 starts highlighted. Called only once, so it does not
     * clear chatIvImageFace.
     */
    private void initEmojiDots() {
        emojiDots = new ArrayList<>();
        for (int i = 0; i < emojiViews.size(); i++) {
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                    layoutParams);
            margin.leftMargin = 10;
            margin.rightMargin = 10;
            margin.width = 8;
            margin.height = 8;
            chatIvImageFace.addView(imageView, margin);
            if (i == 0 || i == emojiViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
            } else {
                imageView.setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d1);
            }
            emojiDots.add(imageView);
        }
    }

    /**
     * Starts on position 1, the first real page, which matches currentPage 0.
     */
    private void setupEmojiPager() {
        chatEmojiPager.setAdapter(new KfPagerAdapter(emojiViews));
        chatEmojiPager.setCurrentItem(1);
        currentPage = 0;
        chatEmojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to an adapter index: position 1 gives currentPage 0, the
                // first emoji group.
                int previous = position - 1;
                currentPage = previous;
                highlightEmojiDot(position);
                /** 当滑动到首页或者尾页的时候，做特殊处理  */
                if (position == emojiDots.size() - 1 || position == 0) {
                    // A swipe onto a sentinel is redirected: position 0 jumps to 1, and the last
                    // position jumps back one. With 5 views, landing on 4 returns to 3 and
                    // highlights dot 3.
                    if (position == 0) {
                        chatEmojiPager.setCurrentItem(position + 1);
                        emojiDots.get(1).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
                    } else {
                        chatEmojiPager.setCurrentItem(previous);
                        emojiDots.get(previous).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }

    /**
     * Starts at 1 because dot 0 belongs to the hidden leading sentinel; the trailing sentinel dot
     * is set too but stays hidden.
     */
    public void highlightEmojiDot(int position) {
        for (int i = 1; i < emojiDots.size(); ++i) {
            if (position == i) {
                emojiDots.get(i).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
            } else {
                emojiDots.get(i).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d1);
            }
        }
    }

    //初始化更多布局
    private void initMorePages() {
        // Same sentinel layout as the emoji pager, with four columns per grid; the page views are
        // rebuilt from moreGroups each time this runs.
        moreViews = new ArrayList<View>();
        View more0 = new View(this);
        more0.setBackgroundColor(Color.TRANSPARENT);
        moreViews.add(more0);
        for (int i = 0; i < moreGroups.size(); ++i) {
            GridView grid = new GridView(this);
            grid.setAdapter(new KfMoreAdapter(this, moreGroups.get(i)));
            grid.setOnItemClickListener(this);
            grid.setNumColumns(4);
            grid.setBackgroundColor(Color.TRANSPARENT);
            grid.setHorizontalSpacing(1);
            grid.setVerticalSpacing(1);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(0);
            grid.setPadding(5, 0, 5, 0);
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            grid.setGravity(Gravity.CENTER);
            moreViews.add(grid);
        }
        View moren = new View(this);
        moren.setBackgroundColor(Color.TRANSPARENT);
        moreViews.add(moren);
    }

    private void initMoreDots() {
        moreDots = new ArrayList<>();
        // removeAllViews is needed here, unlike for the emoji dots, because beginSession calls
        // this again and would otherwise stack a second row of dots.
        chatIvImageMore.removeAllViews();
        for (int i = 0; i < moreViews.size(); i++) {
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                    layoutParams);
            margin.leftMargin = 10;
            margin.rightMargin = 10;
            margin.width = 8;
            margin.height = 8;
            chatIvImageMore.addView(imageView, margin);
            if (i == 0 || i == moreViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
            } else {
                imageView.setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d1);
            }
            moreDots.add(imageView);
        }
    }

    /**
     * Resets the more pager to its first real page; it is called again after a session begins,
     * with a fresh KfPagerAdapter over the rebuilt views.
     */
    private void setupMorePager() {
        chatMorePager.setAdapter(new KfPagerAdapter(moreViews));
        chatMorePager.setCurrentItem(1);
        // This resets currentMorePage, kept apart from currentPage, which onItemClick uses to pick an emoji adapter.
        currentMorePage = 0;
        chatMorePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previous = position - 1;
                currentMorePage = previous;
                highlightMoreDot(position);
                if (position == moreDots.size() - 1 || position == 0) {
                    if (position == 0) {
                        chatMorePager.setCurrentItem(position + 1);
                        moreDots.get(1).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
                    } else {
                        chatMorePager.setCurrentItem(previous);
                        moreDots.get(previous).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    /**
     * Same dot logic as highlightEmojiDot, applied to the more pager dots.
     */
    public void highlightMoreDot(int position) {
        for (int i = 1; i < moreDots.size(); ++i) {
            if (position == i) {
                moreDots.get(i).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d2);
            } else {
                moreDots.get(i).setBackgroundResource(com.ixlavia.customer.R.mipmap.kf_d1);
            }
        }
    }


    /**
     * Shown when the assigned agent is unavailable; one button asks the SDK to hand the chat to
     * another agent for the same peerId, the other quits the session and closes the screen.
     */
    private void showOtherAgentDialog() {
        final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this);
        dialog.b("你的专属老师不在线，是否需要其它老师服务")
                .a(1)
                .a("需要", "不需要")
                .show();
        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Outcome is reported as a general message in the chat; the dialog is dismissed
                // before either callback arrives.
                IMChatManager.getInstance().acceptOtherAgent(peerId, new AcceptOtherAgentListener() {
                    @Override
                    public void onSuccess() {
                        disPlayGeneralMsg("已通知其它老师为你服务");
                    }

                    @Override
                    public void onFailed() {
                        disPlayGeneralMsg("通知其它老师失败");
                    }
                });
                dialog.dismiss();
            }
        }, new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Declining performs the full session teardown, not just a dismissal.
                KfChatManager.initialized = false;
                IMChatManager.getInstance().quit();
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Runs when the session fails to start, the manual switch finds no one online, or the offline
     * event arrives. The input bar visibility is decided first, so it applies even when the
     * settings are missing.
     */
    private void handleOffline() {
        if (isRobot) {
            barBottom.setVisibility(View.VISIBLE);
        } else {
            barBottom.setVisibility(View.GONE);
        }
        // Without stored global settings nothing further is shown: no notice, no button and no
        // dialog.
        GlobalSet globalSet = GlobalSetDao.getInstance().getGlobalSet();
        if (globalSet == null) {
            return;
        }
        // When leaving messages is enabled, the ask button is repurposed: enrolled users get an
        // online-question action and others get a leave-message action, each with its own notice
        // text.
        if ("1".equals(NullUtil.checkNull(globalSet.isLeaveMsg))) {
            String welcome = "";
            if (isEnrolled) {
                btnAsk.setVisibility(View.VISIBLE);
                btnAsk.setText("在线提问");
                btnAsk.setOnClickListener(new AskOnlineClickListener());
                welcome = "非常抱歉，当前老师不在线，请点击下面按钮进行在线提问，老师将尽快回复你。";
            } else {
                btnAsk.setVisibility(View.VISIBLE);
                btnAsk.setText("留言");
                btnAsk.setOnClickListener(new LeaveMessageClickListener());
                welcome = "非常抱歉，当前老师不在线，请点击下面按钮进行留言，老师将尽快联系你。";
            }
            // The notice is added to chatMessages only; any later refreshMessages rebuilds the
            // list from the SDK and drops it.
            FromToMessage ftm = buildTextMessage(welcome);
            chatMessages.add(ftm);
            messageAdapter.notifyDataSetChanged();
            chatList.setSelection(chatMessages.size());
            resetBreakTimers();
        } else {
            // With leaving messages disabled, a dialog shows the configured message and its button
            // closes the screen.
            final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this);
            dialog.b(globalSet.msg).b(1).a("我知道了").show();
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * Reads break_len and break_tips_len as minutes. If either is empty, both durations stay at
     * their earlier values, which are 0 on the first call, so no timers are scheduled now or by
     * later resets.
     */
    private void startBreakTimers() {
        GlobalSet globalSet = GlobalSetDao.getInstance().getGlobalSet();
        if (globalSet == null) {
            return;
        }
        String breakLenString = globalSet.break_len;
        String breakTipLenString = globalSet.break_tips_len;
        breakTips = globalSet.break_tips;
        if (TextUtils.isEmpty(breakLenString) || TextUtils.isEmpty(breakTipLenString)) {
            return;
        }

        try {
            // Example: break_len "10" gives 10 * 60 * 1000 = 600000 ms. The product is formed in
            // int before widening, so minute values above about 35791 wrap. A parse failure leaves
            // breakDuration unchanged.
            breakDuration = Integer.parseInt(breakLenString) * 60 * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Example: break_tips_len "2" with a 10-minute break gives 600000 - 120000 = 480000
            // ms, so the warning comes two minutes before the break. A lead equal to or longer
            // than the break gives zero or less and no warning timer.
            breakTipDelay = breakDuration - Integer.parseInt(breakTipLenString) * 60 * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (breakDuration > 0) {
            breakTimer = new Timer();
            breakTask = new BreakTimerTask();
            breakTimer.schedule(breakTask, breakDuration);
        }
        if (breakTipDelay > 0) {
            breakTipTimer = new Timer();
            breakTipTask = new BreakTipTimerTask();
            breakTipTimer.schedule(breakTipTask, breakTipDelay);
        }
    }

    /**
     * Restarts both countdowns from their full durations; called on every outgoing message and
     * after the offline notice. New Timer and TimerTask objects are required because
     * java.util.Timer rejects scheduling on a cancelled timer and a TimerTask cannot be scheduled
     * twice.
     */
    private void resetBreakTimers() {
        if (breakTimer != null) {
            breakTimer.cancel();
            breakTimer = null;
        }
        if (breakTipTimer != null) {
            breakTipTimer.cancel();
            breakTipTimer = null;
        }
        if (breakTask != null) {
            breakTask.cancel();
        }
        if (breakTipTask != null) {
            breakTipTask.cancel();
        }
        if (breakDuration > 0) {
            breakTimer = new Timer();
            breakTask = new BreakTimerTask();
            breakTimer.schedule(breakTask, breakDuration);
        }
        if (breakTipDelay > 0) {
            breakTipTimer = new Timer();
            breakTipTask = new BreakTipTimerTask();
            breakTipTimer.schedule(breakTipTask, breakTipDelay);
        }
    }

    /**
     * Opens the offline message screen with the peer id and the configured leave-message tip, then
     * finishes this screen so back does not return to it.
     */
    class LeaveMessageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(KfChatActivity.this, KfOfflineMessageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("PeerId", peerId);
            bundle.putString("MsgTip", GlobalSetDao.getInstance().getGlobalSet().leavemsgTip);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Resolves the user service through ARouter; an unverified user is sent to login, otherwise
     * the question screen opens with USER_ID. This screen stays open in both cases.
     */
    class AskOnlineClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            UserInfoService userInfoService = (UserInfoService) ARouter.getInstance().build("/app/User_Info").navigation();
            boolean isLogin = userInfoService.isVerified();
            String userId = userInfoService.getUserId();
            if (!isLogin) {
                ARouter.getInstance().build("/app/LoginActivity").navigation(KfChatActivity.this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", userId);
                ARouter.getInstance().build("/learn/LearnQuestion").with(bundle).navigation(KfChatActivity.this);
            }
        }
    }

    /**
     * Runs on the Timer thread, so it posts an event instead of touching views; it then cancels
     * its own one-shot Timer.
     */
    class BreakTipTimerTask extends TimerTask {

        @Override
        public void run() {
            EventBus.getDefault().post(new KfHandlerBreakTipEvent(), "HANDLER_BREAK_TIP");
            breakTipTimer.cancel();
        }
    }

    /**
     * Posts the break event and cancels its own Timer; the subscriber below performs the teardown.
     */
    class BreakTimerTask extends TimerTask {

        @Override
        public void run() {
            EventBus.getDefault().post(new KfHandlerBreakEvent(), "HANDLER_BREAK");
            breakTimer.cancel();
        }
    }

    /**
     * Idle time has run out: the session is quit and the screen closed with the same teardown as
     * the back button.
     */
    @Subscriber(tag = "HANDLER_BREAK")
    private void updateWithTag(KfHandlerBreakEvent handlerBreakEvent) {
        KfChatManager.initialized = false;
        IMChatManager.getInstance().quit();
        finish();
    }

    /**
     * Shows the configured warning text in the chat.
     */
    @Subscriber(tag = "HANDLER_BREAK_TIP")
    private void updateWithTag(KfHandlerBreakTipEvent handlerBreakTipEvent) {
        disPlayGeneralMsg(breakTips);
    }

    /**
     * A human agent has taken the chat: the queue banner and convert button are hidden, the input
     * bar is shown and the robot flag is cleared.
     */
    @Subscriber(tag = "HANDLER_CLIAM")
    private void updateWithTag(KfHandlerCliamEvent handlerCliamEvent) {
        chatQueue.setVisibility(View.GONE);
        chat_tv_convert.setVisibility(View.GONE);
        barBottom.setVisibility(View.VISIBLE);
        btnAsk.setVisibility(View.GONE);
        isRobot = false;
    }

    /**
     * Marks the session as ended in the title and removes both the input bar and the ask button,
     * leaving the history readable.
     */
    @Subscriber(tag = "HANDLER_FINISH")
    private void updateWithTag(KfHandlerFinishEvent handlerFinishEvent) {
        title_name.setText("会话结束");
        barBottom.setVisibility(View.GONE);
        btnAsk.setVisibility(View.GONE);
    }

    @Subscriber(tag = "HANDLER_INVESTIGATE")
    private void updateWithTag(KfHandlerInvestigateEvent handlerInvestigateEvent) {
        sendInvestigate();
    }

    /**
     * Reloads the whole message list from the SDK store.
     */
    @Subscriber(tag = "HANDLER_MSG")
    private void updateWithTag(KfHandlerMsgEvent handlerMsgEvent) {
        refreshMessages();
    }

    /**
     * The tag is spelled HANDLER_OFFNLINE, and posters must use exactly that string for this
     * handler to run.
     */
    @Subscriber(tag = "HANDLER_OFFNLINE")
    private void updateWithTag(KfHandlerOffLineEvent handlerOffLineEvent) {
        chat_tv_convert.setVisibility(View.GONE);
        handleOffline();
    }

    @Subscriber(tag = "HANDLER_ONLINE")
    private void updateWithTag(KfHandlerOnLineEvent handlerOnLineEvent) {
        chat_tv_convert.setVisibility(View.GONE);
    }

    /**
     * Passes the queue count on as text; updateQueue parses it.
     */
    @Subscriber(tag = "HANDLER_QUEUENUM")
    private void updateWithTag(KfHandlerQueuenumEvent handlerQueuenumEvent) {
        updateQueue(handlerQueuenumEvent.getQueueNum());
    }

    /**
     * Robot mode keeps the input bar usable and offers the convert button for switching to a
     * human.
     */
    @Subscriber(tag = "HANDLER_ROBOT")
    private void updateWithTag(KfHandlerRobotEvent handlerRobotEvent) {
        disPlayGeneralMsg("当前是机器人为你服务");
        chat_tv_convert.setVisibility(View.VISIBLE);
        barBottom.setVisibility(View.VISIBLE);
        isRobot = true;
        btnAsk.setVisibility(View.GONE);
    }

    /**
     * Assignment to the dedicated agent failed, so the user is asked whether another agent should
     * take over.
     */
    @Subscriber(tag = "HANDLER_VIPASSIGNFAIL")
    private void updateWithTag(KfHandlerVipEvent handlerVipEvent) {
        showOtherAgentDialog();
    }

    /**
     * The value must be an integer string: a non-numeric or null value makes Integer.parseInt
     * throw. Zero or less hides the queue banner; for example "3" shows it with the text 3.
     */
    private void updateQueue(String queueNum) {
        if (Integer.parseInt(queueNum) > 0) {
            chatQueue.setVisibility(View.VISIBLE);
            tvChatQueue.setText(queueNum);
        } else {
            chatQueue.setVisibility(View.GONE);
        }
    }

    /**
     * Registers two receivers, one on the message action and one on the listed session actions;
     * both are unregistered in releaseTimersAndReceivers from onDestroy, which pairs with this
     * call in initData.
     */
    private void registerReceivers() {
        IntentFilter chatFilter = new IntentFilter("com.m7.imkfsdk.msgreceiver");
        msgReceiver = new MsgReceiver();
        registerReceiver(msgReceiver, chatFilter);

        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("action_robot");
        actionFilter.addAction("action_online");
        actionFilter.addAction("action_offline");
        actionFilter.addAction("action_cliam");
        actionFilter.addAction("action_investigate");
        actionFilter.addAction("action_queuenum");
        actionFilter.addAction("action_finish");
        actionFilter.addAction("action_userinfo");
        actionFilter.addAction("vipAssignFail");
        actionFilter.addAction("cancelRobotAccess");
        actionFilter.addAction("robotSwitchAction");
        actionReceiver = new ActionReceiver();
        registerReceiver(actionReceiver, actionFilter);
    }

    /**
     * Cancels both Timers and both tasks so no break event fires after the screen is gone.
     */
    private void releaseTimersAndReceivers() {
        unregisterReceiver(msgReceiver);
        unregisterReceiver(actionReceiver);
        if (breakTimer != null) {
            breakTimer.cancel();
            breakTimer = null;
        }
        if (breakTipTimer != null) {
            breakTipTimer.cancel();
            breakTipTimer = null;
        }
        if (breakTask != null) {
            breakTask.cancel();
        }
        if (breakTipTask != null) {
            breakTipTask.cancel();
        }
    }


    /**
     * Opens the rating dialog from the more panel's rating entry.
     */
    private void showInvestigateDialog() {
        InvestigateDialogFragment dialog = new InvestigateDialogFragment();
        dialog.show(getSupportFragmentManager(), "InvestigateDialogFragment");
    }

    /**
     * Does nothing when the window's soft input mode is set to always hidden; otherwise it needs a
     * focused view to supply the window token for hiding the keyboard.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            return;
        }

        if (getCurrentFocus() != null) { // 隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Creates the investigation message from the SDK's current investigation options and reloads
     * the list so it appears.
     */
    private void sendInvestigate() {
        IMMessage.createInvestigateMessage((ArrayList) IMChatManager.getInstance().getInvestigate());
        refreshMessages();
    }

    /**
     * Copies only the text of the given message into a new user text message with the same fields
     * as buildTextMessage, shows it at once, clears the input and restarts the timers before
     * sending. Both outcomes reload the list from the SDK.
     */
    public void sendMessageObject(FromToMessage fromToMessage) {
        FromToMessage message = new FromToMessage();
        message.message = fromToMessage.message;
        message.msgType = "0";
        message.userType = "1";
        message.when = System.currentTimeMillis();
        message.sessionId = IMChat.getInstance().getSessionId();
        message.tonotify = IMChat.getInstance().get_id();
        message.type = "User";
        message.from = IMChat.getInstance().get_id();
        message.withDrawStatus = false;
        message.showHtml = false;
        //更新界面
        chatMessages.add(message);
        messageAdapter.notifyDataSetChanged();
        chatList.setSelection(chatMessages.size());
        //输入框制空
        chatInput.setText("");
        resetBreakTimers();
        IMChat.getInstance().sendMessage(message, new ChatListener() {
            @Override
            public void onSuccess() {
                refreshMessages();
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFailed() {
                refreshMessages();
            }
        });
    }


    /**
     * Resends an existing message object; every callback, progress included, rebuilds the list so
     * the message status updates as the send runs.
     */
    public void resendMessage(FromToMessage fromToMessage, int position) {
        resetBreakTimers();
        IMChat.getInstance().reSendMessage(fromToMessage, new ChatListener() {

            @Override
            public void onSuccess() {
                refreshMessages();
            }

            @Override
            public void onProgress() {
                refreshMessages();
            }

            @Override
            public void onFailed() {
                refreshMessages();
            }
        });
    }


    /**
     * The message is shown before the SDK confirms it; on success or failure refreshMessages
     * replaces the local copy with the stored one, which carries the send state.
     */
    public void sendText(String text) {
        FromToMessage fromToMessage = IMMessage.createTxtMessage(text);
        chatMessages.add(fromToMessage);
        messageAdapter.notifyDataSetChanged();
        chatList.setSelection(chatMessages.size());
        chatInput.setText("");
        resetBreakTimers(); //重置计时器
        IMChat.getInstance().sendMessage(fromToMessage, new ChatListener() {
            @Override
            public void onProgress() {
            }

            @Override
            public void onSuccess() {
                refreshMessages();
            }

            @Override
            public void onFailed() {
                refreshMessages();
            }

        });
    }

    /**
     * Stops with a toast when no cache directory is available; otherwise opens a single-image
     * picker whose result returns under request code 200.
     */
    public void pickImage() {
        String path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, getResources().getString(com.ixlavia.customer.R.string.boxing_storage_deny), Toast.LENGTH_SHORT).show();
            return;
        }
        BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        com.bilibili.boxing.Boxing.of(multiImgConfig).withIntent(this, BoxingActivity.class).
                start(this, 200);
    }

    /**
     * On grant it opens the image picker; both failure callbacks are empty, so a denial leaves the
     * screen unchanged.
     */
    private void openImagePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                pickImage();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> neverAskPermission) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build());
    }

    private void openFilePicker() {
        new com.nbsp.materialfilepicker.a_2().a(this).a(300).
                a(true)
                .a("请选择文件")
                .c();
    }

    /**
     * On grant it opens the file picker; a denial, like the image case, leaves the screen
     * unchanged.
     */
    private void openFilePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                openFilePicker();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> neverAskPermission) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build());
    }

    /**
     * Handles two request codes: 200 for a picked image and 300 for a picked file. Both follow the
     * pattern of sendText: append locally, scroll to the end, restart the timers, then send and
     * reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias = com.bilibili.boxing.Boxing.getResult(data);
            // A null or empty result sends nothing.
            if (medias == null || medias.size() == 0) {
                return;
            }
            FromToMessage fromToMessage = IMMessage.createImageMessage(medias.get(0).c());
            ArrayList<FromToMessage> fromToMessages = new ArrayList<FromToMessage>();
            fromToMessages.add(fromToMessage);
            chatMessages.addAll(fromToMessages);
            messageAdapter.notifyDataSetChanged();
            chatList.setSelection(chatMessages.size());
            resetBreakTimers();
            IMChat.getInstance().sendMessage(fromToMessage, new ChatListener() {
                @Override
                public void onSuccess() {
                    refreshMessages();
                }

                @Override
                public void onFailed() {
                    refreshMessages();
                }

                @Override
                public void onProgress() {
                }
            });
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // A path that no longer exists on disk sends nothing.
            String path = data.getStringExtra("result_file_path");
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            long size = file.length();
            // Integer division truncates to whole megabytes: 21000000 bytes gives 20 and is
            // accepted, while 22020096 bytes gives 21 and is rejected.
            long totalSize = size / 1024 / 1024;
            if (totalSize > 20) {
                disPlayGeneralMsg("上传文件不能大于20MB");
                return;
            }
            String fileSizeString = FileUtils.formatFileLength(size);
            // The display name is the text after the last slash; a path without a slash gives
            // index -1 + 1 = 0, so the whole path becomes the name.
            FromToMessage fromToMessage = IMMessage.createFileMessage(path, path.substring(path.lastIndexOf("/") + 1), fileSizeString);
            ArrayList<FromToMessage> fromToMessages = new ArrayList<FromToMessage>();
            fromToMessages.add(fromToMessage);
            chatMessages.addAll(fromToMessages);
            messageAdapter.notifyDataSetChanged();
            chatList.setSelection(chatMessages.size());
            resetBreakTimers();

            IMChat.getInstance().sendMessage(fromToMessage, new ChatListener() {

                @Override
                public void onSuccess() {
                    refreshMessages();
                }

                @Override
                public void onProgress() {
                    refreshMessages();
                }

                @Override
                public void onFailed() {
                    refreshMessages();
                }
            });
        }
    }

    /**
     * Back first closes an open emoji or more panel and keeps the chat open; only when no panel is
     * showing does it quit the session and leave.
     */
    @Override
    public void onBackPressed() {
        if (more.getVisibility() == View.VISIBLE) {
            more.setVisibility(View.GONE);
            chatEmojiNormal.setVisibility(View.VISIBLE);
            chatEmojiChecked.setVisibility(View.INVISIBLE);
        } else {
            KfChatManager.initialized = false;
            IMChatManager.getInstance().quit();
            finish();
            super.onBackPressed();
        }

    }

    /**
     * Reloads page 1 from the SDK and reverses it into chatMessages, then builds a fresh adapter,
     * scrolls past the last row to the bottom and resets the unread count.
     */
    public void refreshMessages() {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        messages = IMChatManager.getInstance().getMessages(1);
        //更新界面

        chatMessages.clear();
        // Copied from the end backwards, so the order shown is the reverse of the order returned
        // by getMessages.
        for (int i = messages.size() - 1; i >= 0; --i) {
            chatMessages.add(messages.get(i));
        }
        if (IMChatManager.getInstance().isReachEndMessage(chatMessages.size())) {
            chatList.dismiss();
        }

        // A new adapter is created on each reload; code keeping messageAdapter must not hold on to
        // an older instance.
        messageAdapter = new KfChatAdapter(this, chatMessages, imageLoader);
        chatList.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();

        // Selecting one past the last message index keeps the view at the newest message.
        chatList.setSelection(messages.size() + 1);

        IMChatManager.getInstance().resetMsgUnReadCount();
    }

    public KfChatAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public KfChatListView getChatList() {
        return chatList;
    }

    /**
     * The more button toggles its panel by the pager's own visibility, and opening either panel
     * closes the other, because both share the more container.
     */
    @Override
    public void onClick(View v) {
            int id = v.getId();

            if (id == com.ixlavia.customer.R.id.chatSend) {
                sendText(chatInput.getText().toString());
            } else if (id == com.ixlavia.customer.R.id.chatMore) {
                // The more pager's visibility is the toggle state; a first press also resets the
                // emoji toggle and hides the keyboard.
                if (chatMorePager.getVisibility() != View.VISIBLE) {
                    chatMorePager.setVisibility(View.VISIBLE);
                    more.setVisibility(View.VISIBLE);
                    chatEmojiNormal.setVisibility(View.VISIBLE);
                    chatEmojiChecked.setVisibility(View.GONE);
                    chatFaceContainer.setVisibility(View.GONE);
                    chatMoreContainer.setVisibility(View.VISIBLE);
                    chatEmojiPager.setVisibility(View.GONE);
                    hideKeyboard();//隐藏键盘
                } else {
                    chatMorePager.setVisibility(View.GONE);
                    more.setVisibility(View.GONE);
                }
            } else if (id == com.ixlavia.customer.R.id.chatEmojiNormal) {
                hideKeyboard();
                more.setVisibility(View.VISIBLE);
                chatEmojiNormal.setVisibility(View.GONE);
                chatEmojiChecked.setVisibility(View.VISIBLE);
                chatMoreContainer.setVisibility(View.GONE);
                chatFaceContainer.setVisibility(View.VISIBLE);
                chatMorePager.setVisibility(View.GONE);
                chatEmojiPager.setVisibility(View.VISIBLE);
            } else if (id == com.ixlavia.customer.R.id.chatEmojiChecked) {
                chatEmojiNormal.setVisibility(View.VISIBLE);
                chatEmojiChecked.setVisibility(View.GONE);
                chatMoreContainer.setVisibility(View.GONE);
                chatFaceContainer.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            }
        }

    /**
     * Timers and receivers are released before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        releaseTimersAndReceivers();
        super.onDestroy();
    }

    //表情点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Both the emoji grids and the more grids report here; the check lets only taps made while
        // the face panel is open and the more panel is hidden reach the emoji handling.
        if (chatFaceContainer.getVisibility() == View.VISIBLE && chatMoreContainer.getVisibility() == View.GONE) {
            // currentPage picks the adapter of the visible emoji page, so it must match the pager
            // position minus one.
            ChatEmoji name = (ChatEmoji) emojiAdapters.get(currentPage).getItem(position);
            if (name.getId() == com.ixlavia.customer.R.drawable.kf_face_del_icon) {
                int selection = chatInput.getSelectionStart();
                String text = chatInput.getText().toString();
                if (selection > 0) {
                    // text2 is everything from one before the cursor to the end, so it equals ":"
                    // only when the cursor is right after a colon at the end of the text. Then the
                    // span back to the previous colon is deleted: "ab:smile:" with the cursor at 9
                    // leaves "ab"; with no earlier colon only the colon goes.
                    String text2 = text.substring(selection - 1);
                    if (":".equals(text2)) {
                        int start = text.substring(0, selection - 1).lastIndexOf(":");
                        if (start < 0) {
                            start = selection - 1;
                        }
                        chatInput.getText().delete(start, selection);
                        return;
                    } else {
                        chatInput.getText().delete(selection - 1, selection);
                    }
                }
            }
            // Items with no character text append nothing, so a delete tap that removed a single
            // character does not also add text.
            if (!TextUtils.isEmpty(name.getCharacter())) {
                SpannableString spannableString = FaceDataManager.getInstance()
                        .getSpannable(this, name.getId(), name.getCharacter(), chatInput);
                chatInput.append(spannableString);
            }


        }
    }

    /**
     * A new intent for this running screen reloads messages instead of starting a second chat.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshMessages();
    }

    /**
     * canRefresh is cleared before the delayed load is queued and set back only at the end of
     * loadMoreMessages, so pull events in between are ignored.
     */
    @Override
    public void toRefresh() {
        if(canRefresh) {
            canRefresh = false;
            WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
                @Override
                public void run() {
                    loadMoreMessages();
                }
            }, 300);
        }
    }

    /**
     * Requests pages up to messagePageNum and reuses the current adapter, which shares
     * chatMessages, so only a notify is needed. Afterwards the page counter grows, and the list is
     * restored so the previous first message stays near the top.
     */
    public void loadMoreMessages() {
        messages = IMChatManager.getInstance().getMessages(messagePageNum);

        // The list is rebuilt from the full result, not appended to, so the reversed order matches
        // refreshMessages.
        chatMessages.clear();
        for (int i = messages.size() - 1; i >= 0; --i) {
            chatMessages.add(messages.get(i));
        }

        messageAdapter.notifyDataSetChanged();

        if(chatList.getHeaderViewsCount() > 0) {
            chatList.removeHeaderView(headerView);
        }


        if (IMChatManager.getInstance().isReachEndMessage(chatMessages.size())) {
            // Example: at page 2 with 30 messages the first row shown is 30 - 15 = 15, or 16 while
            // older messages remain, placed headerHeight pixels from the top.
            chatList.setSelectionFromTop(messages.size() - (messagePageNum - 1) * 15, headerHeight);
            chatList.dismiss();
        } else {
            chatList.setSelectionFromTop(messages.size() - (messagePageNum - 1) * 15 + 1, headerHeight); //第一条消息显示
        }

        chatList.onRefreshFinished();
        canRefresh = true;
        ++messagePageNum;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
