/*
 * Shows the user's receipts in a pull-to-refresh RecyclerView inside a LoadingLayout. initData
 * builds the views, then sends the first request. The injected presenter replies through
 * showReceipts, showLoadFailed and hideLoading. Pull-to-refresh and the error page's retry button
 * both reuse requestReceipts. An event posted with the tag LearnNewReceipt only makes the adapter
 * redraw the rows it already holds. The adapter is created in initViews and used again in
 * showReceipts, updateWithTag and onDestroy, so all of them depend on initData having run first.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnNewReceiptComponent;
import com.ixlavia.learnservice.mvp.contract.ReceiptContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.ixlavia.learnservice.mvp.presenter.LearnNewReceiptPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnNewReceiptAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewReceiptEvent;
import com.ixlavia.learnservice.picker.ParamSigner;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class LearnNewReceiptFragment extends BaseFragment<LearnNewReceiptPresenter> implements ReceiptContract.ReceiptView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    private LearnNewReceiptAdapter adapter;
    private View rootView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the fragment's view is recreated.
        // It must first be removed from its old parent, because adding a view that still has a
        // parent to another container throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_new_receipt, container, false);
        }
        return rootView;
    }

    @Override
    public void showLoadFailed() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This only stops the pull-to-refresh spinner. The null check covers calls made while the
        // views are not bound.
        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // initViews must run before requestReceipts, so that the adapter and the LoadingLayout
        // exist before any reply reaches showReceipts or showLoadFailed.
        initViews();
        requestReceipts();
    }

    private void requestReceipts() {
        // The request holds the ID card and school code from AppConstants. The presenter gets the
        // map returned by ParamSigner.sign, not the raw map. If mPresenter was not injected,
        // nothing is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", AppConstants.idCard);
        params.put("school_code", AppConstants.schoolCode);
        Map<String, Object> param = ParamSigner.sign(params);
        if (mPresenter != null) {
            mPresenter.loadReceipts(param);
        }
    }

    private void initViews() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout goes back to its loading state before retrying, so the error page is
                // replaced while the new request runs.
                loading.showLoading();
                requestReceipts();
            }
        });
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_app));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestReceipts();
            }
        });

        //添加RecyclerView分割线
        DividerLine decoration = new DividerLine(1);
        // The divider is 1 unit thick and uses the opaque ARGB colour 0xffdddddd.
        decoration.setSize(1);
        decoration.setColor(0xffdddddd);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new LearnNewReceiptAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this fragment as the view,
        // then injects fields such as mPresenter.
        LearnNewReceiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * 是否使用eventBus
     */
    @Override
    public boolean useEventBus() {
        // Returning true registers this fragment with the event bus, so updateWithTag can receive
        // events.
        return true;
    }

    @Override
    public void showReceipts(List<LearnNewReceiptBean> list) {
        // A null or empty list shows the empty page with the error_text string set in initViews,
        // and it leaves the adapter untouched, so any older rows stay in it. For example, a list
        // of 3 beans replaces the adapter data and then shows the content.
        if (null == list || list.size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(list);
            loading.showContent();
        }
    }

    @Subscriber(tag = "LearnNewReceipt")
    private void updateWithTag(LearnNewReceiptEvent event){
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        // The adapter's state is cleared before the base class tears down.
        adapter.clearState();
        super.onDestroy();
    }
}
