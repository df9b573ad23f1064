/*
 * Hosts one web page inside an AgentWeb view and lets that page call back into the app through a
 * JavaScript object registered as "Phone". The opened address and an optional student id arrive as
 * intent extras. initData reads them, wires the title bar and then builds the web view, so both
 * must be set before initAgentWeb runs. Page callbacks start other screens, sharing, downloads or
 * a status check whose answer returns through showCheckState. Back from the title bar or the
 * device key on a payment confirmation page opens a give-up dialog instead of leaving, and a
 * finished page may replace the title-bar text.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;

import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.customer.service.KfInitService;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerCustomWebComponent;
import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.presenter.CustomWebPresenter;
import com.ixlavia.ouc.mvp.ui.event.FormEvent;
import com.ixlavia.ouc.widget.PromptDialog;
import com.ixlavia.ouc.widget.share.ShareDialog;
import com.ixlavia.ouc.widget.share.ShareHelper;
import com.ixlavia.ouc.widget.share.SharePlatform;
import com.ixlavia.ouc.widget.share.SharePlatformActionListener;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebClientBase;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Registered under this router path; however it is started, initData reads the "url" and optional
 * "StudentId" extras.
 */
@Route(path = "/app/CustomWebActivity")
public class CustomWebActivity extends BaseActivity<CustomWebPresenter> implements CheckStateContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    /**
     * Address the activity was started with; it is loaded first and later compared by host in
     * needUserInfo.
     */
    private String url;
    private AgentWeb agentWeb;
    private ShareDialog shareDialog;
    /**
     * Set only from the "StudentId" extra; when it is empty, the schoolRoll bridge calls do
     * nothing.
     */
    private String studentId;
    private PromptDialog promptDialog;
    /**
     * Id of the most recent download started from the page; each new download overwrites it, and
     * onDestroy pauses the one it holds.
     */
    private int downloadId;

    //initWeb
    private void initAgentWeb() {
        // Builds the web view and starts loading url; it needs url and the bound webContainer, so
        // initData calls it last. A WebViewScroll is created here and handed to AgentWeb instead
        // of letting AgentWeb make its own view.
        WebViewScroll mWebView = new WebViewScroll(this);
        // Turns off any hardware or software layer on the view before it is attached.
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        //保存webView实例
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new PageFinishedClient())
                .setWebView(mWebView)
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
                .additionalHttpHeader("Referer", "https://pays.payment.example/bill_pay/")
                .createAgentWeb()
                .ready()
                .go(url);
        // When DeviceUtils.g returns false, pages are read from cache first and fetched only when
        // missing; otherwise the WebView's default cache policy applies.
        if (!DeviceUtils.g(this)) {
            this.agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            this.agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        //注册供网页调用的JS接口
        this.agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsInterface());
    }

    /** Whether pageUrl is on the host of openedUrl, the page a screen was opened with. */
    public static boolean isOnOpenedHost(String pageUrl, String openedUrl) {
        // String.valueOf turns a null page address into the text "null", which has no host, so a
        // null page never matches. Hosts are compared ignoring case; scheme, port and path are not
        // compared.
        String host = Uri.parse(String.valueOf(pageUrl)).getHost();
        return openedUrl != null && host != null && host.equalsIgnoreCase(Uri.parse(openedUrl).getHost());
    }

    /**
     * Opens the screen without a student id, so the schoolRoll calls on that page do nothing.
     * NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Same as the one-argument start but also passes the student id that schoolRoll needs for the
     * status check.
     */
    public static void start(Context context, String url, String studentId) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("StudentId", studentId);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Hands the built platform description to ShareHelper and reports each outcome, whether done,
     * failed or cancelled, as a short message.
     */
    private void share(SharePlatform sharePlatform) {
        ShareHelper.share(this, sharePlatform, new SharePlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                disPlayGeneralMsg("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                disPlayGeneralMsg("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                disPlayGeneralMsg("分享取消");
            }
        });
    }


    /**
     * WebView client in AgentWeb's middleware chain; super runs first so the rest of the chain
     * still sees the event, then the page title is offered to the title bar.
     */
    private class PageFinishedClient extends MiddlewareWebClientBase {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateTitle(url, view.getTitle());
        }
    }

    /**
     * Writes the page title into the title bar unless isTitleMatchingUrl says it only echoes the
     * address or the page is an image. An empty title is not filtered out, so it clears the text.
     */
    private void updateTitle(String url, String title) {
        if (!isTitleMatchingUrl(url, title)) {
            titleBar.getCenterTextView().setText(title);
        }

    }

    /**
     * True only when the address ends exactly in .jpg, .png or .gif; the test is case-sensitive
     * and on the very end, so an upper-case suffix or one followed by a query counts as not an
     * image.
     */
    private boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates the dialog once and reuses it on later calls. Giving up steps back one page in the
     * web history, or closes the screen when there is none; the other button opens the
     * customer-service module through the router.
     */
    private void showGiveUpDialog() {
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
            //支付控制放弃逻辑
            promptDialog.setDialogClickLister(new PromptDialog.GiveUpClickLister() {
                @Override
                public void onGiveUpLister() {
                    if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                        agentWeb.getWebCreator().getWebView().goBack();
                    } else {
                        finish();
                    }
                }

                @Override
                public void service() {
                    //在线客服
                    ARouter.getInstance().navigation(KfInitService.class).init();
                }
            });
        }

        promptDialog.show();
    }

    private boolean isTitleMatchingUrl(String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isImageUrl(url)) {
            return true;
        }

        String mBaseUrl = null;
        if (url.startsWith("http://")) {
            mBaseUrl = url.replace("http://", "");
        } else if (url.startsWith("https://")) {
            mBaseUrl = url.replace("https://", "");
        }
        return title.equals(mBaseUrl);
    }

    /**
     * Runs on events posted with the "app/login" tag and reloads the current page so it sees the
     * new session; before initAgentWeb has run there is nothing to reload.
     */
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent user) {
        if (agentWeb != null) {
            agentWeb.getUrlLoader().reload();
        }
    }

    /**
     * Presenter callback for mPresenter.checkState, which the schoolRoll bridge calls.
     * perfectStatus "0" opens StateInfoActivity. "1" opens RollInfoActivity when auditState is
     * "1", CheckStateFailureActivity with the status bean when it is "0", and
     * CheckStateWaitActivity for any other value including null. Any other perfectStatus, or null
     * content, opens nothing.
     */
    @Override
    public void showCheckState(CheckStateBean checkStateBean) {
        CheckStateSonBean checkstate = checkStateBean.getContent();
        Intent intent = null;
        Bundle bundle = null;

        if (checkstate == null) {
            return;
        }

        String perfectStatus = checkstate.getPerfectStatus();
        String auditState = checkstate.getAuditState();

        if ("0".equals(perfectStatus)) {    //还未填写个人资料
            // This branch runs only when perfectStatus is "0", so the lookup below leaves the step
            // at 0 and StateInfoActivity always receives Step 0 here.
            int mCurrentStep = 0;
            if (!checkstate.getPerfectStatus().equals("0")) {
                if (checkstate.getPerfectStatus().equals("2")) {
                    mCurrentStep = 1;
                } else if (checkstate.getPerfectStatus().equals("3")) {
                    mCurrentStep = 2;
                } else if (checkstate.getPerfectStatus().equals("4")) {
                    mCurrentStep = 3;
                } else if (checkstate.getPerfectStatus().equals("5")) {
                    mCurrentStep = 4;
                } else if (checkstate.getPerfectStatus().equals("6")) {
                    mCurrentStep = 5;
                }
            }
            bundle = new Bundle();
            bundle.putInt("Step", mCurrentStep);
            intent = new Intent(this, StateInfoActivity.class);
        } else if ("1".equals(perfectStatus)) {        //已填写个人资料

            if (!"0".equals(auditState)) {
                Class gotoActivity;
                if ("1".equals(auditState)) {    //审核通过
                    gotoActivity = RollInfoActivity.class;
                } else {
                    gotoActivity = CheckStateWaitActivity.class;
                }
                // These two screens get no extras and are started directly, so the method returns
                // before the shared intent code below, which needs a non-null intent and bundle.
                ArmsUtils.startActivity(gotoActivity);
                return;
            } else {
                bundle = new Bundle();
                bundle.putParcelable("CheckState", checkstate);
                intent = new Intent(this, CheckStateFailureActivity.class);
            }
        } else {
            return;
        }
        // Reached only from the two branches that set both intent and bundle.
        intent.putExtras(bundle);
        startActivity(intent);
        return;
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
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reads the extras, wires the title bar, then builds the web view; the order matters because
     * initAgentWeb loads url as soon as it runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            studentId = getIntent().getExtras().getString("StudentId");
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 is the only title-bar action handled. On a payment confirmation page it
                // asks before leaving; otherwise it goes back in web history and closes the screen
                // only when there is no history.
                if (action == 2) {
                    if (agentWeb.getWebCreator() != null
                            && agentWeb.getWebCreator().getWebView().getUrl() != null
                            && agentWeb.getWebCreator().getWebView().getUrl()
                                    .contains("registrationConfirm.html?productId=")) {//若为付款，则弹出窗口
                        showGiveUpDialog();
                    } else if (agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView().canGoBack()) {
                        agentWeb.getWebCreator().getWebView().goBack();
                    } else {
                        CustomWebActivity.this.finish();
                    }
                }
            }
        });

        // Image addresses get a fixed label up front; updateTitle later leaves it because
        // isTitleMatchingUrl treats images as matching.
        if (isImageUrl(url)) {
            titleBar.getCenterTextView().setText("图片");
        }

        initAgentWeb();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ccustom_web;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to AgentWeb so the page's WebView follows the activity; the null
        // check covers a call before initAgentWeb has run.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomWebComponent.builder().appComponent(appComponent).activity(this).build().inject(this);

    }


    @Override
    protected void onDestroy() {
        // Pauses the last download started from the page so it stops with the screen, then
        // releases the web view before the base class tears down.
        FileDownloader.getImpl().pause(downloadId);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is intercepted; repeats from a held key are passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            String currentUrl = agentWeb.getWebCreator().getWebView().getUrl();
            if (currentUrl != null && currentUrl.contains("registrationConfirm.html?productId=")) {
                // Returning here keeps the key from both AgentWeb and the superclass, so the
                // screen stays open while the dialog shows.
                showGiveUpDialog();
                return false;
            }
        }
        // AgentWeb handles the key first, for example stepping back in web history; only when it
        // declines does the activity's default handling run.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Methods exposed to page scripts under the name "Phone". WebView invokes them on a background
     * thread rather than the UI thread, which is why needUserInfo posts its WebView call instead
     * of making it directly.
     */
    public class JsInterface {


        //未登录时跳转登录
        @JavascriptInterface
        public void Discount() {
            // Opens phone login only when no user is signed in; for a signed-in user the call does
            // nothing.
            if (UserSession.getInstance().isLoggedOut()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        //填写信息完成
        @JavascriptInterface
        public void FillFormComplete() {
            disPlayGeneralMsg("提交成功");
            // Tells listeners on the "Form" tag that the form was sent, then closes this screen.
            EventBus.getDefault().post(new FormEvent(), "Form");
            finish();

        }

        //在线客服
        @JavascriptInterface
        public void consulting() {
            // The click is logged to both statistics helpers under the same event name before the
            // FAQ screen opens.
            DataStatisticsHelper.getInstance().recordLogs("app_teacher_consult_button");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_teacher_consult_button");
            RouterUtils.navigation(CustomWebActivity.this, "/customer/KfFAQActivity");

        }

        //学籍服务弹框
        @JavascriptInterface
        public void schoolRoll(int type, int fromWhere) {
            // Requires the student id from the launch extras; the presenter's answer comes back
            // through showCheckState.
            if (TextUtils.isEmpty(studentId)) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.checkState(studentId);
            }
        }

        //学籍服务弹框
        @JavascriptInterface
        public void schoolRoll() {
            // Same check and presenter call as the two-argument form.
            if (TextUtils.isEmpty(studentId)) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.checkState(studentId);
            }
        }

        //发起分享
        @JavascriptInterface
        public void inShare(final String link, final String title, final String text, String img) {
            // One dialog is reused across calls, but its listener is replaced each time, so the
            // chosen platform gets this call's link, title, text and image.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(CustomWebActivity.this);
            }
                shareDialog.setOnShareActionListener(new ShareDialog.OnShareActionListener() {
                    @Override
                    public void doShare(String platform) {
                        SharePlatform.Builder builder = new SharePlatform.Builder();
                        builder.title(title)
                                .text(text)
                                .link(link)
                                .image(img)
                                .platform(platform);
                        share(builder.build());
                    }
                });
            shareDialog.show();
        }

        //微信
        @JavascriptInterface
        public void weixi() {
            // Launches the app with the hard-coded package name if the package manager returns a
            // launch intent. When it is not installed the intent is null and nothing happens, and
            // any exception is only printed.
            PackageManager packageManager = CustomWebActivity.this.getPackageManager();
            String packageName = "com.tencent.mm"; //这里是微信的包名，当然也可以是其他应用的包名
            try {
                Intent mIntent = packageManager.getLaunchIntentForPackage(packageName);
                if (mIntent != null) {
                    startActivity(mIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //证明文件
        @JavascriptInterface
        public void certificate() {
            // Opens another instance of this screen on the certificate page for the signed-in
            // student; the one-argument start passes no StudentId extra.
            CustomWebActivity.start(CustomWebActivity.this, "http://zt.study.example/2018/qxym/zhengshu.html?tag=0&studentId=" + UserSession.getInstance().getStudentId());
        }

        //通知书下载
        @JavascriptInterface
        public void download() {
            // Saves to Constants.DownLoadPath under the current time in milliseconds plus .png, so
            // each call writes a new file; the returned id replaces downloadId.
            downloadId = FileDownloader.getImpl().create("http://api.school.example/api/student/getTongzhishu.do?studentId=" + UserSession.getInstance().getStudentId())
                    .setPath(Constants.DownLoadPath + "/" + Long.toString(System.currentTimeMillis()) + ".png")
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean fromBreakpoint, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Loading appears when the task is queued; warn, paused, error and
                            // completed each close it and show a message, while progress, retry,
                            // connected and started do nothing.
                            disPlayLoading("正在下载...");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            closeLoading();
                            disPlayGeneralMsg("下载过程中出错");
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            closeLoading();
                            disPlayGeneralMsg("下载成功，保存在" + Constants.DownLoadPath + "目录下");
                        }

                        @Override
                        protected void started(BaseDownloadTask task) {
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            closeLoading();
                            disPlayGeneralMsg("下载暂停");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable ex) {
                            closeLoading();
                            disPlayGeneralMsg("下载过程中出错");
                        }

                    })
                    .start();
        }

        //获取用户信息
        @JavascriptInterface
        public void needUserInfo() {
            // Stays empty when nobody is signed in, so the page then receives an empty string.
            String userInfo = "";
            if (!UserSession.getInstance().isLoggedOut()) {
                AppUserInfoBean bean = new AppUserInfoBean();
                bean.setAvatar(UserSession.getInstance().getAvatar());
                bean.setIdCard(UserSession.getInstance().getIdNo());
                if (UserSession.getInstance().getCheckGift() != null) {
                    // isAgent is true only when the gift check exists and its is_reg equals 1.
                    if (UserSession.getInstance().getCheckGift().getIs_reg() == 1) {
                        bean.setIsAgent(true);
                    } else {
                        UserSession.getInstance().getCheckGift().getIs_reg();
                        bean.setIsAgent(false);
                    }
                } else {
                    bean.setIsAgent(false);
                }
                bean.setName(UserSession.getInstance().getName());
                bean.setPhone(UserSession.getInstance().getPhone());
                bean.setStudentId(UserSession.getInstance().getStudentId());
                bean.setStudentNo(UserSession.getInstance().getUser().getStudentNo());
                bean.setUid(UserSession.getInstance().getUserInfo().getUid());
                bean.setLearn_center_code(AppConfig.companyLearnCenterCode);
                bean.setAtid(UserSession.getInstance().getUser().getAtid());
                Gson gson = new Gson();
                // Gson turns the bean into the JSON text handed to the page.
                userInfo = gson.toJson(bean);
            }
            final String userInfoJson = userInfo;
            // The WebView is touched from the posted Runnable, not from the bridge thread this
            // method runs on.
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // the user goes only to a page on the host this screen was opened with, not to one the page led on to
                    boolean openedHost = isOnOpenedHost(agentWeb.getWebCreator().getWebView().getUrl(), url);
                    // Calls the page's appUserInfo function with the JSON inside single quotes; on
                    // another host, or when signed out, the argument is an empty string.
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:appUserInfo('" + (openedHost ? userInfoJson : "") + "')");
                }
            });
        }

        //提交问题
        @JavascriptInterface
        public void questions() {
            // Signed-out users are sent to login and the question screen does not open.
            if (UserSession.getInstance().isLoggedOut()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", UserSession.getInstance().getStudentId());
            ARouter.getInstance().build("/learn/LearnQuestion").with(bundle).navigation(CustomWebActivity.this);

        }

        //学籍服务
        @JavascriptInterface
        public void rollService() {
            // Opens another instance of this screen on the student-record service page; like
            // certificate, it passes no StudentId extra.
            CustomWebActivity.start(CustomWebActivity.this, "http://zt.study.example/2018/qxym/xueji.html?tag=0&studentId=" + UserSession.getInstance().getStudentId());
        }

        //跳转直播回放
        @JavascriptInterface
        public void watchVideo(String user_name, String user_id, String room) {
            // The first two arguments must be non-empty. They travel on as room_number and
            // room_token, and room becomes the title. The viewer name falls back to "游客" and the
            // user id to DeviceUtils.f when the session has none.
            if (TextUtils.isEmpty(user_name) || TextUtils.isEmpty(user_id)) {
                return;
            }
            Bundle bundle = new Bundle();
            String title = TextUtils.isEmpty(UserSession.getInstance().getName()) ? "游客" : UserSession.getInstance().getName();
            String userID = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? DeviceUtils.f(CustomWebActivity.this) : UserSession.getInstance().getStudentId();

            bundle.putString("user_name", title);
            bundle.putString("user_id", userID);
            bundle.putString("room_number", user_name);
            bundle.putString("room_token", user_id);
            bundle.putString("title", room);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            ARouter.getInstance().build("/Live/LiveVodActivity").with(bundle).navigation(CustomWebActivity.this);
        }

        //跳转到直播辅导
        @JavascriptInterface
        public void joinLive(String user_name, String user_id, String room) {
            // Same checks and extras as watchVideo, but routed to the live tutoring screen.
            if (TextUtils.isEmpty(user_name) || TextUtils.isEmpty(user_id)) {
                return;
            }
            Bundle bundle = new Bundle();
            String title = TextUtils.isEmpty(UserSession.getInstance().getName()) ? "游客" : UserSession.getInstance().getName();
            String userID = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? DeviceUtils.f(CustomWebActivity.this) : UserSession.getInstance().getStudentId();

            bundle.putString("user_name", title);
            bundle.putString("user_id", userID);
            bundle.putString("room_number", user_name);
            bundle.putString("room_token", user_id);
            bundle.putString("title", room);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            ARouter.getInstance().build("/Live/LiveTutoringActivity").with(bundle).navigation(CustomWebActivity.this);
        }

    }


}
