/*
 * Shows a coupon notice screen. It loads coupons according to the is_reg extra and fills the
 * amount, validity and explanation texts from the first one. When the bind button is pressed, it
 * submits a sign-up with the session user's uid, phone and name, the coupon amount and the type.
 * The presenter reports success through showSignSuccess, which closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.CardbagTipComponentImpl;
import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.presenter.CardbagTipPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;
import java.util.Random;

public class CardbagTipActivity extends BaseActivity<CardbagTipPresenter> implements CouponSignContract.View2 {

    @BindView(R.id.tipNum)
    TextView tipNum;
    @BindView(R.id.tipmoney)
    TextView tipmoney;
    @BindView(R.id.cardBagMoney)
    TextView cardBagMoney;
    @BindView(R.id.cardBagContent)
    TextView cardBagContent;
    @BindView(R.id.cardBagTime)
    TextView cardBagTime;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Taken from the is_reg extra. It stays 0 when there are no extras, and Bundle.getInt also
     * returns 0 for a missing key; 0 loads no coupons.
     */
    private int regType;
    private CouponBean coupon;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cardbag_tip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            regType = getIntent().getExtras().getInt("is_reg");
        }
        // nextInt(1000) gives a number from 0 to 999. It is generated locally and not taken from
        // any loaded data.
        int tipCount = new Random().nextInt(1000);
        tipNum.setText("恭喜你，从" + tipCount + "名同学手中成功抢到");
        if (mPresenter != null) {
            // Type 1 loads the coupons for the session user's phone, and type 2 loads the general
            // list; any other value loads nothing.
            if (regType == 1) {
                mPresenter.loadCouponList(UserSession.getInstance().getUserInfo().getPhone());
            } else if (regType == 2) {
                mPresenter.loadCoupons();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CardbagTipComponentImpl.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void showCoupons(List<CouponBean> couponBeans) {
        // Only the first coupon is used. A null or empty list leaves the layout's texts as they
        // are and coupon null.
        if (couponBeans != null && couponBeans.size() != 0) {
            // The coupon is kept for onViewClicked, which needs its amount for type 1.
            coupon = couponBeans.get(0);
            tipmoney.setText(couponBeans.get(0).getCoupons_money() + "元优惠券");
            cardBagMoney.setText(couponBeans.get(0).getCoupons_money() + "元");
            // The validity line is built as the prefix, then start time, a hyphen and end time,
            // all taken from the same first coupon.
            cardBagTime.setText("有效期：" + couponBeans.get(0).getStart_time() + "-" + couponBeans.get(0).getEnd_time());
            cardBagContent.setText("适用说明：" + couponBeans.get(0).getExplain());
        }
    }

    @Override
    public void showSignSuccess() {
        finish();
    }

    @OnClick(R.id.btn_bind)
    public void onViewClicked() {
        // The name falls back to an empty string when the session name is null or empty, so the
        // presenter never receives null here.
        String name = "";
        if (!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getName())) {
            name = UserSession.getInstance().getUserInfo().getName();
        }
        if (mPresenter != null) {
            // Type 1 sends the loaded coupon's amount, so it sends nothing until showCoupons has
            // set coupon; other types send a fixed "50".
            if (regType == 1) {
                if (coupon != null) {
                    // The amount is turned into a string by concatenating it with an empty string.
                    mPresenter.submitSign(UserSession.getInstance().getUserInfo().getUid(), UserSession.getInstance().getUserInfo().getPhone(), name, "" + coupon.getCoupons_money(), regType);
                }
            } else {
                mPresenter.submitSign(UserSession.getInstance().getUserInfo().getUid(), UserSession.getInstance().getUserInfo().getPhone(), name, "50", regType);
            }
        }
    }
}
