/*
 * Lists the activities for one chosen day, under a date label that opens a month calendar, with
 * pull-to-refresh and a loading layout for the empty and error states. initData wires the
 * listeners and starts with today's date. Picking a day stores queryDate, hides the calendar and
 * calls loadActiveList, which asks the injected presenter for that date's activities. Results come
 * back through showActives, showActivesError and hideLoading. The calendar's paging callback only
 * rewrites the label, so queryDate remains the single date every load uses.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerActiveComponent;
import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.ixlavia.ouc.mvp.presenter.ActivePresenter;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.mvp.ui.adapter.ActiveAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.necer.b.g;
import com.necer.b.i;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.entity.NDate;

import ezy.ui.layout.LoadingLayout;

import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

//活动
public class ActiveFragment extends BaseFragment<ActivePresenter> implements ActiveContract.View2{

    @BindView(R.id.activeDate)
    TextView activeDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.monthLayout)
    LinearLayout monthLayout;
    @BindView(R.id.monthCalendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Kept across view recreation so initView can hand back the same view tree instead of
     * inflating again.
     */
    private View rootView;
    private ActiveAdapter activeAdapter;
    /**
     * Set true in initData so the first non-click year/month callback leaves the label alone; that
     * callback then clears it.
     */
    private boolean skipDateUpdate = false;
    /** Full date of the last chosen day, used as the query date. */
    private String queryDate;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view may have only one parent, so the cached view is detached from its old container
        // before being returned; re-adding it while still attached would throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_active, container, false);
        }
        return rootView;
    }

    /**
     * Left empty; the first load is started at the end of initData instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void showActivesError() {
        // A failed load shows the layout's empty state.
        loading.showEmpty();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //刚加载 暂不更新
        skipDateUpdate = true;

        // The app-wide image loader, handed to the list adapter for row pictures.
        final ImageLoader imageLoader= ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        monthCalendar.setOnYearMonthChangeListener(new i() {
            @Override
            public void a(BaseCalendar baseCalendar, int year, int month, boolean isClick) {
                // Only callbacks not caused by a click touch the label, and then only after the
                // first one. The month is not zero-padded, so March shows as a single digit after
                // the dash.
                if (!isClick) {
                    if (!skipDateUpdate) {
                        activeDate.setText(year + "-" + month);
                    }
                    // Cleared on every non-click callback, so only the first one is ever skipped.
                    skipDateUpdate = false;
                }
            }
        });

        monthCalendar.setOnMonthSelectListener(new g() {
            @Override
            public void a(NDate nDate, boolean isClick) {
                // Choosing a day closes the calendar panel.
                monthLayout.setVisibility(View.GONE);

                String year = Integer.toString(nDate.a.d());
                String month = Integer.toString(nDate.a.e());
                String day = Integer.toString(nDate.a.f());

                // Integer.toString does not pad, so a single-digit month or day appears as one
                // digit here, unlike the yyyy-MM-dd form used at start.
                queryDate = year + "-" + month + "-" + day;
                activeDate.setText(queryDate);

                // Reloads with the queryDate just stored.
                loadActiveList();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.color_app);
        // Pull-to-refresh reloads the same queryDate; hideLoading stops the spinner when the
        // presenter finishes.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadActiveList();
            }
        });

        // Texts shown by the loading layout's error and empty states.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));

        // Retry reloads the list for the last chosen date.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows progress until showActives or showActivesError replaces it.
                loading.showLoading();
                loadActiveList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter starts empty; showActives fills it.
        activeAdapter = new ActiveAdapter(getActivity(),imageLoader);
        recyclerView.setAdapter(activeAdapter);

        activeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean supplies the id and TYPE, sent with the session's student
                // code to the detail screen.
                ActiveDetailActivity.start(getActivity(), ((ActiveContentBean)activeAdapter.getItem(position)).getID()
                        , UserSession.getInstance().getStudentCode(), ((ActiveContentBean)activeAdapter.getItem(position)).getTYPE());
            }
        });

        // Starts on today in yyyy-MM-dd. The first load runs last, after the adapter exists, so
        // showActives has somewhere to put its results.
        queryDate = TimeUtils.getNowTimeString("yyyy-MM-dd");
        activeDate.setText(queryDate);
        loadActiveList();
    }


    /**
     * The query date is kept apart from the label text, which paging may set to year and month
     * only. With no presenter injected, nothing loads.
     */
    private void loadActiveList(){
        // The presenter is only present once setupFragmentComponent has injected it; before that,
        // the call is skipped.
        if (mPresenter != null) {
            mPresenter.loadActives(UserSession.getInstance().getStudentId()
                    ,queryDate,99,1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The binding's unbind sets swipeRefresh to null, so a late callback after the view is
        // gone must not touch it.
        if (swipeRefresh != null && swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, passes this fragment to activeModule
        // and injects this fragment's fields.
        DaggerActiveComponent
                .builder()
                .appComponent(appComponent)
                .activeModule(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.activeDate)
    public void onViewClicked() {
        // Toggles the calendar panel each time the date label is tapped.
        if(monthLayout.getVisibility()==View.GONE)
            monthLayout.setVisibility(View.VISIBLE);
        else
            monthLayout.setVisibility(View.GONE);
    }

    @Override
    public void showActives(List<ActiveContentBean> list) {
        // A null or empty result shows the empty state, leaving the adapter's previous rows in
        // place behind it.
        if (list == null || list.size() == 0)
            loading.showEmpty();
        else {
            // Replaces the adapter's rows with the new list before the content is revealed.
            activeAdapter.setNewData(list);
            loading.showContent();
        }
    }
}
