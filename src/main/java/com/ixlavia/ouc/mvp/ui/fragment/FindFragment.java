/*
 * Shows a web page as the discovery tab and turns what the page asks for into native screens.
 * initData picks homeUrl from AppConfig.companyUrl, the session and the APP_NAME placeholder. It
 * then builds the main AgentWeb inside webLayout and wires pull-to-refresh to reload it; reaching
 * the two-level header builds a second web view on first use. Both web clients keep URLs that
 * isNativeUrl accepts in place and send other http(s) links to CustomWebActivity, while page
 * scripts call JsBridge. EventBus subscribers reload the page after login and update the city
 * label, and lifecycle callbacks pass resume, pause and destroy on to both web views and to
 * ActiveBoxManager.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoBean;
import com.ixlavia.ouc.mvp.model.bean.WalkIntoGuoKaiBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.GsyVideoActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.QRCodeActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCityActivity;
import com.ixlavia.ouc.mvp.ui.activity.WalkintoGuokaiActivity;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.ixlavia.ouc.mvp.ui.event.LocationEvent;
import com.ixlavia.ouc.mvp.ui.event.SelectCityEvent;
import com.ixlavia.ouc.mvp.ui.event.StudyEvent;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.activedialog.FragmentProvider;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.ActiveBoxSource;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.PermissionUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

/**
 * Acts as its own FragmentProvider and ActiveBoxSource: it is registered with ActiveBoxManager
 * under location "01" in onCreate and with ActiveDialogManager under key "1" on every onResume,
 * and both getters hand back this instance.
 */
public class FindFragment extends BaseFragment implements FragmentProvider, ActiveBoxSource {

