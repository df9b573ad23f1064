/*
 * Lists tasks for the current user and opens a tapped task in an in-app web page. Create it
 * through newInstance, which stores the haveFinish flag in the arguments. initData then reads the
 * flag, builds the adapter and calls loadTasks, which asks the presenter for tasks by user id,
 * status and flag. Results come back through showTasks or showError, which switch the
 * LoadingLayout between content, empty and error. The retry button and an "imService/task" event
 * both run loadTasks again.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.di.ImComponent;
import com.ixlavia.im.injection.chat.IMTaskModule;
import com.ixlavia.im.mvp.contract.TaskContract;
import com.ixlavia.im.mvp.model.bean.TaskBean;
import com.ixlavia.im.mvp.presenter.IMTaskPresenter;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.ixlavia.im.mvp.ui.adapter.IMTaskAdapter;
import com.ixlavia.im.mvp.ui.event.TableEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class IMTaskFragment extends BaseFragment<IMTaskPresenter> implements TaskContract.View2 {


    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    private View rootView;
    private IMTaskAdapter adapter;
    /**
     * Read from the arguments in initData and passed to both the adapter and every presenter
     * request.
     */
    private boolean haveFinish;

    public static IMTaskFragment newInstance(boolean haveFinish) {
        IMTaskFragment fragment=new IMTaskFragment();
        Bundle bundle=new Bundle();
        // Kept in the fragment arguments so the flag is restored when the system recreates the
        // fragment.
        bundle.putBoolean("haveFinish",haveFinish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {

    }

    private void loadTasks(){
        // Skips silently until injection has set the presenter and initData has built the adapter.
        // An "imService/task" event arriving earlier therefore triggers no load.
        if (mPresenter==null)
            return;
        if (adapter!=null){
            mPresenter.loadTasks(UserSession.getInstance().getUserId(), UserSession.getInstance().getStatus(),haveFinish);
        }
    }

    @Subscriber(tag = "imService/task")
    private void imTaskRefresh(TableEvent event){
        loadTasks();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (rootView==null) {
            rootView = inflater.inflate(R.layout.im_fragment_imtask, container, false);
        }else{
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires creation via newInstance, since the arguments bundle is used without a null
        // check.
        haveFinish = getArguments().getBoolean("haveFinish", false);
        com.jess.arms.http.imageloader.ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new IMTaskAdapter(getContext(), imageLoader,haveFinish);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The page address is built from the clicked item's id plus the session's user id
                // and status.
                String url = "http://portal.example/message/form/write?messageId=" + ((TaskBean)IMTaskFragment.this.adapter.getItem(position)).getId() + "&userId=" + UserSession.getInstance().getUserId() + "&status=" + UserSession.getInstance().getStatus();
                IMCommonWebActivity.start(getContext(), url);
            }
        });
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showLoading from the view contract does nothing, so the loading state is
                // switched on here directly before reloading.
                mLoading.showLoading();
                loadTasks();
            }
        });
        loadTasks();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module around this view. Injection is what sets mPresenter,
        // the field loadTasks checks.
        ImComponent.builder().appComponent(appComponent).iMTaskModule(new IMTaskModule(this)).build().inject(this);
    }

    /**
     * The contract's loading and message hooks are empty. Screen state is driven only through
     * mLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showTasks(List<TaskBean> taskBeans) {
        // A null or empty result shows the empty state but leaves the adapter's old rows in place.
        // For example, 5 shown tasks followed by a 0-item refresh keeps those 5 rows behind the
        // empty view.
        if (taskBeans!=null&&taskBeans.size()>0){
            adapter.setNewData(taskBeans);
            mLoading.showContent();
        }else{
            mLoading.showEmpty();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The error text is not shown; only the error state with its retry button appears.
        mLoading.showError();
    }
}
