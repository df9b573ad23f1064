/*
 * Hosts three payment-related fragment pages in a ViewPager, with a three-button switch above
 * them. initData first copies phone, id card, school code and user name from the intent into
 * static fields of AppConstants, where LearnOrderSonBillActivity later reads the school code. It
 * then shifts the title bar down and builds the pager. Tab clicks and page swipes both run through
 * updateTabStyles, so the highlighted button follows the visible page whichever way the page
 * changes.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnBillFragment;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnNewReceiptFragment;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnOrderPaymentFragment;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.a.c_2;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterHub.LearnOrderPayment)
public class LearnOrderPaymentActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ibBack;
    @BindView(R2.id.swap_left)
    TextView imSwapLeft;
    @BindView(R2.id.swap_mid)
    TextView imSwapMid;
    @BindView(R2.id.swap_right)
    TextView imSwapRight;
    @BindView(R2.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R2.id.pager)
    ViewPager pager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_order_payment;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When extras are absent, the static values from an earlier launch stay in place; a
        // missing key writes null.
        if (getIntent().getExtras() != null) {
            AppConstants.phone = getIntent().getExtras().getString("PHONE");
            AppConstants.idCard = getIntent().getExtras().getString("IDCARD");
            AppConstants.schoolCode = getIntent().getExtras().getString("SCHOOL_CODE");
            AppConstants.userName = getIntent().getExtras().getString("USER_NAME");
        }
        // Needs the bound titleBar, so it must run after view binding, which the base class does
        // before initData.
        adjustTitleBarMargin();

        initPager();

    }


    /**
     * Clicks reach this method through the listeners set up in
     * LearnOrderPaymentActivity_ViewBinding.
     */
    @OnClick({R2.id.iv_back, R2.id.swap_left, R2.id.swap_mid, R2.id.swap_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.swap_left) {
            selectTab(0);
        } else if (view.getId() == R.id.swap_mid) {
            selectTab(1);
        } else if (view.getId() == R.id.swap_right) {
            selectTab(2);
        }
    }

    /**
     * The order of the fragments fixes the page indices used by selectTab and updateTabStyles: 0
     * is LearnOrderPaymentFragment, 1 is LearnBillFragment and 2 is LearnNewReceiptFragment.
     */
    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LearnOrderPaymentFragment());
        fragments.add(new LearnBillFragment());
        fragments.add(new LearnNewReceiptFragment());

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTabStyles(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        pager.setCurrentItem(0);
        // With three pages and a limit of three, every page stays within the limit of any other,
        // so no fragment view is torn down while swiping.
        pager.setOffscreenPageLimit(3);
    }

    /**
     * Sets the page and restyles at once. When the page actually changes, onPageSelected restyles
     * again with the same index, which gives the same result.
     */
    private void selectTab(int index) {
        pager.setCurrentItem(index);
        updateTabStyles(index);
    }

    // Pushes the title bar below the status bar
    private void adjustTitleBarMargin() {
        // The returned value becomes the title bar's top margin.
        int statusbarHeight = c_2.a(this);
        // This cast requires titleBar's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = statusbarHeight;
        titleBar.setLayoutParams(layoutParams);
    }

    /**
     * Highlights exactly one of the three buttons with its pressed drawable and white text, and
     * resets the other two to no background and dark grey text. An index outside 0 to 2 changes
     * nothing. Example: index 1 clears the left and right buttons and gives the middle one its
     * drawable.
     */
    private void updateTabStyles(int index) {
        if (index == 0) {
            imSwapLeft.setBackgroundResource(R.drawable.learn_left_press);
            imSwapLeft.setTextColor(Color.WHITE);
            imSwapMid.setBackground(null);
            imSwapMid.setTextColor(Color.parseColor("#333333"));
            imSwapRight.setBackground(null);
            imSwapRight.setTextColor(Color.parseColor("#333333"));
        } else if (index == 1) {
            imSwapLeft.setBackground(null);
            imSwapLeft.setTextColor(Color.parseColor("#333333"));
            imSwapMid.setBackgroundResource(R.drawable.learn_mid_press);
            imSwapMid.setTextColor(Color.WHITE);
            imSwapRight.setBackground(null);
            imSwapRight.setTextColor(Color.parseColor("#333333"));
        } else if (index == 2) {
            imSwapLeft.setBackground(null);
            imSwapLeft.setTextColor(Color.parseColor("#333333"));
            imSwapMid.setBackground(null);
            imSwapMid.setTextColor(Color.parseColor("#333333"));
            imSwapRight.setBackgroundResource(R.drawable.learn_right_press);
            imSwapRight.setTextColor(Color.WHITE);
        }
    }
}
