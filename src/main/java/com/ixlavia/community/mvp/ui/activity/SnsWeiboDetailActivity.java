/*
 * Shows one post with its like avatars and a paged comment list, and lets the user like the post,
 * tap the follow button, send comments, and reply to, copy or delete comments. initData wires
 * every view and listener and then asks the injected presenter for the post, the like list and the
 * first comment page. The presenter answers through the View2 callbacks below, which fill the
 * shared fields weiboBean, likeIcon, likeCountView, followView and pageIndex. The post's item view
 * is only built in showWeibo, so the like handlers and toggleDigg depend on it having run.
 * pageIndex drives paging: page 1 replaces the comment list, later pages append to it, and each
 * delivered page advances it.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.NineGridView;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerSnsWeiboDetailComponent;
import com.ixlavia.community.dagger.WeiboDetailModule;
import com.ixlavia.community.mvp.contract.CommentContract;
import com.ixlavia.community.mvp.model.bean.SnsCommentBean;
import com.ixlavia.community.mvp.model.bean.SnsCommentDataBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggBean;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.model.bean.SnsNewAttachInfoBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.ixlavia.community.mvp.presenter.SnsWeiboDetailPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsAvatarAdapter;
import com.ixlavia.community.mvp.ui.adapter.SnsCommentAdapter;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.utils.TextSpanUtils;
import com.ixlavia.community.widget.CommentDialog;
import com.ixlavia.community.widget.ListFaceView;
import com.ixlavia.community.widget.keyboard.EmoticonsKeyboard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feed id arrives through the "feedId" extra and is sent with every presenter request.
 * mPresenter is filled by the Dagger injection in setupActivityComponent, and loadData and
 * loadComments return early while it is still null.
 */
public class SnsWeiboDetailActivity extends BaseActivity<SnsWeiboDetailPresenter> implements CommentContract.View2 {

    @BindView(R2.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.scrollView)
    NestedScrollView mScroll;
    @BindView(R2.id.emoticons_keyboard)
    EmoticonsKeyboard mKeyboard; //聊天键盘
    @BindView(R2.id.layout_content)
    FrameLayout mLayoutContent;
    @BindView(R2.id.layout_digg)
    LinearLayout mLayoutDigg;
    @BindView(R2.id.rv_digg_list)
    RecyclerView mRecyclerViewDigg;
    @BindView(R2.id.rv_digg_comment)
    RecyclerView mRecyclerViewDiggComment;
    @BindView(R2.id.layoutAllWeibo)
    LinearLayout mLayoutAll;

    @BindView(R2.id.txt_comment_title)
    TextView mTxtCommentTitle;
    @BindView(R2.id.txt_digg_count)
    TextView mTxtDiggCount;

    /**
     * Emoticon panel for the comment keyboard, created in initData and bound to the keyboard's
     * editor before it is added as a function view.
     */
    protected ListFaceView faceListView;

    private String feedId;
    private SnsAvatarAdapter avatarAdapter;
    /**
     * Next comment page to request, starting at 1. showComment uses it to decide between replacing
     * and appending and then increments it; retry, showLikeSuccess and showDeleteSuccess reset it
     * to 1.
     */
    private int pageIndex = 1;
    private SnsCommentAdapter commentAdapter;

    // 显示在frameLayout里面的点赞
    private TextView likeCountView; // 点赞的数量
    private TextView commentCountView; // 评论的数量
    private ImageView likeIcon; // 是否点赞好的图标

    /**
     * Last post delivered to showWeibo. toggleDigg and showReplyError change its is_digg,
     * digg_count and is_follow in place, so the next tap picks the other presenter call without
     * reloading the post.
     */
    private SnsNewWeiboBean weiboBean;
    private ImageLoader imageLoader;
    /**
     * Found in the item inflated by showWeibo, like likeCountView, commentCountView and likeIcon,
     * so all of them stay null until the post has loaded.
     */
    private TextView followView;

