/*
 * Shows one term's textbooks, taken from the LearnTextbookTermBean in the fragment arguments, and
 * picks the bottom buttons from the term's status string. initData does all the work: status 0
 * shows only the empty layout, and any other status fills the header and the list. Statuses 1, 2
 * and 3 also inflate a ViewStub whose buttons open the confirm-order screen or post an event. No
 * method here calls mPresenter, and the loading callbacks are empty.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.LearnTextbookComponent;
import com.ixlavia.learnservice.di.provider.LearnTextbookModule;
import com.ixlavia.learnservice.mvp.contract.SimpleContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookPresenter;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnTextBookAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class LearnTextbookFragment extends BaseFragment<LearnTextbookPresenter> implements SimpleContract.SimpleView {


    @BindView(R2.id.mTermName)
    TextView mTermName;
    @BindView(R2.id.mBookTotalNum)
    TextView mBookTotalNum;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mEmptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R2.id.mStubOneBtn)
    ViewStub mStubOneBtn;
    @BindView(R2.id.mStubTwoBtn)
    ViewStub mStubTwoBtn;
    @BindView(R2.id.mViewLayout)
    RelativeLayout mViewLayout;
    @BindView(R2.id.mHeaderLayout)
    LinearLayout mHeaderLayout;

    private LearnTextBookAdapter adapter;

    private View rootView;

    /**
     * Stores the bean as a Parcelable under learn_textbook_term, where initData reads it back. A
     * fragment created without this factory has no arguments for initData to read.
     */
    public static LearnTextbookFragment newInstance(LearnTextbookTermBean bean) {
        LearnTextbookFragment fragment = new LearnTextbookFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("learn_textbook_term", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is detached from its old parent and returned again. On the first call it
        // is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_learn_textbook, container, false);
        }
        return rootView;
    }


    /**
     * 获取LearnTextbookTermBean的 status  判断是否展示那个headerView
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the bean or its status is missing, both branches are skipped, and every view keeps
        // the visibility set in its layout.
        final LearnTextbookTermBean termBean = getArguments().getParcelable("learn_textbook_term");
        if (termBean != null && !TextUtils.isEmpty(termBean.getStatus())) {
            final String status = termBean.getStatus();
            // Status 0 shows the empty layout and hides the header. Any other status, unknown ones
            // included, fills the header and the list, but only 1, 2 and 3 add buttons.
            if (status.equals("0")) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(termBean.getTermName())){
                    mTermName.setText(termBean.getTermName());
                }
                if (!TextUtils.isEmpty(termBean.getTotalNumber())) {
                    // For example, a total number of 5 gives the text (共5本), meaning five books in
                    // total.
                    mBookTotalNum.setText("(共" + termBean.getTotalNumber() + "本)");
                }
                //展示带有学期的view
                adapter = new LearnTextBookAdapter(getContext());
                // Nested scrolling is switched off, so this RecyclerView takes no part in a
                // nested-scrolling parent's scroll handling.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                View emptyIcomView = View.inflate(getContext(), R.layout.learn_empty_icom_view, null); //创建recyclerView的emptyView
                // The empty view is set before any data. When the term's textbook list is null or
                // empty, setNewData below is skipped, and learn_empty_icom_view shows instead of
                // rows.
                adapter.setEmptyView(emptyIcomView);
                mRecyclerView.setAdapter(adapter);
                if (termBean.getTextbooks() != null && termBean.getTextbooks().size() != 0) {
                    adapter.setNewData(termBean.getTextbooks());
                }
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a row toggles its checked state in the adapter. getCheckedItems
                        // reads these states later, in the buy-again flow.
                        LearnTextbookFragment.this.adapter.toggleItem(position);
                    }
                });

                if (status.equals("1")) { //待购买
                    // Once a ViewStub is inflated its parent becomes null, so each stub inflates
                    // at most once. Because rootView is reused, a later initData on the same view
                    // skips the button setup.
                    if (null != mStubOneBtn.getParent()) {
                        View indexLayout = mStubOneBtn.inflate();
                        Button zhishu = indexLayout.findViewById(R.id.oneBtn);
                        if (!TextUtils.isEmpty(termBean.getTotalPrice())) {
                            // For example, a total price of 120 gives the label 立即购买 | ¥120 (buy
                            // now). Without a price, the layout's default text stays.
                            zhishu.setText("立即购买 | ¥" + termBean.getTotalPrice());
                        }
                        zhishu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the confirm-order screen with the term's whole textbook
                                // list and false as the third argument. Status 2 below passes true
                                // instead.
                                LearnTextBookFirmOrderActivity.launch(getContext(), termBean.getTermId(), false, (ArrayList<LearnTextbookBean>) termBean.getTextbooks());
                            }
                        });
                    }
                } else if (status.equals("2")) { //已下单，确认订单
                    if (null != mStubOneBtn.getParent()) {
                        View indexLayout = mStubOneBtn.inflate();
                        Button zhishu = indexLayout.findViewById(R.id.oneBtn);
                        zhishu.setText("确认订单");
                        zhishu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LearnTextBookFirmOrderActivity.launch(getContext(), termBean.getTermId(), true, (ArrayList<LearnTextbookBean>) termBean.getTextbooks());
                            }
                        });

                    }
                } else if (status.equals("3")) { //已购买
                    if (null != mStubTwoBtn.getParent()) {
                        View indexLayout = mStubTwoBtn.inflate();
                        // Status 3 uses the two-button stub. The two buttons form a small state
                        // machine keyed on their labels: normal mode shows 已购买，查看订单 and 再次购买, and
                        // edit mode shows 确认购买 and 返回.
                        final Button zhishu = indexLayout.findViewById(R.id.btnOne);
                        zhishu.setText("已购买，查看订单");
                        zhishu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In normal mode a click posts LearnTextBookOrderEvent with the
                                // tag learnService/to_my_textbook_order_list. In edit mode it
                                // sends only the checked textbooks, or shows a toast asking the
                                // user to select books first when 0 are checked.
                                if (zhishu.getText().equals("已购买，查看订单")) {
                                    //跳转全部订单页面
                                    EventBus.getDefault().post(new LearnTextBookOrderEvent(), "learnService/to_my_textbook_order_list");
                                } else if (zhishu.getText().equals("确认购买")) {
                                    if (null != adapter) {
                                        List<LearnTextbookBean> beans = adapter.getCheckedItems();
                                        if (null == beans || beans.size() == 0) {
                                            Toast.makeText(getActivity(), "请先选择需要购买的课本", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //传递课本集合到确认订单页面
                                            LearnTextBookFirmOrderActivity.launch(getContext(), termBean.getTermId(), false, (ArrayList<LearnTextbookBean>) beans);
                                        }
                                    }
                                }
                            }
                        });
                        // The second button's handler rewrites the first button's label, which is
                        // why zhishu is final and captured here.
                        final Button tijian = indexLayout.findViewById(R.id.btnTwo);

                        tijian.setText("再次购买");
                        tijian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 再次购买 puts the adapter into edit mode and relabels both buttons,
                                // and 返回 undoes both. The labels and the adapter's edit mode must
                                // change together, because the first button picks its branch from
                                // its label alone.
                                if (tijian.getText().equals("再次购买")) { //跳转到可购买课本
                                    if (null != adapter) {
                                        adapter.setEditMode(true);
                                    }
                                    zhishu.setText("确认购买");
                                    tijian.setText("返回");
                                } else if (tijian.getText().equals("返回")) { //跳转回已购买课本界面
                                    if (null != adapter) {
                                        adapter.setEditMode(false);
                                    }
                                    zhishu.setText("已购买，查看订单");
                                    tijian.setText("再次购买");
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a LearnTextbookModule wrapping this fragment, then
        // injects mPresenter.
        LearnTextbookComponent.builder().appComponent(appComponent).learnTextbookModule(new LearnTextbookModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {

    }


}
