/*
 * Shows a paged, pull-to-refresh list of groups: the groups the user has joined come first, and
 * all other groups follow. The adapter keeps these in two separate lists. Every load goes through
 * requestGroups, which asks the presenter for the current page. Results come back through
 * showGroup, which fills the adapter and advances page; its null branch and refreshGroup show the
 * error, empty or load-more-failed state. The swipe refresh, the retry button and the three bus
 * events each reset page to 1 first, so the next result replaces everything instead of being
 * appended. showGroupId moves one group from the all list into the joined list without a reload.
 */
package com.ixlavia.community.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerSnsGroupComponent;
import com.ixlavia.community.dagger.GroupModule;
import com.ixlavia.community.mvp.contract.GroupContract;
import com.ixlavia.community.mvp.model.bean.SnsGroupBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDataBean;
import com.ixlavia.community.mvp.presenter.SnsGroupPresenter;
import com.ixlavia.community.mvp.ui.activity.SnsWeibaDetailActivity;
import com.ixlavia.community.mvp.ui.adapter.SnsGroupAdapter;
import com.ixlavia.community.mvp.ui.event.SnsGroupFocusEvent;
import com.ixlavia.community.mvp.ui.event.SnsLoginEvent;
import com.ixlavia.community.mvp.ui.event.SnsLogoutEvent;
import com.ixlavia.community.utils.AccessUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;