    /**
     * Created in initData and placed in the keyboard's extend menu. It always gets the same icon
     * as likeIcon whenever the like state is drawn.
     */
    private ImageButton diggButton; //点赞评论框

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that is given this
        // activity as its view, then injects this activity's fields, including mPresenter.
        DaggerSnsWeiboDetailComponent
                .builder()
                .appComponent(appComponent)
                .weiboDetailModule(new WeiboDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * The only entry point shown here. initData reads the id back under the same "feedId" key, so
     * the two keys must match.
     */
    public static void start(Context context, String feedId) {
        Intent intent = new Intent(context, SnsWeiboDetailActivity.class);
        intent.putExtra("feedId", feedId);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every view bound above through R2 ids.
        return R.layout.sns_activity_sns_weibo_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same event name is recorded with both statistics helpers.
        DataStatisticsHelper.getInstance().recordLogs("app_weibo_details_button");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_weibo_details_button");
        // getStringExtra returns null when the extra is missing, and that null would then be
        // passed to every presenter request.
        feedId = getIntent().getStringExtra("feedId");
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 左侧返回按钮
                if (action == 2) {
                    finish();
                }
            }
        });
        mTxtDiggCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the member list with the "weibo_digg_list" type and this feed id, so it
                // lists everyone who liked the post.
                SnsMemberActivity.start(SnsWeiboDetailActivity.this,"weibo_digg_list",feedId);
            }
        });


        //初始化键盘
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader(); //使用Arms提供的ImageLoader图片加载框架
        // The face panel writes into the keyboard's own editor, which is why it is bound to that
        // editor before being added.
        faceListView = new ListFaceView(this);
        faceListView.initSmileView(mKeyboard.getEditor());
        mKeyboard.addFuncView(faceListView);
        mKeyboard.getBtnSend(). setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed here, so sendComment ignores input that is only whitespace.
                sendComment(mKeyboard.getEditor().getText().toString().trim());
            }
        });
        // The hint stays disabled until showComment receives the first comment page, where it is
        // enabled again.
        mKeyboard.getEditorHint().setEnabled(false);

        diggButton = new ImageButton(this);

        diggButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiboBean != null && AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                    // This handler, and the ones on likeIcon and likeCountView, read weiboBean.
                    // That field is only set in showWeibo, so this handler ignores taps until the
                    // post has loaded. All three pick the same presenter call from the current
                    // is_digg value.
                    if (AccessUtils.isLevelOne(weiboBean.getIs_digg())) {
                        mPresenter.digWeibo(weiboBean.getFeed_id());
                    } else {
                        mPresenter.collectWeibo(weiboBean.getFeed_id());
                    }
                }

            }
        });
        // Its icon is only set later, in showWeibo and toggleDigg.
        mKeyboard.addExtendMenu(diggButton);
        // Horizontal strip of liker avatars. The overridden canScrollVertically returns false, so
        // it never takes vertical scroll gestures.
        mRecyclerViewDigg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        avatarAdapter = new SnsAvatarAdapter(imageLoader);
        avatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // A tap opens the liker's profile only after requireLogin passes.
               if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                    SnsUserDetailActivity.start(SnsWeiboDetailActivity.this,
                            avatarAdapter.getItem(position).getUid());

                }
            }
        });
        mRecyclerViewDigg.setAdapter(avatarAdapter);
        // With nested scrolling turned off and a layout manager that refuses vertical scroll, the
        // comment list does not scroll by itself.
        mRecyclerViewDiggComment.setNestedScrollingEnabled(false);
        mRecyclerViewDiggComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentAdapter = new SnsCommentAdapter(this, imageLoader);
        // Custom footer used for the load-more states that showComment sets.
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem may return null, and showCommentMenu returns early in that case.
                showCommentMenu(commentAdapter.getItem(position));
            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the avatar child view is handled, and only for a logged-in user; other
                // child clicks do nothing.
                if (view.getId() == R.id.comment_user_avatar && AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                    SnsUserDetailActivity.start(SnsWeiboDetailActivity.this,
                            commentAdapter.getItem(position).getUid());
                }


            }
        });
        mRecyclerViewDiggComment.setAdapter(commentAdapter);
        // Each load-more request fetches the page at the current pageIndex, which showComment has
        // already advanced past the last page it received.
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments();
            }
        }, mRecyclerViewDiggComment); // 分页设置
        // Retry shows the spinner and rewinds paging to page 1, so the next showComment replaces
        // the list. It then reloads the post, the like list and the comments.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                pageIndex = 1;
                loadData();
                loadComments();
            }
        });
        //请求数据
        loadData();
        loadComments();
    }

    /**
     * 显示评论的菜单
     */
    private void showCommentMenu(final SnsCommentBean comment) {

        // Guards against a null adapter item from the click listener.
        if (comment == null) {
            return;
        }
        final CommentDialog dialog = new CommentDialog(this);
        CommentDialog.Menu[] menus;
        // An is_del of 1 adds DELETE before CANCEL. Any other value gives the three-item menu
        // without DELETE.
        if (comment.getIs_del() == 1) {// 代表是自己的
            menus = new CommentDialog.Menu[]{CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.DELETE, CommentDialog.Menu.CANCEL};
        } else {
            menus = new CommentDialog.Menu[]{CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.CANCEL};
        }
        dialog.setMenu(Arrays.asList(menus));
        dialog.setOnMenuItemClickListener(new CommentDialog.OnMenuItemClickListener() {
            public void onMenuClick(CommentDialog.Menu menu) {

                // Login is checked before any menu action. CANCEL has no case in the switch, so it
                // only closes the dialog, and the dialog is dismissed on every path.
                if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                    switch (menu) {
                        case REPLY:
                            replyTo(comment);
                            break;
                        case COPY:
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, comment.getContent()); //clipData用于存放待剪贴的数据的类
                            clipboard.setPrimaryClip(clip); //setPrimaryClip(ClipData clip) 设置系统剪切板的内容   他将丰富的剪切板内容的类clip的内容 这里为text的内容添加进去
                            // Confirms the copy to the user with a general message.
                            disPlayGeneralMsg("文本内容已经复制到系统剪切板");
                            break;
                        case DELETE:
                            if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                                mPresenter.postReply(comment.getComment_id(), comment.getUid(), feedId);
                            }
                            break;
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onItemClick(Object customMenu) {
                // The dialog hands back a plain Object, and it is cast to Menu, so every item set
                // through setMenu must be a Menu value.
                onMenuClick((CommentDialog.Menu) customMenu);
            }
        });
        dialog.show();
    }

    /**
     * 发送评论
     *
     * @param string 回复的内容
     */
    private void sendComment(String string) {
        // Login is checked first, so a logged-out user keeps the typed text in the editor.
        if (!AccessUtils.requireLogin(this)) {

            return;
        }
        // 校验评论的字段

        if (TextUtils.isEmpty(string)) {
            return;
        }
        // The keyboard is reset and the editor is cleared before the request goes out, so the text
        // is gone even if posting fails.
        mKeyboard.reset();
        mKeyboard.getEditor().setText("");
        //提交表单数据
        mPresenter.postComment(feedId, string);
    }

    /**
     * 加载微博数据
     */
    private void loadData() {
        // The presenter may not be injected yet, so this method does nothing in that case.
        if (mPresenter==null){
            return;
        }
        //加载微博数据
        mPresenter.loadWeibo(feedId);
        //加载点赞的列表
        mPresenter.loadDiggList(feedId);
    }

    /**
     * 加载评论的列表
     */
    private void loadComments() {
        if (mPresenter==null){
            return;
        }
        // Requests whatever page pageIndex currently holds. Callers that want a fresh list set
        // pageIndex to 1 first.
        mPresenter.loadComments(feedId, pageIndex);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void refreshComment() {
        // Switches the loading layout to its error view. Its retry listener, set in initData,
        // reloads the post, the like list and page 1 of the comments.
        mLoadingLayout.showError();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * 回复人
     *
     * @param bean 被回复的评论
     */
    protected void replyTo(SnsCommentBean bean) {


        // The name is placed between the "回复@" prefix and a full-width colon, and the span start
        // offset of 2 points just past the two-character prefix "回复".
        String name = bean.getUname();
        String replyTo = "回复@" + name + "：";
        SpannableStringBuilder ssb = new SpannableStringBuilder(replyTo);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Whatever the user had typed is replaced. The cursor moves to the end so typing continues
        // after the prefix, and then the soft keyboard opens.
        mKeyboard.getEditor().setText(ssb);
        mKeyboard.getEditor().setSelection(mKeyboard.getEditor().length());
        mKeyboard.popSoftKeyBoard();

    }

    @Override
    public void showComment(SnsCommentDataBean bean) {
        if (bean != null) {
            // Only the first page replaces the adapter's data and enables the editor hint. Later
            // pages append their items.
            if (pageIndex == 1) {
                mKeyboard.getEditorHint().setEnabled(true);
                commentAdapter.setNewData(bean.getList());
            } else {
                commentAdapter.addData(bean.getList());
            }
            //如果已加载的数量和总数相等，则显示没有更多数据不显示加载更多，否则显示
            if (bean.getTotal() == commentAdapter.getData().size()) {
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
            }
            // Incremented only when a page was delivered, so after a null response the next
            // request asks for the same page again.
            pageIndex++;
        }
    }

    @Override
    public void showWeibo(final SnsNewWeiboBean weibo) {
        // A null post switches the loading layout to its empty view and leaves weiboBean
        // unchanged.
        if (weibo != null) {

            weiboBean = weibo;
            // Each call inflates a fresh item and adds it to mLayoutContent. A second successful
            // load replaces the first copy.
            View view = LayoutInflater.from(this).inflate(R.layout.sns_item_weibo_list,null);
            CircleImageView imageView = view.findViewById(R.id.imgHead);
            // A missing avatar URL sets the placeholder directly instead of asking the image
            // loader.
            if (weibo.getAvatar() != null && !TextUtils.isEmpty(weibo.getAvatar())) {
                imageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.bg_photo)
                        .errorPic(R.mipmap.bg_photo)
                        .url(weibo.getAvatar())
                        .imageView(imageView)
                        .build());
            } else {
                imageView.setImageResource(R.mipmap.bg_photo);
            }

            TextView name = view.findViewById(R.id.txtName);
            // Falls back to uname when name is empty.
            name.setText(TextUtils.isEmpty(weibo.getName()) ? weibo.getUname() : weibo.getName());
            TextView major = view.findViewById(R.id.txtMajor);
            major.setText(TextUtils.isEmpty(weibo.getMajor()) ? "" : weibo.getMajor());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                        SnsUserDetailActivity.start(SnsWeiboDetailActivity.this, weibo.getUid());
                    }
                }
            });
            NineGridView nineGridView = view.findViewById(R.id.nineGridView);
            TextView content = view.findViewById(R.id.txtContent);
            // Linked text is only built for non-empty content, and the view is hidden otherwise.
            boolean emptyTxt = TextUtils.isEmpty(weibo.getFeed_content());
            if (!emptyTxt) {
                TextSpanUtils.displayLinkedText(this, weibo.getFeed_content(), content);
            }
            content.setVisibility(emptyTxt ? View.GONE : View.VISIBLE);
            // Each attachment's middle URL fills the grid. The same data is also copied into
            // SnsImageBean objects with both URLs, so the image pager can show any picture
            // starting at the tapped position.
            if (weibo.getAttach_info() != null) {
                List<String> photoList = new ArrayList<>();
                final List<SnsImageBean> photoBeans = new ArrayList<>();
                for (SnsNewAttachInfoBean bean : weibo.getAttach_info()) {
                    photoList.add(bean.getAttach_middle());
                    SnsImageBean snsImageBean = new SnsImageBean();
                    snsImageBean.setUrl(bean.getAttach_middle());
                    snsImageBean.setId(weibo.getAttach_info().indexOf(bean));
                    snsImageBean.setMiddleUrl(bean.getAttach_middle());
                    snsImageBean.setOriUrl(bean.getAttach_origin());
                    photoBeans.add(snsImageBean);
                }
                nineGridView.addPhotoList(photoList);
                nineGridView.setListener(new NineGridView.OnItemClickListener() {
                    @Override
                    public void OnItemClik(int position) {

                        Intent intent = new Intent(SnsWeiboDetailActivity.this, SnsImageViewPagerActivity.class);
                        intent.putExtra("index", position);
                        // The list is passed as a Parcelable array list extra, so SnsImageBean
                        // must be Parcelable for the extra to be written.
                        intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photoBeans);
                        startActivity(intent);
                    }
                });
            }
            nineGridView.setVisibility(weibo.getAttach_info() != null ? View.VISIBLE : View.GONE);

            TextView txtTime = view.findViewById(R.id.txtTime);

            commentCountView = view.findViewById(R.id.txtComments);
            likeCountView = view.findViewById(R.id.txtLike);
            txtTime.setText(RelativeTimeUtils.formatRelativeTimeString(weibo.getPublish_time())); //设置发布时间

            commentCountView.setText(String.valueOf(weibo.getComment_count()));
            likeCountView.setText(String.valueOf(weibo.getDigg_count()));
            // The title reads "评论 N" when the count is positive; for example, 3 comments gives "评论
            // 3", and 0 gives just "评论".
            mTxtCommentTitle.setText(weibo.getComment_count() > 0 ? "评论 " + weibo.getComment_count() : "评论");
            likeIcon = view.findViewById(R.id.imgLike);

            // Uses the same isLevelOne test on is_digg as the click handlers and toggleDigg, so
            // the icon and the next action are always chosen from the same value.
            if (AccessUtils.isLevelOne(weibo.getIs_digg())) {

                likeIcon.setImageResource(R.mipmap.sns_qz_ydz);
                diggButton.setImageResource(R.mipmap.sns_qz_ydz);
            } else {
                likeIcon.setImageResource(R.mipmap.sns_qz_like);
                diggButton.setImageResource(R.mipmap.sns_qz_like);
            }
            likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                        if (AccessUtils.isLevelOne(weiboBean.getIs_digg())) {
                            mPresenter.digWeibo(weiboBean.getFeed_id());
                        } else {
                            mPresenter.collectWeibo(weiboBean.getFeed_id());
                        }
                    }

                }
            });
            likeCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                        if (AccessUtils.isLevelOne(weiboBean.getIs_digg())) {
                            mPresenter.digWeibo(weiboBean.getFeed_id());
                        } else {
                            mPresenter.collectWeibo(weiboBean.getFeed_id());
                        }
                    }

                }
            });


            followView = view.findViewById(R.id.txtFollow);
            // The follow view is hidden when either check on is_follow passes. Otherwise it is
            // shown with the add-follow text and style and gets a login-guarded click handler.
            if (AccessUtils.isTypeThree(weibo.getIs_follow()) || AccessUtils.isLevelOneOrThree(weibo.getIs_follow())) {

                followView.setVisibility(View.GONE);
            } else {

                followView.setVisibility(View.VISIBLE);
                followView.setBackgroundResource(R.drawable.sns_roundbackground_green_digg);
                followView.setText(getString(R.string.sns_add_follow));
                followView.setTextColor(getResources().getColor(R.color.color_app));
                followView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccessUtils.requireLogin(SnsWeiboDetailActivity.this)) {
                            mPresenter.cancelDig(weibo.getUid());
                        }
                    }
                });
            }
            mLayoutContent.removeAllViews();
            mLayoutContent.addView(view);
            // The content view is only shown here, so the page leaves the loading state when the
            // post arrives, not when comments or likes arrive.
            mLoadingLayout.showContent();//显示正常结果
        } else {
            mLoadingLayout.showEmpty();//显示异常结果
        }
    }

    @Override
    public void showDiggToggled(String message) {
        //点赞和取消点赞最后处理
        toggleDigg();
    }

    /**
     * 数量加加
     */
    private void toggleDigg() {

        // 点过(已关注/已点赞)
        boolean isDigg = !AccessUtils.isLevelOne(weiboBean.getIs_digg());
        // When isLevelOne(is_digg) was false, is_digg becomes 1 and the count rises by one;
        // otherwise is_digg becomes 2 and the count drops by one, but not below 0. For example, 4
        // becomes 5 in the first case, and 0 stays 0 in the second.
        weiboBean.setIs_digg(isDigg ? 1 : 2);
        weiboBean.setDigg_count(isDigg ? weiboBean.getDigg_count() + 1 :
                weiboBean.getDigg_count() - 1 < 0 ? 0 : weiboBean.getDigg_count() - 1);

        // Both count texts are updated at once. The like-list reload at the end then calls
        // showDiggList, which overwrites this text with the size of the returned list.
        mTxtDiggCount.setText(String.format("%d人喜欢了", weiboBean.getDigg_count()));

        likeCountView.setText(String.valueOf(weiboBean.getDigg_count()));
        if (AccessUtils.isLevelOne(weiboBean.getIs_digg())) {
            likeIcon.setImageResource(R.mipmap.sns_qz_ydz);
            diggButton.setImageResource(R.mipmap.sns_qz_ydz);
        } else {
            likeIcon.setImageResource(R.mipmap.sns_qz_like);
            diggButton.setImageResource(R.mipmap.sns_qz_like);
        }
        //请求点赞的列表
        mPresenter.loadDiggList(weiboBean.getFeed_id());
    }

    @Override
    public void showDiggList(List<SnsDiggBean> list) {

        // At most five avatars are shown, taken through subList, while the text uses the full
        // size. For example, 8 likers show 5 avatars and "8人喜欢了".
        if (list != null && list.size() > 0) {
            mLayoutDigg.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            avatarAdapter.setNewData(list.size() > 5 ? list.subList(0, 5) : list);
            mTxtDiggCount.setText(String.format("%d人喜欢了", list.size()));
        } else {
            // A null or empty list hides the whole like block.
            mLayoutDigg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPublishSuccess() {
        mLayoutDigg.setVisibility(View.GONE);
    }

    @Override
    public void showPublishError(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void showReplySuccess() {
        commentAdapter.loadMoreFail();
    }

    @Override
    public void showReplyError(String message) {
        // 点过(已关注/已点赞)
        boolean isFollow = AccessUtils.isLevelOneOrThree(weiboBean.getIs_follow());
        weiboBean.setIs_follow(isFollow ? 2 : 1);
        followView.setVisibility(View.GONE);
    }

    @Override
    public void showLikeSuccess() {
        // Rewinds to page 1 so the reloaded comments replace the current list instead of being
        // appended.
        pageIndex = 1;
        loadComments();
    }

    @Override
    public void showLikeError(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void showUnlikeSuccess() {
        disPlayFailMsg("评论失败");
    }

    @Override
    public void showUnlikeError(String message) {

        toggleDigg();
    }

    @Override
    public void showDeleteSuccess() {
        // As in showLikeSuccess, paging restarts at page 1 so the list is rebuilt from the server.
        pageIndex = 1;
        loadComments();//显示评论的列表
    }

    @Override
    public void showDeleteError(String message) {
        disPlayFailMsg(message);
    }

    @Override
    public void showEmpty() {
        disPlayFailMsg("删除评论失败");
    }
}