    /**
     * Kept for the life of the fragment, so each later initView call returns the same tree, with
     * its web view, instead of inflating a new one.
     */
    private View rootView;

    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.secondFloorContent)
    FrameLayout secondFloorContent;
    @BindView(R.id.tabHeader)
    RelativeLayout tabHeader;
    @BindView(R.id.tabHeaderTransparent)
    RelativeLayout mTabHeaderTransparent;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.layoutCity)
    LinearLayout mLayoutCity;
    @BindView(R.id.secondFloor)
    ImageView secondFloor;
    @BindView(R.id.header)
    TwoLevelHeader header;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Main page view, created once by initMainWebView; JsBridge, both web clients and the
     * lifecycle methods all reach it through this field and check it for null first.
     */
    private AgentWeb agentWeb;
    /**
     * Stays null until the two-level header first calls initSecondFloorWeb, so pause, resume and
     * destroy must check it for null.
     */
    private AgentWeb secondFloorWeb;

    /**
     * Divisor of the header alpha in onScroll, set in initData; the alpha reaches 255 once scrollY
     * reaches this value.
     */
    private int scrollThreshold;
    /**
     * Set by SecondWebClient when it opens a link in CustomWebActivity, then read and cleared once
     * in onResume, which calls header.a() when it is set.
     */
    private boolean needsHeaderRefresh;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Static, so every instance shares one value: it starts as AppConfig.findH5Url and is
     * overwritten by initData and the login subscriber. isNativeUrl builds its accepted URLs from
     * it, so changing it also changes which links stay in the main view.
     */
    public static String homeUrl = AppConfig.findH5Url;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //缓存布局,不重复加载
        if (rootView != null) {
            // A view that still has a parent cannot be added to a new container (Android throws
            // IllegalStateException), so the cached view is detached from the old one first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated once per fragment instance, so the discovery log entry is recorded to both
            // helpers only on the first call, not on later view rebuilds.
            rootView = inflater.inflate(R.layout.fragment_find, container, false);
            DataStatisticsHelper.getInstance().recordLogs("app_discovery_teacher_span");
            StudentBehaviorLogHelper.getInstance().recordLogs("app_discovery_teacher_span");
        }
        return rootView;
    }

    /**
     * Key under which onResume registers this fragment as a provider with ActiveDialogManager.
     */
    public String getEventKey() {
        return "1";
    }

    /**
     * The steps run in a set order: title, then homeUrl, then initMainWebView, which loads homeUrl
     * only when it creates the view. Choosing the URL after building the view would leave the old
     * page showing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //滚动超过该距离后头部完全不透明
        scrollThreshold = ArmsUtils.a(getContext(), 50.0F);
        // Title rule: three APP_NAME values show the app name itself, two more get fixed titles,
        // and any other value uses the session find name, falling back to the fixed title when
        // that name is empty. The login subscriber repeats this rule except for the first three
        // names.
        if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("民航职工圆梦大学") ||
                ManifestPlaceholdersUtil.getString("APP_NAME").equals("连锁经营实验学院") ||
                ManifestPlaceholdersUtil.getString("APP_NAME").equals("麦当劳圆梦大学")) {
            tvName.setText(ManifestPlaceholdersUtil.getString("APP_NAME"));
        } else {
            if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("国开广州实验学院")) {
                tvName.setText("示例书院");
            }else if(ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")){
                tvName.setText("企业职工学院");
            }else {
                if (!TextUtils.isEmpty(UserSession.getInstance().getFindName())) {
                    tvName.setText(UserSession.getInstance().getFindName());
                } else {
                    tvName.setText("示例书院");
                }
            }
        }

        // URL precedence is a non-empty companyUrl, then a non-empty session find URL, then a
        // per-APP_NAME page if a student id exists. With no company URL, no find URL and a null
        // student id, homeUrl keeps whatever value it last held, because the field is static.
        // Example: companyUrl empty, findUrl empty, studentId "42", unmatched APP_NAME gives the
        // campus index page.
        if (!TextUtils.isEmpty(AppConfig.companyUrl)) {
            homeUrl = AppConfig.companyUrl;
        } else if (TextUtils.isEmpty(UserSession.getInstance().getFindUrl())) {
            if (UserSession.getInstance().getStudentId() != null) {
                if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")||ManifestPlaceholdersUtil.getString("APP_NAME").equals("国开实验学院")) {
                    homeUrl= "http://topics.example/2018/qiye/";
                } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("民航职工圆梦大学")) {
                    homeUrl = "http://topics.example/2018/campus/column_alpha.html";
                } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("连锁经营实验学院")) {
                    // The session phone is read at this moment and appended as the user_phone
                    // query value, so a different phone takes effect only when the login
                    // subscriber rebuilds the URL.
                    homeUrl = "http://topics.example/2018/campus/column_beta.html?user_phone=" +
                            UserSession.getInstance().getPhone();
                } else if(ManifestPlaceholdersUtil.getString("APP_NAME").equals("麦当劳圆梦大学")){
                    homeUrl = "http://api.example/static/partner/";
                } else {
                    homeUrl = "http://topics.example/2018/campus/index.html";
                }
            }
        } else {
            homeUrl = UserSession.getInstance().getFindUrl();
        }

        // Builds the view and loads homeUrl only when agentWeb is still null; a second initData on
        // the same instance will not reload a changed URL.
        initMainWebView();

        refreshLayout.b(false);
        // A pull reloads the current main page. MainWebClient.onPageFinished later calls
        // refreshLayout.g() while the state is still Refreshing.
        refreshLayout.a(new com.scwang.smartrefresh.layout.b.g() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (agentWeb != null) {
                    agentWeb.getUrlLoader().reload();
                }
            }
        });
        // Returning true from this header callback follows initSecondFloorWeb, which builds the
        // second-floor view only on the first call and reuses it afterwards.
        header.a(new com.scwang.smartrefresh.layout.a.d() {
            @Override
            public boolean a(@NonNull j refreshLayout) {
                initSecondFloorWeb();
                return true;
            }
        });

        //引导蒙层
        com.app.hubert.guide.a_2.a(getActivity())
                .a("TwoLevel")
                .a(com.app.hubert.guide.model.a_2.a().a(R.layout.layout_guide_two_level))
                .a();
    }

    /**
     * 根据Url判断是否是web链接
     *
     * @return
     */
    private boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        return false;
    }

    /**
     * Null or empty counts as native, and so do homeUrl plus "gz", homeUrl plus "gk" and the fixed
     * enterprise topic URL. Example: with homeUrl "H", only "Hgz" and "Hgk" match, not "H" itself,
     * so homeUrl alone is not native.
     */
    private boolean isNativeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        } else {
            if (url.equals(homeUrl + "gz") ||
                    url.equals(homeUrl + "gk") ||
                    url.equals("http://topics.example/2018/qiye/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shortens the name to fit the header: one or two characters stay as they are, exactly three
     * keep the first two, and more than three keep two and add "...". For example "ABC" becomes
     * "AB" and "ABCD" becomes "AB...". An empty or null name shows a fixed default city.
     */
    private void updateCityName(String cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.length() == 3) {
                cityName = cityName.substring(0, 2);
            } else if (cityName.length() > 3) {
                cityName = cityName.substring(0, 2) + "...";
            }
            city.setText(cityName);
        } else {
            city.setText("广州");
        }
    }

    /**
     * Built lazily and only once, inside secondFloorContent, loading AppConfig.secondFloorH5Url.
     * Its links are routed by SecondWebClient rather than by MainWebClient.
     */
    private void initSecondFloorWeb() {
        if (secondFloorWeb == null) {
            secondFloorWeb = AgentWeb.with(getActivity())
                    .setAgentWebParent(secondFloorContent, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(new SecondWebClient())
                    .createAgentWeb()
                    .ready()
                    .go(AppConfig.secondFloorH5Url);
            // When DeviceUtils.g returns false, the settings read from the cache before the
            // network; otherwise they use LOAD_DEFAULT. The main view makes the same choice.
            if (!DeviceUtils.g(getActivity())) {
                secondFloorWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
            } else {
                secondFloorWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//默认
            }
        }
    }

    /**
     * Each action has two ids, one on the solid header and one on the transparent header. onScroll
     * shows only one header at a time, so both must be handled.
     */
    @OnClick({R.id.layoutCity, R.id.layoutCityTransparent,
            R.id.imgQrcode, R.id.imgQrcodeTransparent,
            R.id.imgGuokai, R.id.imgGuokaiTransparent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutCity:
            case R.id.layoutCityTransparent:
                ArmsUtils.startActivity(SelectCityActivity.class);
                break;
            case R.id.imgQrcode:
            case R.id.imgQrcodeTransparent:
                openQrCodeScanner();
                break;
            case R.id.imgGuokai:
            case R.id.imgGuokaiTransparent:
                // Does not navigate itself; it posts AnimEvent(1) under the "WALK_INTO" tag for
                // whichever subscriber handles that tag.
                EventBus.getDefault().post(new AnimEvent(1), "WALK_INTO");
                break;
            default:
                break;
        }
    }

    /**
     * The request goes through PermissionUtil.a with a new RxPermissions for the host activity.
     * QRCodeActivity opens only from onRequestPermissionSuccess, and both failure callbacks and
     * the error listener are empty, so a denial leaves the screen unchanged.
     */
    private void openQrCodeScanner() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        PermissionUtil.a(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ArmsUtils.startActivity(QRCodeActivity.class);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsFailure) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsNeverAsk) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    @Override
    protected void loadData() {

    }

    /**
     * Nothing is injected; every collaborator here is reached through its static getInstance or a
     * builder.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The WebViewScroll is created on every call but is used only when agentWeb is still null.
     * That view supplies the pull and scroll callbacks that drive the refresh layout and the
     * header swap.
     */
    private void initMainWebView() {
        WebViewScroll scrollWeb = new WebViewScroll(getActivity());
        scrollWeb.setLayerType(View.LAYER_TYPE_NONE, null);
        scrollWeb.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onDown() {
                // The false call is skipped while the state is Refreshing, so moving down during a
                // running reload does not pass false to refreshLayout.c.
                if (refreshLayout.getState() != RefreshState.Refreshing) {
                    refreshLayout.c(false);
                }
            }

            @Override
            public void onPull() {
                refreshLayout.c(true);
            }
        });
        scrollWeb.setOnNewScrollListener(new WebViewScroll.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // At the very top the transparent header is shown and the solid one hidden. Any
                // other offset swaps them and fades the solid header in.
                if (scrollY == 0) {
                    mTabHeaderTransparent.setVisibility(View.VISIBLE);
                    tabHeader.setVisibility(View.GONE);
                } else {
                    mTabHeaderTransparent.setVisibility(View.GONE);
                    tabHeader.setVisibility(View.VISIBLE);
                    // Alpha is scrollY / scrollThreshold * 255, capped at 255. Example: with a
                    // threshold of 100, scrollY 40 gives 102, while scrollY 150 gives 382.5, so
                    // the header is drawn fully opaque.
                    float scale = (float) scrollY / scrollThreshold * 255;
                    if (scale <= 255) {
                        tabHeader.setBackgroundColor(Color.argb((int) scale, 255, 255, 255));
                    } else {
                        tabHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }
            }
        });
        // Guarded so the view, its settings and the JS bridges are set up once per fragment
        // instance; later calls only build a WebViewScroll that goes unused.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(getActivity())
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(new MainWebClient())
                    .setWebView(scrollWeb)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go(homeUrl);
            // Returning true consumes each long press, so the WebView's default long-press
            // handling never runs on the main page.
            agentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            if (!DeviceUtils.g(getActivity())) {
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
            } else {
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//默认
            }
            // Two separate JsBridge objects are exposed under the names "Phone" and
            // "androidjsbridge", so pages using either name reach the same methods.
            agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());
            agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge",new JsBridge());
        }
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text, to match the white solid header drawn in onScroll.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent event) {
        if (!TextUtils.isEmpty(AppConfig.companyUrl)) {
            homeUrl = AppConfig.companyUrl;
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
            }
        } else if (TextUtils.isEmpty(UserSession.getInstance().getFindUrl())) {
            if (UserSession.getInstance().getStudentId() == null) {
                homeUrl = AppConfig.findH5Url;
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            }else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")
                    ||ManifestPlaceholdersUtil.getString("APP_NAME").equals("国开实验学院")) {
                homeUrl = "http://topics.example/2018/qiye/";
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("民航职工圆梦大学")) {
                homeUrl = "http://topics.example/2018/campus/column_alpha.html";
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            } else if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("连锁经营实验学院")) {
                homeUrl = "http://topics.example/2018/campus/column_beta.html?user_phone=" +
                        UserSession.getInstance().getPhone();
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            } else if(ManifestPlaceholdersUtil.getString("APP_NAME").equals("麦当劳圆梦大学")){
                homeUrl = "http://api.example/static/partner/";
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            }else {
                homeUrl = "http://topics.example/2018/campus/index.html";
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
                }
            }
        } else {
            homeUrl = UserSession.getInstance().getFindUrl();
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(homeUrl);
            }
        }

        // The three APP_NAME values that show the app name itself are skipped here, so their title
        // stays as initData set it. All other values rerun the same title rule as initData.
        if (!ManifestPlaceholdersUtil.getString("APP_NAME").equals("民航职工圆梦大学") &&
                !ManifestPlaceholdersUtil.getString("APP_NAME").equals("连锁经营实验学院") &&
                !ManifestPlaceholdersUtil.getString("APP_NAME").equals("麦当劳圆梦大学")) {
            if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("国开广州实验学院")) {
                tvName.setText("示例书院");
            }else if(ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")){
                tvName.setText("企业职工学院");
            }else {
                if (!TextUtils.isEmpty(UserSession.getInstance().getFindName())) {
                    tvName.setText(UserSession.getInstance().getFindName());
                } else {
                    tvName.setText("示例书院");
                }
            }
        }
    }

    @Subscriber(tag = "LOCATION")
    private void updateWithTag(LocationEvent event) {
        // City from a location update, shortened by updateCityName.
        updateCityName(event.getCity());
    }

    @Subscriber(tag = "SELECT_CITY")
    private void updateWithTag(SelectCityEvent event) {
        // City taken from the name in the selected value; it goes through the same shortening rule
        // as a location update.
        updateCityName(event.getValue().getName());
    }

    private class JsBridge {

        @JavascriptInterface
        public void inXueYe() {
            // Sends no data back to the page; it only posts a StudyEvent under the "Study" tag.
            EventBus.getDefault().post(new StudyEvent(), "Study");
        }

        @JavascriptInterface
        public void toCreditReplaced() {
            // Builds {"idNo":"..."} from the session id number, or "0" when logged out. For
            // example a logged-out user yields {"idNo":"0"}, which is passed to the page's
            // transferData function.
            final String idName = "{\"idNo\":\"" + (!UserSession.getInstance().isLoggedOut() ? UserSession.getInstance().getIdNo() : "0") + "\"}";
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:transferData('" + idName + "')");
                }
            });
        }

        @JavascriptInterface
        public void checkLogin(String cmd) {
            // "ziXun" opens the FAQ route through RouterUtils; any other value posts the same
            // StudyEvent as inXueYe.
            if (cmd.equals("ziXun")) {
                RouterUtils.navigation(getActivity(), "/customer/KfFAQActivity");
            } else {
                EventBus.getDefault().post(new StudyEvent(), "Study");
            }
        }

        @JavascriptInterface
        public void needUserInfo() {
            // Stays empty when logged out, so the page's appUserInfo receives an empty string
            // instead of JSON.
            String data = "";
            if (!UserSession.getInstance().isLoggedOut()) {
                AppUserInfoBean userBeanEvt = new AppUserInfoBean();
                userBeanEvt.setAvatar(UserSession.getInstance().getAvatar());
                userBeanEvt.setIdCard(UserSession.getInstance().getIdNo());
                // isAgent is true only when a check-gift record exists and its is_reg equals 1. A
                // missing record or any other is_reg value gives false.
                if (UserSession.getInstance().getCheckGift() != null) {
                    if (UserSession.getInstance().getCheckGift().getIs_reg() == 1) {
                        userBeanEvt.setIsAgent(true);
                    } else {
                        UserSession.getInstance().getCheckGift().getIs_reg();
                        userBeanEvt.setIsAgent(false);
                    }
                } else {
                    userBeanEvt.setIsAgent(false);
                }
                userBeanEvt.setName(UserSession.getInstance().getName());
                userBeanEvt.setPhone(UserSession.getInstance().getPhone());
                userBeanEvt.setStudentId(UserSession.getInstance().getStudentId());
                userBeanEvt.setStudentNo(UserSession.getInstance().getUser().getStudentNo());
                userBeanEvt.setUid(UserSession.getInstance().getUserInfo().getUid());
                data = new Gson().toJson(userBeanEvt);
            }
            final String finalData = data;
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The JSON is placed inside single quotes as the argument of the page's
                    // appUserInfo function.
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:appUserInfo('" + finalData + "')");
                }
            });
        }

        @JavascriptInterface
        public void Discount() {
            // Acts only for a logged-out user by opening phone login; a logged-in call does
            // nothing.
            if (UserSession.getInstance().isLoggedOut()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }


        @JavascriptInterface
        public void joinLive(String roomNum, String roomToken, String title) {
            // Both the room number and the token are required; if either is empty the call returns
            // without navigating.
            if (TextUtils.isEmpty(roomNum) || TextUtils.isEmpty(roomToken)) {
                return;
            }
            Bundle bundle = new Bundle();
            String userName = "";
            String userId = "";
            // A missing session name falls back to a fixed guest label. A missing student id falls
            // back to the value from DeviceUtils.f for the activity.
            if (TextUtils.isEmpty(UserSession.getInstance().getName())) {
                userName = "游客";
            } else {
                userName = UserSession.getInstance().getName();
            }
            if (TextUtils.isEmpty(UserSession.getInstance().getStudentId())) {
                userId = DeviceUtils.f(getActivity());
            } else {
                userId = UserSession.getInstance().getStudentId();
            }
            bundle.putString("user_name", userName);
            bundle.putString("user_id", userId);
            bundle.putString("room_number", roomNum);
            bundle.putString("room_token", roomToken);
            bundle.putString("title", title);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            // Routed by path through ARouter, with the bundle keys that watchVideo also uses.
            ARouter.getInstance().build("/Live/LiveTutoringActivity").with(bundle).navigation(getActivity());
        }

        @JavascriptInterface
        public void watchVideo(String roomNum, String roomToken, String title) {
            // Same checks and bundle as joinLive; only the route differs, pointing to the
            // recorded-video screen instead of the live one.
            if (TextUtils.isEmpty(roomNum) || TextUtils.isEmpty(roomToken)) {
                return;
            }
            Bundle bundle = new Bundle();
            String userName = "";
            String userId = "";
            if (TextUtils.isEmpty(UserSession.getInstance().getName())) {
                userName = "游客";
            } else {
                userName = UserSession.getInstance().getName();
            }
            if (TextUtils.isEmpty(UserSession.getInstance().getStudentId())) {
                userId = DeviceUtils.f(getActivity());
            } else {
                userId = UserSession.getInstance().getStudentId();
            }
            bundle.putString("user_name", userName);
            bundle.putString("user_id", userId);
            bundle.putString("room_number", roomNum);
            bundle.putString("room_token", roomToken);
            bundle.putString("title", title);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            ARouter.getInstance().build("/Live/LiveVodActivity").with(bundle).navigation(getActivity());
        }

        /**
         * Handles a notification posted by the web page.
         *
         * @param eventName   String  Event name.
         * @param dataJson    String  Data object json.
         */
        @JavascriptInterface
        public void postNotification(String eventName, String dataJson) {
            // For CLIENT_OPEN_URL, loadType 0 loads a native URL in the main view, opens an
            // http(s) URL in CustomWebActivity and ignores anything else. Type 1 opens
            // WalkintoGuokaiActivity with the title, and type 2 hands the URL to the system
            // through ACTION_VIEW. Other types and event names do nothing.
            if (eventName.equals("CLIENT_OPEN_URL")) {
                WalkIntoGuoKaiBean walkIntoGuoKaiBean = new Gson().fromJson(dataJson, WalkIntoGuoKaiBean.class);
                if (walkIntoGuoKaiBean != null) {
                    if (walkIntoGuoKaiBean.getLoadType() == 0) {
                        String webUrl = walkIntoGuoKaiBean.getWebUrl();
                        if (isNativeUrl(webUrl)) {
                            // The load runs through the handler because this method runs on the
                            // bridge thread; agentWeb is checked again when the runnable runs.
                            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(agentWeb!=null)
                                    agentWeb.getWebCreator().getWebView().loadUrl(webUrl);
                                }
                            });
                        } else if (isWebUrl(webUrl)) {
                            CustomWebActivity.start(getActivity(), webUrl);
                        }
                    } else if (walkIntoGuoKaiBean.getLoadType() == 1) {
                        WalkintoGuokaiActivity.start(getContext(), walkIntoGuoKaiBean.getWebUrl(), walkIntoGuoKaiBean.getTitle());
                    } else if (walkIntoGuoKaiBean.getLoadType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(walkIntoGuoKaiBean.getWebUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            } else if (eventName.equals("CLIENT_VIDEO_PLAYER")) {
                // Only the first entry in the video list is played, and its m3u8 path is used when
                // non-empty, otherwise the mp4 path. An empty or missing list opens nothing.
                GsyVideoBean gsyVideoBean = new Gson().fromJson(dataJson, GsyVideoBean.class);
                if (gsyVideoBean != null
                        && gsyVideoBean.getVideolist() != null
                        && !gsyVideoBean.getVideolist().isEmpty()) {
                    String videoUrl = "";
                    String videoTitle = gsyVideoBean.getVideolist().get(0).getTitle();
                    if (!TextUtils.isEmpty(gsyVideoBean.getVideolist().get(0).getVideopathm3u8())) {
                        videoUrl = gsyVideoBean.getVideolist().get(0).getVideopathm3u8();
                    } else {
                        videoUrl = gsyVideoBean.getVideolist().get(0).getVideopathmp4();
                    }
                    GsyVideoActivity.start(getContext(), videoUrl, gsyVideoBean.getTitle(), videoTitle);
                }
            }
        }
    }

    /**
     * Routes links for the main page and pairs with the pull-to-refresh listener by acting on the
     * refresh layout when a load finishes.
     */
    private class MainWebClient extends MiddlewareWebClientBase {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Acts only when a pull started this load; loads triggered another way find a state
            // other than Refreshing and skip the call.
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.g();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Used on API 21 and above; both overloads share one rule. Native URLs go to the
            // default handling, http(s) links open in CustomWebActivity, and returning true keeps
            // this WebView from loading them. Other schemes such as "tel:" are dropped without
            // action.
            if (isNativeUrl(request.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                if (isWebUrl(request.getUrl().toString())) {
                    CustomWebActivity.start(getActivity(), request.getUrl().toString());
                }
                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isNativeUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                if (isWebUrl(url)) {
                    CustomWebActivity.start(getActivity(), url);
                }
                return true;
            }
        }
    }

    /**
     * Same link routing as MainWebClient, for the second-floor view. Opening a link in
     * CustomWebActivity here also sets needsHeaderRefresh for onResume.
     */
    private class SecondWebClient extends MiddlewareWebClientBase {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (isNativeUrl(request.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                if (isWebUrl(request.getUrl().toString())) {
                    CustomWebActivity.start(getActivity(), request.getUrl().toString());
                    // The flag is set only when a new screen opens, so returning from that screen
                    // makes onResume call header.a() once.
                    needsHeaderRefresh = true;
                }

                return true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isNativeUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                if (isWebUrl(url)) {
                    CustomWebActivity.start(getActivity(), url);
                    needsHeaderRefresh = true;
                }
                return true;
            }
        }
    }

    /**
     * Handles the header flag first, then resumes both web views, reports location "01" as shown
     * and registers as the dialog provider under key "1".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsHeaderRefresh) {
            header.a();
            needsHeaderRefresh = false;
        }
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        if (secondFloorWeb != null) {
            secondFloorWeb.getWebLifeCycle().onResume();
        }
        ActiveBoxManager.getInstance().onPageShown(getBoxLocation());

        ActiveDialogManager.getInstance().registerProvider(getEventKey(), this);
    }

    /**
     * Reports the page as paused, pauses both web views, and calls refreshLayout.g() if a
     * pull-to-refresh is still running, because the web client cannot finish it while paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        ActiveBoxManager.getInstance().onPagePaused(getBoxLocation());

        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
        if (secondFloorWeb != null)
            secondFloorWeb.getWebLifeCycle().onPause();
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.g();
        }
    }

    /**
     * Registration with ActiveBoxManager happens here, once per instance and before any view
     * exists. The dialog provider, by contrast, is registered on every onResume.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActiveBoxManager.getInstance().registerProvider(getBoxLocation(), this);
    }

    /**
     * Reports location "01" as destroyed and destroys whichever web views were created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        ActiveBoxManager.getInstance().onPageDestroyed(getBoxLocation());

        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        if (secondFloorWeb != null)
            secondFloorWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * Both provider getters hand back this fragment itself.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Fragment getFragment2() {
        return this;
    }

    /**
     * Location code used for every ActiveBoxManager call in this fragment: register, shown, paused
     * and destroyed.
     */
    @Override
    public String getBoxLocation() {
        return "01";
    }

}
