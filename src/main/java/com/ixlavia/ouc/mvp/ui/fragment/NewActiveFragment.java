/*
 * Shows the activity screen: a banner of recent activities, a list of the user's own activities,
 * an empty state and a customer-service entry. initData wires the refresh, retry and list click
 * handlers and then calls requestData. requestData asks the presenter to load data for the
 * session's student code. The presenter answers through showNewActive, showLoadFailed and
 * hideLoading, which switch visibility between the swipe-refresh content, the empty layout and the
 * loading layout's error state. A login event on the event bus also triggers a reload. onResume
 * registers the fragment as a provider with ActiveDialogManager.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.d.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerNewActiveComponent;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.model.bean.NewActiveContentBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveMineBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveRecentBean;
import com.ixlavia.ouc.mvp.presenter.NewActivePresenter;
import com.ixlavia.ouc.mvp.ui.activity.ActiveActivity;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ActiveHolder;
import com.ixlavia.ouc.mvp.ui.adapter.NewActiveAdapter;
import com.ixlavia.ouc.utils.activedialog.ActiveDialogManager;
import com.ixlavia.ouc.utils.activedialog.FragmentProvider;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.rd.PageIndicatorView;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.Subscriber;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

public class NewActiveFragment extends BaseFragment<NewActivePresenter> implements NewActiveContract.View2, FragmentProvider {
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    @BindView(R.id.lookActiveBtn)
    TextView lookActiveBtn;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.pageIndicator)
    PageIndicatorView pageIndicator;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mTask)
    TextView mTask;

    @BindView(R.id.mDay)
    TextView mDay;

    @BindView(R.id.stick_header)
    RelativeLayout stickHeader;
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Adapter for the user's own activities. Items are read back as NewActiveMineBean when a child
     * view is clicked.
     */
    private NewActiveAdapter adapter;
    /**
     * Obtained in initData before any data arrives and handed to every banner holder that
     * showNewActive creates.
     */
    private ImageLoader imageLoader;

    /**
     * Layout inflated once and reused each time initView runs again for this fragment instance.
     */
    private View rootView;

    /**
     * This is the only place a load is started. It is skipped while mPresenter is null, for
     * example before injection, and it passes whatever student code the session holds.
     */
    private void requestData() {
        if (null != mPresenter) {
            mPresenter.loadNewActive(UserSession.getInstance().getStudentCode());
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView may still be attached to the container from the previous view
        // creation. Android rejects adding a view that already has a parent, so it is detached
        // first. Inflation uses attachToRoot false because the caller attaches the returned view.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_new_active, container, false);
        }
        return rootView;
    }

    /**
     * Makes the refresh content visible and hides the empty layout before showing the error, so
     * the loading layout's retry control can be reached.
     */
    @Override
    public void showLoadFailed() {
        swipeRefresh.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        loading.showError();
    }

    /**
     * The value returned by the called helper becomes stickHeader's top margin. The cast means
     * stickHeader's parent must be a LinearLayout, or a ClassCastException is thrown here.
     */
    private void setStickHeaderMargin() {
        int statusBarHeight = com.wuhenzhizao.titlebar.a.c_2.a(mContext);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) stickHeader.getLayoutParams();
        lp.topMargin = statusBarHeight;
        stickHeader.setLayoutParams(lp);
    }



    /**
     * The header margin and the listeners are set up before requestData at the end, so a response
     * can never reach views that are still unconfigured.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStickHeaderMargin();
        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NewActiveFragment.this.requestData();
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // The retry handler shows the loading state before reloading. A failure then goes back to
        // the error state through showLoadFailed.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                NewActiveFragment.this.requestData();
            }
        });
        // Obtained before the adapter and the first request, because showNewActive passes it to
        // every ActiveHolder.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new NewActiveAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the activeDo child are handled. The item at the tapped position is
                // cast to NewActiveMineBean, so the adapter must contain only that type.
                switch (view.getId()) {
                    case R.id.activeDo:
                        ActiveDetailActivity.start(getActivity(), ((NewActiveMineBean) NewActiveFragment.this.adapter.getItem(position)).getID(),
                                UserSession.getInstance().getStudentCode(), ((NewActiveMineBean) NewActiveFragment.this.adapter.getItem(position)).getTYPE());
                        break;
                }
            }
        });
        requestData();
    }

    @Override
    public void showNewActive(final NewActiveContentBean content) {
        // A null content skips every update and drops straight to the empty state at the end.
        if (content != null) {
            // A count of zero shows the bare title; a count of 3 gives "我的任务(3)".
            if (content.getMyActSize() == 0) {
                mTask.setText("我的任务");
            } else {
                mTask.setText("我的任务" + "(" + content.getMyActSize() + ")");
            }
            // The indicator count equals the number of recent items, and the page callback further
            // down moves its selection, so both stay in step with the banner.
            if (content.getRecentAct() != null && content.getRecentAct().size() != 0) {
                pageIndicator.setCount(content.getRecentAct().size());
                convenientBanner.a(new com.bigkoo.convenientbanner.c.a_2() {
                    @Override
                    public com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
                        return newHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_active_banner;
                    }

                    public ActiveHolder newHolder(View itemView) {
                        return new ActiveHolder(itemView, getActivity(), imageLoader);
                    }
                }, content.getRecentAct())
                        .a(new b_2() {
                            @Override
                            public void a(int index) {
                                ActiveDetailActivity.start(getActivity(), ((NewActiveRecentBean) content.getRecentAct().get(index)).getID(), UserSession.getInstance().getStudentCode(), ((NewActiveRecentBean) content.getRecentAct().get(index)).getTYPE());
                            }
                        }).a(new com.bigkoo.convenientbanner.d.c_2() {
                    @Override
                    public void a(RecyclerView recyclerView, int i, int i1) {

                    }

                    @Override
                    public void a(int position) {
                        pageIndicator.setSelection(position);
                    }

                    @Override
                    public void a(RecyclerView recyclerView, int i) {

                    }

                });
                // With a single recent item the interval call is skipped; with two or more it is
                // made.
                if (content.getRecentAct().size() > 1) {
                    convenientBanner.a(3000L);//设置滚动间隔
                }
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            // An empty or missing list is passed as null, which clears the adapter, so stale items
            // from an earlier load never remain.
            if (content.getMyAct() != null && content.getMyAct().size() != 0) {
                adapter.setNewData(content.getMyAct());
            } else {
                adapter.setNewData(null);
            }
            // The content appears if either list has items. For example, an empty own list and two
            // recent items still show the banner with an empty list.
            if ((content.getMyAct() != null && content.getMyAct().size() != 0) || (content.getRecentAct() != null && content.getRecentAct().size() != 0)) {
                swipeRefresh.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                loading.showContent();
                return;
            }
        }
        // Reached when content is null or both lists are empty. The loading layout is left as it
        // was.
        swipeRefresh.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        // swipeRefresh can be null once the views are unbound, so it is checked before the spinner
        // is stopped.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects this fragment.
        DaggerNewActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Invoked by the event bus for events tagged "app/login", not called directly, which is why
     * the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent msg) {
        if (loading != null) {
            loading.showLoading();
        }
        // The loading state is always shown first. A request follows only for a session that is
        // not logged out and has a student code.
        if (UserSession.getInstance().isLoggedOut()) {
            return;
        }
        if (UserSession.getInstance().getStudentCode() == null) {
            return;
        }
        requestData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public Fragment getFragment2() {
        return this;
    }

    /**
     * Key under which onResume registers this fragment with ActiveDialogManager.
     */
    public String getActiveType() {
        return "3";
    }


    @Override
    public void onResume() {
        super.onResume();
        // The registration repeats on every resume with the same key and this fragment as the
        // provider.
        ActiveDialogManager.getInstance().registerProvider(getActiveType(),this);
    }


    @OnClick({R.id.lookActiveBtn, R.id.mDay, R.id.customer_service})
    public void onViewClicked(View view) {
        // lookActiveBtn and mDay both open ActiveActivity.
        switch (view.getId()) {
            case R.id.lookActiveBtn:
                ArmsUtils.startActivity(ActiveActivity.class);
                break;
            case R.id.mDay:
                ArmsUtils.startActivity(ActiveActivity.class);
                break;
            case R.id.customer_service:
                // Without a group owner instructor in the session the tap does nothing. Otherwise
                // the route receives the instructor's id and nickname plus a chatType of 1.
                if (UserSession.getInstance().getGroupOwnerInstructor() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", UserSession.getInstance().getGroupOwnerInstructor().getTEACHERHXID());
                    bundle.putInt("chatType", 1);
                    bundle.putString("nickName", UserSession.getInstance().getGroupOwnerInstructor().getNICKNAME());
                    ARouter.getInstance().build("/im/ChatActivity").with(bundle).navigation(getActivity());
                }
                break;
        }
    }
}