public class SnsGroupFragment extends BaseFragment<SnsGroupPresenter> implements GroupContract.View2 {
    /**
     * Holds the joined and all group lists. It is null until initData runs, which requestGroups
     * checks before asking for data.
     */
    private SnsGroupAdapter adapter;
    /**
     * Next page to request, starting at 1. showGroup increments it after each non-null result, and
     * every refresh path sets it back to 1.
     */
    private int page=1;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    public static SnsGroupFragment newInstance() {
        return new SnsGroupFragment();
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Inflated once and reused when the fragment's view is created again.
     */
    private View rootView;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 复用已创建的视图，先从原父布局中移除
        if (rootView != null) {
            // A view can have only one parent, so the cached root is detached before it is handed
            // back. Adding a view that is still attached throws IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else {
            rootView = inflater.inflate(R.layout.sns_fragment_group, container, false);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a module built with this fragment as the view. Until this
        // runs, requestGroups does nothing.
        DaggerSnsGroupComponent.builder()
                .appComponent(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The app-wide image loader is passed to the adapter for the item images.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        mRecyclerView.addItemDecoration(line);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SnsGroupAdapter(getActivity(),imageLoader);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Only taps on the btnFocus child act, and only when AccessUtils.requireLogin returns
        // true.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.btnFocus){
                    if(AccessUtils.requireLogin(getContext())){
                        // SnsGroupFragment.this.adapter is used because the listener's own
                        // parameter named adapter shadows the field.
                        mPresenter.quitGroup(SnsGroupFragment.this.adapter.getItem(position).getWeiba_id());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SnsGroupBean groupBean = SnsGroupFragment.this.adapter.getItem(position);
                // The group id is passed to the detail screen as a string.
                SnsWeibaDetailActivity.start(getActivity(),String.valueOf(groupBean.getWeiba_id()));
            }
        });
        // Fires when the list scrolls to its end. page already points past the last loaded page,
        // because showGroup incremented it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestGroups();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefresh.setColorSchemeResources(R.color.color_app);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showGroup clear both group lists and replace the shown
                // data rather than append to it.
                page = 1;
                requestGroups();
            }
        });

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before reloading from the first page.
                mLoadingLayout.showLoading();
                page = 1;
                requestGroups();
            }
        });
        // First load, for page 1.
        requestGroups();
    }

    private void requestGroups() {
        // Skips the request when injection has not run or initData has not built the adapter. An
        // early event or refresh then does nothing.
        if(mPresenter==null){
            return;
        }
        if(adapter==null){
            return;
        }
        mPresenter.loadGroupList(page);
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
        // The null check covers calls after the views are unbound. Only a refresh spinner that is
        // running is stopped.
        if(mSwipeRefresh!=null&&mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void refreshGroup() {
        // On the first page, the whole layout switches to its error state, whose retry listener
        // reloads from page 1. On later pages, only the load-more footer shows the failure, so
        // items already loaded stay.
        if(page==1){
            mLoadingLayout.showError();
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showGroupEmpty() {
        // Shows a fixed message and leaves the list unchanged.
        disPlayGeneralMsg("关注失败");
    }

    @Override
    public void showGroupId(int groupId) {
        // Nothing changes unless the id is in the all list. Example: the joined list is empty and
        // group 7 is found, so it gets the header text and type 1, is appended to joined, is
        // removed from all, and the list is rebuilt as joined then all. A later joined group gets
        // an empty header, so only the first shows one.
        SnsGroupBean groupBean = adapter.findAllGroup(groupId);
        if(groupBean!=null){
            if(adapter.findJoinedGroup(groupId)==null){
                groupBean.setHeader(adapter.getJoinedGroups().isEmpty()?"我的小组":"");
                groupBean.setType(1);
                adapter.getJoinedGroups().add(groupBean);
            }
            // Removal runs even when the group was already joined, so a group never appears in
            // both parts.
            adapter.removeFromAllGroups(groupBean);
            List<SnsGroupBean> dataList = new ArrayList<>();
            dataList.addAll(adapter.getJoinedGroups());
            dataList.addAll(adapter.getAllGroups());
            // page is left unchanged, so load more continues from the same page.
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showGroup(SnsGroupDataBean dataBean) {
        if(dataBean!=null){
            List<SnsGroupBean> dataList = new ArrayList<>();
            // Joined groups are taken only from the first page; later pages add only to the all
            // list.
            if(page==1){
                // Both lists are cleared so a refresh keeps no stale entries.
                adapter.getAllGroups().clear();
                adapter.getJoinedGroups().clear();
                if(dataBean.getMylist()!=null&&dataBean.getMylist().size()>0){
                    for (SnsGroupBean groupBean:dataBean.getMylist()){
                        adapter.addGroup(SnsGroupBean.TYPE_MY,groupBean);
                        dataList.add(groupBean);
                    }
                }
            }
            // Example: page 1 with 2 joined and 10 other groups gives 12 rows set through
            // setNewData. A page 2 with 10 more appends those 10 through addData.
            if(dataBean.getList()!=null&&dataBean.getList().size()>0){
                for (SnsGroupBean groupBean:dataBean.getList()){
                    adapter.addGroup(SnsGroupBean.TYPE_ALL,groupBean);
                    dataList.add(groupBean);
                }
            }
            if(page==1){
                adapter.setNewData(dataList);
            }else{
                adapter.addData(dataList);
            }
            // The end is reached when a page brings no groups or the count of the "all" part
            // reaches total; joined groups are not counted. Example: total 25, after pages of 10,
            // 10 and 5 the count is 25, so loading ends.
            if(dataBean.getList()==null||dataBean.getList().isEmpty()
                    ||adapter.getAllGroups().size()>=dataBean.getTotal()){
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
            // Incremented even when loading has ended.
            page++;
            if(mLoadingLayout!=null){
                mLoadingLayout.showContent();
            }


        }else{
            // A null result on the first page shows the empty state. On later pages it counts as a
            // failed load, and since page is not incremented, a retry asks for the same page.
            if(page==1){
                mLoadingLayout.showEmpty();
            }else{
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * 根据Tag来接收事件
     * 关注一个小组，重新加载数据
     */
    @Subscriber(tag = "GROUP_FOCUS")
    private void updateWithTag(SnsGroupFocusEvent event){
        // Resetting to page 1 makes the reload replace the list; each of the three handlers does
        // the same.
        page = 1;
        requestGroups();
    }

    /**
     * 用户登录，重新加载数据
     */
    @Subscriber(tag = "LOGIN")
    private void updateWithTag(SnsLoginEvent event){
        page = 1;
        requestGroups();
    }

    /**
     * 用户退出，重新加载数据
     */
    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(SnsLogoutEvent event){
        page = 1;
        requestGroups();
    }
}
