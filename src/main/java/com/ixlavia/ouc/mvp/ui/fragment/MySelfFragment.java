/*
 * Drives the personal page: it fills the header, counters, phone-binding row and company row from
 * UserSession and sends taps on each row to the matching screen. refreshUserInfo runs on every
 * onStart and again on the login and profile-update bus events. For a logged-in user it asks
 * CommunityInfoService for post and follower counts, which come back later as an SNSTJ event that
 * fills the counters and stores userId for navigation. Most row taps send a logged-out user to
 * PhoneLoginActivity instead. The fragment registers with ActiveBoxManager under location "03" and
 * with ActiveDialogManager under page id "5", and reports its lifecycle to the box manager.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.RouterUtils;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.event.SnsTjEvent;
import com.ixlavia.commonservice.event.UpdateInfoEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.ixlavia.ouc.mvp.ui.activity.IntegralActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.ixlavia.ouc.utils.activebox.ActiveBoxSource;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.activedialog.FragmentProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

public class MySelfFragment extends BaseFragment implements FragmentProvider, ActiveBoxSource {


    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.layoutHeader)
    RelativeLayout layoutHeader;
    @BindView(R.id.layoutService)
    RelativeLayout layoutService;
    @BindView(R.id.layoutSetting)
    RelativeLayout layoutSetting;
    @BindView(R.id.txtSns)
    TextView txtSns;
    @BindView(R.id.txtFans)
    TextView txtFans;

    @BindView(R.id.txtFollow)
    TextView txtFollow;
    @BindView(R.id.txtBindPhoneState)
    TextView txtBindPhoneState;
    @BindView(R.id.layoutBindPhone)
    RelativeLayout layoutBindPhone;
    @BindView(R.id.bind_company_Layout)
    RelativeLayout bindCompanyLayout;
    @BindView(R.id.shipping_address_Layout)
    RelativeLayout shippingAddressLayout;
    @BindView(R.id.order_Layout)
    RelativeLayout orderLayout;
    @BindView(R.id.viewCompany)
    View viewCompany;
    @BindView(R.id.txt_bind_company_state)
    TextView txtBindCompanyState;

    /**
     * The loader is set in initData, and both refreshUserInfo and onDestroy call it.
     */
    private ImageLoader imageLoader;
    /**
     * Holds the uid from the latest SNSTJ event and is passed to the post, fans and follow
     * screens. It stays null until such an event arrives.
     */
    private String userId;
    /**
     * The cached root view is reused across view recreation, in the same way as the other
     * fragments.
     */
    private View rootView;

    //刷新用户信息
    private void refreshUserInfo() {
        // The logged-out state shows dashes and the default avatar in place of counts and profile
        // data.
        if (UserSession.getInstance().isLoggedOut()) {
            txtName.setText("立即登录");
            txtSns.setText("--");
            txtFans.setText("--");
            txtFollow.setText("--");

            avatar.setImageResource(R.mipmap.bg_photo);
            txtBindPhoneState.setText("");
        } else {
            // An empty name falls back to "用户_" plus the first four characters of the uid. For
            // example, uid "123456789" gives "用户_1234", while a uid of four characters or fewer is
            // used whole.
            txtName.setText(!TextUtils.isEmpty(UserSession.getInstance().getName()) ?
                    UserSession.getInstance().getName() : ("用户_" + (UserSession.getInstance().getUid().length() > 4 ?
                    TextUtils.substring(UserSession.getInstance().getUid(), 0, 4) : UserSession.getInstance().getUid())));

            // The default avatar serves both as the placeholder while loading and as the error
            // image if the load fails.
            if (!TextUtils.isEmpty(UserSession.getInstance().getAvatar())) {
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo).errorPic(R.mipmap.bg_photo)
                        .url(UserSession.getInstance().getAvatar()).imageView(avatar).build());
            } else {
                avatar.setImageResource(R.mipmap.bg_photo);
            }

            //绑定手机判断
            if (!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getIsBindPhone())) {
                if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("1")) {
                    txtBindPhoneState.setText("已绑定");
                } else {
                    txtBindPhoneState.setText("未绑定");
                }
            } else {
                txtBindPhoneState.setText("");
            }
            //更新数据
            ARouter.getInstance().navigation(CommunityInfoService.class)
                    .requestUserTj(getActivity());
        }

        //仅企业职工学院显示企业绑定
        if (ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            // An empty AppConfig.companyName shows the row as unbound.
            if (!TextUtils.isEmpty(AppConfig.companyName)) {
                txtBindCompanyState.setText(AppConfig.companyName);
            } else {
                txtBindCompanyState.setText("未绑定");
            }
            // The separator viewCompany is shown and hidden together with the row.
            bindCompanyLayout.setVisibility(View.VISIBLE);
            viewCompany.setVisibility(View.VISIBLE);
        } else {
            bindCompanyLayout.setVisibility(View.GONE);
            viewCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Both overloads share one name but differ by event type and tag. Each one re-runs
     * refreshUserInfo so the page reflects the new login or the edited profile.
     */
    @Subscriber(tag = "app/login")
    private void updateUserWithTag(LoginEvent event) {
        refreshUserInfo();
    }

    @Subscriber(tag = "app/update_info")
    private void updateUserWithTag(UpdateInfoEvent event) {
        refreshUserInfo();
    }


    /**
     * Fills the three counters from the event, showing "0" for any empty value. It keeps the
     * event's uid for the post, fans and follow cases in onViewClicked.
     */
    @Subscriber(tag = "SNSTJ")
    private void updateWithTag(SnsTjEvent event) {

        if (!TextUtils.isEmpty(event.getPost())) {
            txtSns.setText(event.getPost());
        } else {
            txtSns.setText("0");
        }

        if (!TextUtils.isEmpty(event.getFollower())) {
            txtFans.setText(event.getFollower());
        } else {
            txtFans.setText("0");
        }

        if (!TextUtils.isEmpty(event.getFollow())) {
            txtFollow.setText(event.getFollow());
        } else {
            txtFollow.setText("0");
        }

        // This is overwritten on each event, so the counter screens use whichever uid arrived
        // last.
        userId = event.getUid();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //复用已创建的根视图，先从旧父布局中移除
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_myself, container, false);
            // The page-view log is recorded only on first inflation, not each time the cached view
            // is reused.
            DataStatisticsHelper.getInstance().recordLogs("app_user_user_span");
        }
        return rootView;
    }

    /**
     * This page id is the key used when registering with ActiveDialogManager in onResume.
     */
    public String getPageId() {
        return "5";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts the fragment into the event bus so the @Subscriber methods above can
        // receive their tagged events.
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.txtName, R.id.layoutHeader, R.id.layoutService, R.id.layoutSetting, R.id.txtSns, R.id.txtFans,
            R.id.txtFollow, R.id.order_Layout, R.id.card_Layout, R.id.stages_Layout, R.id.shipping_address_Layout, R.id.layoutBindPhone, R.id.integral_Layout,
            R.id.bind_company_Layout})
    public void onViewClicked(View view) {
        // Only the post, fans, follow, order and address cases fill a bundle; the other cases
        // navigate without one.
        Bundle bundle = null;
        switch (view.getId()) {
            // The name and the header share one case: logged-out users go to login and logged-in
            // users go to their profile.
            case R.id.txtName:
            case R.id.layoutHeader:
                DataStatisticsHelper.getInstance().recordLogs("app_user_user_span");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_user_user_span");
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                } else {
                    ArmsUtils.startActivity(InformationActivity.class);
                }
                break;
            case R.id.layoutService:
                RouterUtils.navigation(getActivity(), "/customer/KfFAQActivity");
                break;
            case R.id.layoutSetting:
                DataStatisticsHelper.getInstance().recordLogs("app_user_user_set");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_user_user_set");
                //进入设置
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.txtSns:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                bundle = new Bundle();
                // This uses the uid from the last SNSTJ event, not an id read from the session.
                bundle.putString("USER_ID", userId);
                bundle.putBoolean("isSelf", true);
                ARouter.getInstance().build("/sns/SnsPost").with(bundle).navigation(getActivity());
                break;
            case R.id.txtFans:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                bundle = new Bundle();
                // The fans and follow screens share one route and differ only in the "type" extra.
                bundle.putString("id", userId);
                bundle.putString("type", "follower");
                ARouter.getInstance().build("/sns/SnsMember").with(bundle).navigation(getActivity());
                break;
            case R.id.txtFollow:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                bundle = new Bundle();
                bundle.putString("id", userId);
                bundle.putString("type", "follow");
                ARouter.getInstance().build("/sns/SnsMember").with(bundle).navigation(getActivity());
                break;
            //跳转订单
            case R.id.order_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                bundle = new Bundle();
                // The order screen gets the user's identity details from the session and the
                // platform code from AppConfig.
                bundle.putString("PHONE", UserSession.getInstance().getPhone());
                bundle.putString("IDCARD", UserSession.getInstance().getIdNo());
                bundle.putString("SCHOOL_CODE", AppConfig.platformCode);
                bundle.putString("USER_NAME", UserSession.getInstance().getName());
                ARouter.getInstance().build("/learn/LearnOrderPaymentActivity").with(bundle).navigation(getActivity());
                break;
            //查看退费进度
            case R.id.stages_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                // The refund page opens in a web view, with the session's phone number appended as
                // a query parameter.
                CustomWebActivity.start(getActivity(), "http://refund.example/index.php?c=apply&m=refundIndex&mobile=" + UserSession.getInstance().getPhone());
                break;
            case R.id.card_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                ArmsUtils.startActivity(CardbagActivity.class);
                break;
            case R.id.shipping_address_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                bundle = new Bundle();
                bundle.putString("USER_ID", UserSession.getInstance().getStudentId());
                ARouter.getInstance().build("/learn/LearnAddressActivity").with(bundle).navigation(getActivity());
                break;
            //绑定手机
            case R.id.layoutBindPhone:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }

                // This repeats the check in refreshUserInfo. A value of "1" shows a message
                // instead of opening BindPhoneActivity, and an empty or other value opens it.
                if (!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getIsBindPhone())) {
                    if (UserSession.getInstance().getUserInfo().getIsBindPhone().equals("1")) {
                        disPlayGeneralMsg("手机号已绑定");
                        break;
                    } else {
                        ArmsUtils.startActivity(BindPhoneActivity.class);
                    }

                } else {
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                }

                break;
            //跳转个人积分页
            case R.id.integral_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                ArmsUtils.startActivity(IntegralActivity.class);
                break;
            //企业绑定
            case R.id.bind_company_Layout:
                if (UserSession.getInstance().isLoggedOut()) {
                    ArmsUtils.startActivity(PhoneLoginActivity.class);
                    break;
                }
                SelectCompanyActivity.start(getActivity(), true);
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public Fragment getFragment2() {
        return this;
    }

    /**
     * 当前页面的位置编号
     */
    @Override
    public String getBoxLocation() {
        // The same location key is passed to every ActiveBoxManager call in the lifecycle methods
        // below.
        return "03";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means the provider exists before the shown, paused and destroyed
        // reports that follow.
        ActiveBoxManager.getInstance().registerProvider(getBoxLocation(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the avatar load request so the loader stops targeting this fragment's view.
        imageLoader.clear(mContext, ImageConfigImpl.builder().imageView(avatar).build());
        ActiveBoxManager.getInstance().onPageDestroyed(getBoxLocation());
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().onPagePaused(getBoxLocation());
    }

    @Override
    public void onResume() {
        super.onResume();
        ActiveBoxManager.getInstance().onPageShown(getBoxLocation());
        // Unlike the box registration in onCreate, the dialog registration repeats on every
        // resume.
        ActiveDialogManager.getInstance().registerProvider(getPageId(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing in onStart picks up session changes made on other screens, such as logging in
        // or binding a phone, each time the page becomes visible.
        refreshUserInfo();
    }
}
