/*
 * Shows the textbook terms as a list beside a ViewPager. A "my order" header row sits above the
 * term rows; pager page 0 holds the order fragment and page i+1 holds term i's fragment. initData
 * stores the USER_ID extra in AppConstants.userId, builds the list adapter and then loads terms.
 * showTextbookTerms fills both views, and the loading layout switches between loading, empty,
 * error and content. Choosing the header or a term keeps the header highlight, list selection and
 * pager page in step, and two event-bus subscribers reload the terms or jump back to the order
 * page.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnTextbookListComponent;
import com.ixlavia.learnservice.di.provider.LearnTextbookListModule;
import com.ixlavia.learnservice.mvp.contract.TextbookContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookListPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnFragmentPagerAdapter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookListAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnRefreshTextBookEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookFragment;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookMyOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 教材列表
 */
@Route(path = RouterHub.LearnTextbook)
public class LearnTextbookListActivity extends BaseActivity<LearnTextbookListPresenter> implements TextbookContract.TextbookView {

    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;


    /**
     * Created in initData. loadTextbookTerms will not run while it is null, so terms are never
     * requested before the list exists.
     */
    private LearnTextBookListAdapter adapter;

    /**
     * Built once and reused for the activity's lifetime, and myOrderLayout points into it.
     */
    private View headerView;
    private LinearLayout myOrderLayout;

    /**
     * 设置头部
     */
    private View createHeaderView(int unOrderTermCount) {
        // Later calls return the cached view unchanged, so unOrderTermCount affects the dot only
        // on the first build. A reload with a different count leaves the dot as it was.
        if (headerView != null) {
            return headerView;
        }
        headerView = LayoutInflater.from(this).inflate(R.layout.learn_item_textbook_my_order, null);
        myOrderLayout = (LinearLayout) headerView.findViewById(R.id.layout_my_order);
        // The dot shows only when the count is exactly 1; 0 or any other value hides it.
        if (unOrderTermCount == 1) {
            headerView.findViewById(R.id.img_dot).setVisibility(View.VISIBLE);
        } else {
            headerView.findViewById(R.id.img_dot).setVisibility(View.GONE);
        }
        myOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMyOrderSelected(true);
                mViewpager.setCurrentItem(0);
                // -2 is the position passed whenever the order entry is chosen, here as well as in
                // showTextbookTerms and the order-list event.
                adapter.setSelectedPosition(-2);
                adapter.notifyDataSetChanged();
            }
        });
        return headerView;
    }


    /**
     * 加载期数
     */
    private void loadTextbookTerms() {
        if (mPresenter == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        mPresenter.loadTextbookList(AppConstants.userId);
    }

    /**
     * 初始化viewpage
     */
    private void setupViewPager(List<LearnTextbookTermBean> datas) {
        // This local pager adapter shadows the list adapter field, and a new one replaces the old
        // on every term reload.
        LearnFragmentPagerAdapter adapter = new LearnFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(LearnTextbookMyOrderFragment.newInstance());
        for (int i = 0; i < datas.size(); i++) {
            adapter.addFragment(LearnTextbookFragment.newInstance(datas.get(i)));
        }
        // The limit equals the page count, terms plus one, so every fragment is kept alive while
        // swiping.
        mViewpager.setOffscreenPageLimit(adapter.getCount());
        mViewpager.setAdapter(adapter);

        // Each reload resets the selection to the order page.
        setMyOrderSelected(true);
        mViewpager.setCurrentItem(0);

    }

    /**
     * 切换myorder的选中状态
     */
    private void setMyOrderSelected(boolean isSelected) {
        // Does nothing before the header exists, that is, before the first non-empty term list has
        // arrived.
        if (headerView == null) {
            return;
        }
        if (isSelected) {
            //选中
            myOrderLayout.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Selecting the order entry also hides the dot, and deselecting does not bring it
            // back.
            headerView.findViewById(R.id.img_dot).setVisibility(View.GONE);
            headerView.findViewById(R.id.img_my_order).setBackgroundResource(R.mipmap.learn_my_order_blue);
            ((TextView) headerView.findViewById(R.id.txt_my_order)).setTextColor(Color.parseColor("#198cff"));
        } else {
            //未选中
            myOrderLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            headerView.findViewById(R.id.img_my_order).setBackgroundResource(R.mipmap.learn_my_order_gray);
            ((TextView) headerView.findViewById(R.id.txt_my_order)).setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 重新加载教材期数
     */
    @Subscriber(tag = "learnService/update_textbook_list")
    private void updateWithTag(LearnRefreshTextBookEvent event) {
        // Posted by LearnTextBookFirmOrderActivity.showPayResult on success, so the terms reload
        // after an order address is confirmed.
        loadTextbookTerms();
    }

    /**
     * 切换下单页面到我的订单列表
     */
    @Subscriber(tag = "learnService/to_my_textbook_order_list")
    private void updateWithTag(LearnTextBookOrderEvent event) {
        // Same steps as tapping the header row.
        setMyOrderSelected(true);
        mViewpager.setCurrentItem(0);
        adapter.setSelectedPosition(-2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // The message is ignored; the error state with its retry listener is the only feedback.
        mLoadingLayout.showError();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void showTextbookTerms(List<LearnTextbookTermBean> datas, int unOrderTermCount) {
        // A null or empty list shows the empty state and leaves any earlier header, list rows and
        // pages as they were.
        if (datas == null || datas.size() == 0) {
            mLoadingLayout.showEmpty();
            return;
        }
        adapter.setSelectedPosition(-2);
        View header = createHeaderView(unOrderTermCount);
        // After the first load the cached header is already attached, and this check keeps a
        // reload from adding it twice.
        if (header.getParent() == null) {
            adapter.addHeaderView(header);
        }
        adapter.setNewData(datas);
        setupViewPager(datas);
        mLoadingLayout.showContent();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            // Written before loadTextbookTerms reads it below.
            // LearnTextBookFirmOrderActivity.launch also reads this value as the student id.
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
        }
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnTextBookListAdapter();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                LearnTextbookListActivity.this.adapter.setSelectedPosition(i);
                LearnTextbookListActivity.this.adapter.notifyDataSetChanged();
                setMyOrderSelected(false);
                // Term row i maps to pager page i + 1 because page 0 is the order fragment. For
                // example, the second term row (i = 1) shows page 2.
                mViewpager.setCurrentItem(i + 1);
            }
        });


        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showError only switches the layout to its error state, so retry has to show
                // loading itself before requesting again.
                mLoadingLayout.showLoading();
                loadTextbookTerms();
            }
        });

        loadTextbookTerms();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_textbook_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnTextbookListComponent
                .builder()
                .appComponent(appComponent)
                .learnTextbookListModule(new LearnTextbookListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


}
