/*
 * Shows one post with its comments, its likes and an input box for replies. initData reads the
 * post id and group from the intent and builds the input area. It also builds a header view that
 * sits above the comment list and holds the post body in a WebView, the group info and the like
 * avatars, and then it asks the presenter for the first page. Results come back through the View2
 * callbacks: showPost fills the header and the comments and advances the page counter,
 * showMemberList fills the like avatars, and the publish and delete callbacks flip the stored like
 * flag. Comments are sent from the emoticon keyboard, either plain or as a reply to a comment
 * picked from its menu.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.di.DaggerPostDetailComponent;
import com.ixlavia.community.dagger.PostDetailModule;
import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.bean.SnsGroupBean;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.model.bean.SnsMemberBean;
import com.ixlavia.community.mvp.model.bean.SnsPostCommentBean;
import com.ixlavia.community.mvp.model.bean.SnsPostDataBean;
import com.ixlavia.community.mvp.model.bean.SnsPostInfoBean;
import com.ixlavia.community.mvp.presenter.SnsPostDetailPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsPostAvatarAdapter;
import com.ixlavia.community.mvp.ui.adapter.SnsPostCommentAdapter;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.widget.CommentDialog;
import com.ixlavia.community.widget.ListFaceView;
import com.ixlavia.community.widget.keyboard.EmoticonsKeyboard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 帖子详情
 */
