/*
 * Shows teachers as a vertical, page-snapping list of videos with an avatar cover flow, a name and
 * count line and an auto-scrolling comment list, and lets the user pick the teacher on screen.
 * initData builds the views and asks the presenter for teachers. showTeacherVideos fills the
 * avatar and video adapters from one list in the same order, so one index, currentPosition,
 * addresses the avatar, the video page and the videoList entry. When a scroll settles, the snapped
 * page's player starts, the cover flow follows and the labels refresh. Tapping bind sends
 * chooseTeacher; showChoiceSuccess then requests loadTeacherDetail, and showSelectSuccess posts
 * ChoiceDone and closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.AutoPollRecyclerView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerChoiceTeacherComponent;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherCommentBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoOtherBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.ixlavia.ouc.mvp.presenter.ChoiceTeacherPresenter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherIconAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherVideoAdapter;
import com.ixlavia.ouc.mvp.ui.adapter.TeacherCommentAdapter;
import com.ixlavia.ouc.mvp.ui.event.ChoiceDoneEvent;
import com.ixlavia.ouc.widget.TeacherVideoPlayerStandard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import recycler.coverflow.RecyclerCoverFlow;

public class ChoiceTeacherActivity extends BaseActivity<ChoiceTeacherPresenter> implements ChoiceTeacherContract.View2 {

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.rv_page)
    RecyclerView rv_page;

    /**
     * Set in setupPageList and read by the snap lookups in the scroll listener, onPause, onRestart
     * and the play button, so those paths need initData to have run first.
     */
    private LinearLayoutManager layoutManager;

    @BindView(R.id.coverFlow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.giveNum)
    TextView giveNum;
    @BindView(R.id.llGive)
    LinearLayout llGive;

    private ImageLoader imageLoader;
    private PagerSnapHelper snapHelper;

    private TeacherIconAdapter iconAdapter;
    private TeacherVideoAdapter videoAdapter;
    /**
     * Null until showTeacherVideos receives a non-empty list; its indices match the data given to
     * the avatar and video adapters.
     */
    private List<TeacherVideoBean> videoList;
    /**
     * Index of the teacher on screen. It starts at 0, matching showTeacher(0), and changes only
     * when rv_page comes to rest.
     */
    private int currentPosition;

    /**
     * Mirrors the play button icon: true shows the stop icon and means the next tap pauses.
     */
    private boolean isPlaying = true;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.playBtn)
    ImageView playBtn;

    private TeacherCommentAdapter commentAdapter;
    @BindView(R.id.recyclerView)
    AutoPollRecyclerView recyclerView;

    /**
     * 显示当前老师
     */
    private void showTeacher(int position) {
        // position must be a valid index into videoList; callers pass 0 after a non-empty load, or
        // the first visible position after a scroll.
        TeacherVideoBean bean = videoList.get(position);
        teacherName.setText(bean.getName());
        giveNum.setText("" + bean.getCount());
        List<TeacherCommentBean> TeacherCommentBeans = bean.getList();
        // With no comments the method returns here, so the comment list keeps what it showed
        // before; the name and count above are still updated.
        if (TeacherCommentBeans == null || TeacherCommentBeans.size() == 0) {
            return;
        }
        // The comment adapter is built on the first teacher that has comments and reused through
        // setComments afterwards, so the auto-scroll in setupCommentList is started once.
        if (commentAdapter != null) {
            commentAdapter.setComments(TeacherCommentBeans);
        } else {
            setupCommentList(TeacherCommentBeans);
        }
    }

    /**
     * 配置老师寄语界面的控件
     */
    private void setupCommentList(List<TeacherCommentBean> strings) {
        commentAdapter = new TeacherCommentAdapter(this, imageLoader, strings);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        //设置适配器
        recyclerView.setAdapter(commentAdapter);
        // Starts the auto-scroll; onDestroy stops it.
        recyclerView.start();
    }

    /**
     * 适配状态栏底端距离
     */
    private void adjustTitleBarTopMargin() {
        int titleBarMarginTop = com.wuhenzhizao.titlebar.a.c_2.a(this);
        // The returned value becomes the title bar's top margin; the cast requires titleBar's
        // parent to be a FrameLayout and throws ClassCastException otherwise.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = titleBarMarginTop;
        titleBar.setLayoutParams(layoutParams);
    }

    private void setupCoverFlow() {
        iconAdapter = new TeacherIconAdapter(this, imageLoader);
        coverFlow.setAdapter(iconAdapter);
        // 头像轮播只跟随视频列表滚动，屏蔽触摸
        coverFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void setupPageList() {
        GSYVideoType.setShowType(-4);
        rv_page.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Work happens only once the list stops, so a fling across several pages starts
                // just the page it lands on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPlaying = true;
                    // A newly settled page always starts playing, so the state resets to playing
                    // whatever the previous page was doing.
                    playBtn.setImageResource(R.mipmap.teacher_stop);
                    View snapView = snapHelper.findSnapView(layoutManager);
                    // Releasing every player before starting the snapped one leaves a single video
                    // playing.
                    GSYVideoManager.releaseAllVideos();
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                    // A holder of another type is skipped, but the cover flow and labels below
                    // still update.
                    if (viewHolder instanceof BaseViewHolder) {
                        TeacherVideoPlayerStandard videoPlayerStandard = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                        videoPlayerStandard.startPlayLogic();
                    }
                    // If the third item is the first visible one this gives 2, so the cover flow
                    // scrolls to avatar 2 and showTeacher reads videoList.get(2).
                    currentPosition = layoutManager.findFirstVisibleItemPosition();
                    coverFlow.scrollToPosition(currentPosition);
                    showTeacher(currentPosition);
                }
            }
        });
        // The snap helper created here is read later by onPause, onRestart and the play button.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_page);
        videoAdapter = new TeacherVideoAdapter(this, imageLoader);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_page.setLayoutManager(layoutManager);
        rv_page.setAdapter(videoAdapter);
    }

    public void requestTeacherVideos() {
        if (mPresenter != null) {
            mPresenter.loadTeachers();
        }
    }

    @Override
    public void showTeacherVideos(List<TeacherVideoBean> teacherVideoBeanList) {
        // A null or empty result leaves the screen and videoList untouched, which also keeps bind
        // taps inert.
        if (teacherVideoBeanList == null || teacherVideoBeanList.size() == 0) {
            return;
        }
        videoList = teacherVideoBeanList;
        List<String> images = new ArrayList<>();
        List<TeacherVideoOtherBean> teacherVideoOtherBeanList = new ArrayList<>();

        // One pass builds both adapter lists in source order, e.g. teacher 0's avatar and video
        // both land at index 0, which lets currentPosition index all three lists.
        for (TeacherVideoBean inputBean : teacherVideoBeanList) {
            images.add(inputBean.getAvatar());
            TeacherVideoOtherBean teacherVideoOtherBean = new TeacherVideoOtherBean();
            teacherVideoOtherBean.setVideo_url(inputBean.getVideo_url());
            teacherVideoOtherBean.setBack_url(inputBean.getBack_url());
            teacherVideoOtherBeanList.add(teacherVideoOtherBean);
        }
        iconAdapter.setNewData(images);
        videoAdapter.setNewData(teacherVideoOtherBeanList);
        // The first teacher is shown here because no scroll has yet happened to call showTeacher.
        showTeacher(0);
    }

    @Override
    public void showChoiceSuccess() {
        // Followed: now register the user as the teacher's customer (addCustomer).
        if (mPresenter != null) {
            // The detail request is keyed by the session user's uid, not by the chosen teacher's
            // id.
            mPresenter.loadTeacherDetail(UserSession.getInstance().getUserInfo().getUid());
        }
    }

    @Override
    public void showSelectSuccess() {
        //发送选择完成通知
        EventBus.getDefault().post(new ChoiceDoneEvent(), "ChoiceDone");
        // The event is posted under the tag ChoiceDone before the screen closes, so subscribers
        // registered for that tag receive it.
        finish();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化加载器
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        // Order matters: imageLoader must exist before setupCoverFlow and setupPageList build
        // adapters with it, and setupPageList creates the snap helper and layout manager that
        // later lifecycle and click handlers use.
        adjustTitleBarTopMargin();
        setupCoverFlow();
        setupPageList();
        if (mPresenter != null) {
            mPresenter.loadTeachers();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choice_teacher;
    }

    @Override
    protected void onDestroy() {
        // Players are released and the comment auto-scroll is stopped before the base class tears
        // down; recyclerView is checked because its binding may already be cleared.
        GSYVideoManager.releaseAllVideos();

        if (recyclerView != null) {
            recyclerView.stop();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the snapped page's video and flips the icon to play; with no snapped view nothing
        // changes.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null || rv_page.getChildViewHolder(snapView) == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
        if (viewHolder instanceof BaseViewHolder) {
            TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
            gsyVideoPlayer.onVideoPause();
            isPlaying = false;
            playBtn.setImageResource(R.mipmap.teacher_play);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resuming happens in onRestart, which runs only after the activity was stopped, so a
        // pause that never reached onStop is not undone here and lasts until the play button is
        // tapped.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null || rv_page.getChildViewHolder(snapView) == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
        if (viewHolder instanceof BaseViewHolder) {
            TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
            gsyVideoPlayer.onVideoResume();
            isPlaying = true;
            playBtn.setImageResource(R.mipmap.teacher_stop);
        }
    }

    @OnClick({R.id.btn_bind, R.id.playBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                // The request uses the session's check-gift ee_no together with the user's uid and
                // avatar.
                CheckGiftBean checkGiftBean = UserSession.getInstance().getCheckGift();
                UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
                // Before any teacher list has loaded, the tap is ignored.
                if (videoList == null) {
                    return;
                }
                TeacherVideoBean teacherVideoBean = videoList.get(currentPosition);
                // The display name falls back to the phone number when the profile name is null or
                // empty, since TextUtils.isEmpty treats both alike.
                String realName;
                if (!TextUtils.isEmpty(userInfoBean.getName())) {
                    realName = userInfoBean.getName();
                } else {
                    realName = userInfoBean.getPhone();
                }
                if (mPresenter != null) {
                    mPresenter.chooseTeacher(teacherVideoBean.getId(), userInfoBean.getUid(),
                            teacherVideoBean.getName(), realName,
                            checkGiftBean.getEe_no(), userInfoBean.getAvatar());
                }
                break;
            case R.id.playBtn:
                // Each branch acts only on the snapped page; if none is found the tap returns
                // without touching isPlaying, so icon and state stay in step.
                if (isPlaying) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView == null || rv_page.getChildViewHolder(snapView) == null) {
                        return;
                    }
                    RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
                    if (viewHolder instanceof BaseViewHolder) {
                        TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                        gsyVideoPlayer.onVideoPause();
                        isPlaying = false;
                        playBtn.setImageResource(R.mipmap.teacher_play);
                    }
                } else {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView == null || rv_page.getChildViewHolder(snapView) == null) {
                        return;
                    }
                    RecyclerView.ViewHolder viewHolder = rv_page.getChildViewHolder(snapView);
                    if (viewHolder instanceof BaseViewHolder) {
                        TeacherVideoPlayerStandard gsyVideoPlayer = ((BaseViewHolder) viewHolder).getView(R.id.teacherVideoPlayer);
                        gsyVideoPlayer.onVideoResume();
                        isPlaying = true;
                        playBtn.setImageResource(R.mipmap.teacher_stop);
                    }
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        DaggerChoiceTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}