public class SnsPostDetailActivity extends BaseActivity<SnsPostDetailPresenter> implements PostContract.View2 {
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.keyboard)
    EmoticonsKeyboard mKeyboard;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private ImageLoader imageLoader;
    private SnsPostCommentAdapter commentAdapter;

    private WebView contentWebView;
    private ImageView userAvatar;
    private TextView userName;
    private TextView postTime;
    private TextView tagView;
    private TextView postTitle;
    private ImageView weibaLogo;
    private TextView weibaDes;
    private TextView weibaName;
    private TextView digNum;
    private TextView followView;
    private RecyclerView diggList;
    private View headerView;
    private SnsPostAvatarAdapter avatarAdapter;

    private ImageButton likeButton;
    private ListFaceView faceView;
    /**
     * Post to show, read in initData. It is 0 when the extra is missing.
     */
    private int postId;
    private SnsGroupBean groupBean;
    private SnsPostDataBean postData;
    /**
     * Null until a first page arrives that carries post info. bindPostInfo, the like button and
     * sendComment all read it.
     */
    private SnsPostInfoBean postInfo;
    /**
     * Next comment page to request. It starts at 1, showPost increments it after each page, and a
     * retry or showEmpty sets it back to 1.
     */
    private int page = 1;

    /**
     * Launch helper. initData reads both extras back under the same keys, "postId" and
     * "groupBean".
     */
    public static void start(Context context, int postId, SnsGroupBean groupBean) {
        Intent it = new Intent(context, SnsPostDetailActivity.class);
        it.putExtra("postId", postId);
        it.putExtra("groupBean", groupBean);
        context.startActivity(it);
    }

    /**
     * Empty text is ignored. The keyboard is reset and the editor cleared before the request goes
     * out, so the box is empty again whatever the result.
     */
    private void sendComment(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mKeyboard.reset();
        mKeyboard.getEditor().setText("");
        // A reply passes the target's uid and reply id and then clears replyTarget, so the next
        // comment is plain again. A plain comment passes empty strings for both.
        if (replyTarget != null) {
            mPresenter.publishPost(postInfo.getPost_id(), content, postInfo.getWeiba_id(), postInfo.getPost_uid(), replyTarget.getUid(), String.valueOf(replyTarget.getReply_id()));
            replyTarget = null;
        } else {
            mPresenter.publishPost(postInfo.getPost_id(), content, postInfo.getWeiba_id(), postInfo.getPost_uid(), "", "");
        }
    }

    /**
     * The first call sets up a horizontal list with vertical scrolling turned off, where a tap
     * opens that user's detail page. Later calls only swap in the new list.
     */
    private void updateDiggAvatars(List<SnsMemberBean> userList) {
        if (avatarAdapter == null) {
            diggList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            avatarAdapter = new SnsPostAvatarAdapter(imageLoader);
            avatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String userId = avatarAdapter.getItem(position).getUid();
                    SnsUserDetailActivity.start(SnsPostDetailActivity.this, userId);
                }
            });
            diggList.setAdapter(avatarAdapter);
        }

        avatarAdapter.setNewData(userList);
    }

    private void showCommentMenu(final SnsPostCommentBean comment) {
        if (comment == null) {
            return;
        }
        final CommentDialog dialog = new CommentDialog(this);
        dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.CANCEL));
        dialog.setOnMenuItemClickListener(new CommentDialog.OnMenuItemClickListener() {
            public void onMenuClick(CommentDialog.Menu menu) {
                // REPLY and COPY act only for a logged-in user. The dialog is dismissed in every
                // case.
                if (UserSession.getInstance().isLoggedIn()) {
                    switch (menu) {
                        case REPLY:
                            replyTo(comment);
                            break;
                        case COPY:
                            // Copies the raw comment content as a plain text clip with no label,
                            // then confirms with a message.
                            String text = comment.getContent();
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText(null, text));
                            disPlayGeneralMsg("文本内容已经复制到系统剪切板");
                            break;

                        default:
                            break;
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onItemClick(Object o) {
                // The dialog reports the picked item as Object, so it is cast back to Menu here.
                onMenuClick((CommentDialog.Menu) o);
            }
        });
        dialog.show();
    }

    private void loadPostPage() {
        // Requests the current value of page for postId. The counter is advanced in showPost, not
        // here, so a request that fails leaves it unchanged.
        mPresenter.loadPostPage(postId, page);
    }

    private void initWebView() {
        contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // JavaScript must be on, both for the script injected on page finish and for that script
        // to call the bridge below.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // The bridge name must match window.imagelistner in the injected script, or image taps do
        // nothing.
        contentWebView.addJavascriptInterface(new ImageListener(), "imagelistner");
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面结束的时候调用。 这里注入js代码，给图片添加点击事件
                view.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\");" +
                        " for(var i=0;i<objs.length;i++) " +
                        " {" +
                        "    objs[i].onclick=function()" +
                        "      { " +
                        "         window.imagelistner.openImage(this.src);" +
                        "      }" +
                        "  }" +
                        "})()");
            }
        });
    }

    /**
     * 内容中的图片点击：全屏查看该图片
     */
    public class ImageListener {
        @JavascriptInterface
        public void openImage(String src) {
            SnsImageBean image = new SnsImageBean();
            image.setUrl(src);
            image.setMiddleUrl(src);
            image.setOriUrl(src);
            ArrayList<SnsImageBean> photoList = new ArrayList<>();
            photoList.add(image);
            Intent intent = new Intent(SnsPostDetailActivity.this, SnsImageViewPagerActivity.class);
            intent.putExtra("index", 0);
            intent.putParcelableArrayListExtra("photolist", photoList);
            startActivity(intent);
        }
    }

    /**
     * Builds the adapter only once and returns the same instance on later calls. initHeaderView
     * relies on this when it adds the header and then sets the adapter.
     */
    private SnsPostCommentAdapter initCommentAdapter() {
        if (commentAdapter == null) {
            commentAdapter = new SnsPostCommentAdapter(this, imageLoader);
            commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a comment row opens the reply and copy menu for that comment. A tap
                    // on the avatar child opens the commenter's profile instead.
                    showCommentMenu(commentAdapter.getItem(position));
                }
            });
            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.comment_user_avatar) {
                        String userId = commentAdapter.getItem(position).getUid();
                        SnsUserDetailActivity.start(SnsPostDetailActivity.this, userId);
                    }
                }
            });
            commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Scrolling to the end asks for the next page. showPost then appends it and
                    // ends or completes the load-more state.
                    loadPostPage();
                }
            }, mRecyclerView);
        }
        return commentAdapter;
    }

    private void initInputArea() {
        //表情
        faceView = new ListFaceView(this);
        // The face panel types into the same editor that the send button reads.
        faceView.initSmileView(mKeyboard.getEditor());
        mKeyboard.addFuncView(faceView);

        //发送按钮
        mKeyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment(mKeyboard.getEditor().getText().toString().trim());
            }
        });

        //点赞按钮
        likeButton = new ImageButton(SnsPostDetailActivity.this);
        // Callers who are not logged in are stopped by requireLogin. When isLevelOne reports the
        // post's digg flag, deletePost is called, and otherwise loadPostDetail, each with the post
        // id.
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccessUtils.requireLogin(SnsPostDetailActivity.this)) {
                    if (AccessUtils.isLevelOne(postInfo.getIs_digg())) {
                        mPresenter.deletePost(postInfo.getPost_id());
                    } else {
                        mPresenter.loadPostDetail(postInfo.getPost_id());
                    }
                }
            }
        });
        mKeyboard.addExtendMenu(likeButton);
    }

    private void bindPostInfo() {
        if (!TextUtils.isEmpty(postInfo.getContent())) {
            // The prepended style sets paragraph text to 15px, stretches images to full width with
            // their height following, and keeps images of class emot at 20x20. Empty content
            // leaves the WebView unloaded.
            String body = "<style>p {font-size:15px;}img { width:100%; height:auto}img.emot {width:20px; height:20px}</style>" + postInfo.getContent();
            contentWebView.loadDataWithBaseURL("", body, "text/html", "utf-8", "");
        }
        String weibaName = "";
        String weibaLogoUrl = "";
        // With no group, the name and logo fall back to empty strings, so the text views and the
        // image load still get a value.
        if (groupBean != null) {
            weibaName = groupBean.getWeiba_name();
            weibaLogoUrl = groupBean.getLogo();
        }
        this.weibaName.setText(weibaName);
        imageLoader.loadImage(SnsPostDetailActivity.this, ImageConfigImpl.builder().url(weibaLogoUrl).imageView(this.weibaLogo).c(4).a(true).build());
        weibaDes.setText("");
        this.weibaName.setText(weibaName);
        tagView.setText(weibaName);
        postTime.setText(RelativeTimeUtils.formatHourMinute(postInfo.getPost_time()));
        postTitle.setText(postInfo.getTitle());

        updateLikeButton();

        // Reads "已关注" only when there is a group whose follow flag passes isStageOne, and "未关注" in
        // every other case.
        followView.setText(groupBean != null && AccessUtils.isStageOne(groupBean.getIs_follow()) ? "已关注" : "未关注");
    }

    private void updateLikeButton() {
        // Picks the liked or the unliked icon from the current digg flag. The flip happens in the
        // publish and delete success callbacks.
        likeButton.setImageResource(AccessUtils.isLevelOne(postInfo.getIs_digg()) ? R.mipmap.sns_qz_ydz : R.mipmap.sns_qz_like);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the WebView. The null check covers the time after onDestroy has
        // released it.
        if (contentWebView != null) {
            contentWebView.onResume();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the presenter, and the module gets this activity as its view.
        DaggerPostDetailComponent
                .builder()
                .appComponent(appComponent)
                .postDetailModule(new PostDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void refreshPost() {
        mLoadingLayout.showContent();
    }

    private SnsPostCommentBean replyTarget;

    protected void replyTo(SnsPostCommentBean target) {
        // Remembers the comment so that the next send goes out as a reply. The editor is filled
        // with "回复@name：", the cursor is put at the end, and the soft keyboard is opened.
        replyTarget = target;
        String replyName = target.getName();
        String replyFullStr = "回复@" + replyName + "：";
        SpannableStringBuilder builder = new SpannableStringBuilder(replyFullStr);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 2, replyName.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mKeyboard.getEditor().setText(builder);
        mKeyboard.getEditor().setSelection(mKeyboard.getEditor().length());
        mKeyboard.popSoftKeyBoard();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        postId = getIntent().getIntExtra("postId", 0);
        groupBean = getIntent().getParcelableExtra("groupBean");

        // imageLoader must be set before initHeaderView, because the comment adapter is built with
        // it there.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader();

        // Runs before any data loads, so likeButton already exists when bindPostInfo calls
        // updateLikeButton.
        initInputArea();

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String postion) {
                if (action == 2) {
                    finish();
                }
            }
        });

        mLoadingLayout.setErrorText(getResources().getString(R.string.api_error));
        mLoadingLayout.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the spinner and restarts from page 1, so showPost replaces the list rather
        // than appending.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                page = 1;
                loadPostPage();
            }
        });

        // The header and the adapter must exist before the first request, because showPost writes
        // into both.
        initHeaderView();

        loadPostPage();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_sns_post_detail;
    }

    @Override
    public void showPost(SnsPostDataBean data) {
        if (data == null) {
            return;
        }
        this.postData = data;
        // The first page replaces the list, stores the post info and binds the header. Later pages
        // only append comments.
        if (page == 1) {
            commentAdapter.setNewData(data.getList());
            if (data.getWeibaPostInfo() != null) {
                // Each first page also calls searchPosts with the post id and page 1.
                mPresenter.searchPosts(String.valueOf(data.getWeibaPostInfo().getPost_id()), 1);
                postInfo = data.getWeibaPostInfo();
                bindPostInfo();
            }
            // The header stays hidden until the first page arrives, and the editor hint is enabled
            // at the same moment.
            if (headerView.getVisibility() == View.GONE) {
                headerView.setVisibility(View.VISIBLE);
                mKeyboard.getEditorHint().setEnabled(true);
            }
        } else {
            commentAdapter.addData(data.getList());
        }
        // getData holds comments only, not the header. With a total of 25 and pages of 10, 10 and
        // 5, the size reaches 25 after the third page and load-more ends. Before that it only
        // completes.
        if (data.getTotal() == commentAdapter.getData().size()) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
        }
        page++;
        mLoadingLayout.showContent();
    }

    @Override
    public void showMemberList(List<SnsMemberBean> memberList, int totalSize) {
        // An empty list hides the like row. Otherwise the row shows totalSize, which can be larger
        // than the number of avatars passed.
        if (memberList.size() <= 0) {
            headerView.findViewById(R.id.ll_digg).setVisibility(View.GONE);
            return;
        }
        headerView.findViewById(R.id.ll_digg).setVisibility(View.VISIBLE);
        digNum.setText(String.valueOf(totalSize));
        updateDiggAvatars(memberList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPublishSuccess() {
        // Flips the digg flag: it becomes 2 when isLevelOne reported it, and 1 otherwise. The icon
        // is refreshed before the data is fetched again.
        postInfo.setIs_digg(AccessUtils.isLevelOne(postInfo.getIs_digg()) ? 2 : 1);
        updateLikeButton();
        //更新数据
        mPresenter.searchPosts(String.valueOf(postData.getWeibaPostInfo().getPost_id()), 1);
    }

    @Override
    public void showPublishError() {
        disPlayFailMsg("点赞失败");
    }

    @Override
    public void showDeleteSuccess() {
        postInfo.setIs_digg(AccessUtils.isLevelOne(postInfo.getIs_digg()) ? 2 : 1);
        updateLikeButton();
        //更新数据
        mPresenter.searchPosts(String.valueOf(postData.getWeibaPostInfo().getPost_id()), 1);
    }

    @Override
    public void showDeleteError() {
        disPlayFailMsg("取消点赞失败");
    }

    @Override
    public void showEmpty() {
        // Starts again from page 1 and requests the post once more.
        page = 1;
        loadPostPage();
    }

    @Override
    public void showLoadError() {
        disPlayFailMsg("评论失败");
    }

    protected void initHeaderView() {
        // Inflated with no parent, because the adapter places it as a list header. It stays GONE
        // until showPost has post data.
        headerView = LayoutInflater.from(SnsPostDetailActivity.this).inflate(R.layout.sns_include_post_detail_header, null);
        postTitle = (TextView) headerView.findViewById(R.id.tv_post_title);

        userAvatar = (ImageView) headerView.findViewById(R.id.img_post_user_header);
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        userName = (TextView) headerView.findViewById(R.id.tv_post_user_name);
        postTime = (TextView) headerView.findViewById(R.id.tv_post_time);
        tagView = (TextView) headerView.findViewById(R.id.tv_tag);
        contentWebView = (WebView) headerView.findViewById(R.id.wv_content);

        weibaLogo = (ImageView) headerView.findViewById(R.id.img_weiba_logo);
        weibaName = (TextView) headerView.findViewById(R.id.tv_weiba_name);
        weibaDes = (TextView) headerView.findViewById(R.id.tv_weiba_des);

        diggList = (RecyclerView) headerView.findViewById(R.id.digg_list);
        digNum = (TextView) headerView.findViewById(R.id.tv_dig_num);
        followView = (TextView) headerView.findViewById(R.id.tv_weiba_follow);
        headerView.findViewById(R.id.ll_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        digNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of users who liked this post, keyed by the post id.
                SnsMemberActivity.start(SnsPostDetailActivity.this,"post_digg_list",String.valueOf(postInfo.getPost_id()));
            }
        });

        headerView.setVisibility(View.GONE);

        // Must run after contentWebView is looked up above, since it configures that view.
        initWebView();
        initCommentAdapter().addHeaderView(headerView);

        // The adapter is set after the header is added. initCommentAdapter returns the instance
        // built just above.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(initCommentAdapter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (contentWebView != null) {
            contentWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The WebView is removed from its parent before it is destroyed. If there is no
            // parent, the exception is only logged, and super.onDestroy still runs.
            if (contentWebView != null) {
                ((ViewGroup) contentWebView.getParent()).removeView(contentWebView);
                contentWebView.destroy();
                contentWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
