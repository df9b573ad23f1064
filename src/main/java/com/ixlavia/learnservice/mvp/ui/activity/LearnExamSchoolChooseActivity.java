/*
 * Lists the exam points for one exam batch and exam type and lets the user pick one. initData
 * reads the type, the current point name and the batch code from the intent, configures the views,
 * then asks the presenter for the points; results come back through showPointContents or
 * showLoadError. Pressing a row's choose button records that row in selectedPosition and asks the
 * presenter to save the point, after which onPointSubmitted marks the row and posts a
 * LearnSavePoint event carrying the point and the exam type. Pull-to-refresh, the error retry and
 * the area filter event each issue the same point request, and the filter adds province, city and
 * district names.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.LearnExamSchoolComponent;
import com.ixlavia.learnservice.mvp.contract.PointContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointContentBean;
import com.ixlavia.learnservice.mvp.presenter.LearnExamSchoolChoosePresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnExamSchoolChooseAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnPlaceSelectEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnSavePointEvent;
import com.ixlavia.learnservice.picker.CityPickerHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LearnExamSchoolChooseActivity extends BaseActivity<LearnExamSchoolChoosePresenter> implements PointContract.PointView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_examSchoolChoosed)
    TextView tvExamSchoolChoosed;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private String examType;//考试类型： 笔试，机考
    /**
     * Name of the point chosen earlier, used to pre-mark the matching row; stays null when the
     * intent has no extras.
     */
    private String pointName;
    /**
     * Batch code sent with every point request and every save.
     */
    private String examBatchCode;
    /**
     * Stays -1 until a choose button is clicked. After that it holds the last clicked row, which
     * onPointSubmitted reads to mark and broadcast the chosen point.
     */
    private int selectedPosition=-1;

    private LearnExamSchoolChooseAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LearnExamSchoolComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_school_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            examType = getIntent().getExtras().getString("EXAM_TYPE");
            pointName = getIntent().getExtras().getString("POINT_NAME");
            examBatchCode=getIntent().getExtras().getString("examBatchCode");
        }

        initViews();
        requestPoints();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    @Override
    public void showPointContents(List<LearnPointContentBean> data) {
        // Null and empty results both show the empty state, and in that case the adapter keeps
        // whatever rows it last held.
        if (data == null||data.size()==0){
            loading.showEmpty();
        }else{
            adapter.setNewData(data);
            loading.showContent();
        }
    }

    @Override
    public void onPointSubmitted() {
        disPlayGeneralMsg("选择成功成功");
        // Reads the row clicked most recently, so if another choose click came before this
        // callback, that later row is the one marked and posted.
        adapter.setSelectedPointName(adapter.getItem(selectedPosition).getPOINT_NAME());
        // Rebinds every row so that the new selected name is applied across the list, not only to
        // the clicked row.
        adapter.notifyDataSetChanged();

        // Posted under the LearnSavePoint tag, so only subscribers registered for that tag receive
        // it.
        EventBus.getDefault().post(new LearnSavePointEvent(adapter.getItem(selectedPosition), examType), "LearnSavePoint");
    }

    @Override
    public void hideLoading() {
        // swipeRefresh is null once the view bindings have been cleared, so it is checked before
        // the spinner is stopped.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    private void initViews() {
        // Calling equals on the constant means a null examType does not throw and simply gets the
        // generic title; "11" and "8" select the two specific titles.
        if ("11".equals(examType)){
            titleBar.getCenterTextView().setText("机考考点");
        }else if ("8".equals(examType)){
            titleBar.getCenterTextView().setText("笔试考点");
        }else{
            titleBar.getCenterTextView().setText("考点");
        }

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPoints();
            }
        });
        // Error and empty states take their texts from resources; retry shows the loading view
        // again before it repeats the request.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                requestPoints();
            }
        });

        // Draws a one-pixel, opaque light grey divider between rows.
        DividerLine line=new DividerLine(1);
        line.setSize(1);
        line.setColor(0xFFDDDDDD);
        recyclerView.addItemDecoration(line);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new LearnExamSchoolChooseAdapter();
        // Pre-marks the earlier choice only when a name was passed in.
        if(!TextUtils.isEmpty(pointName)){
            adapter.setSelectedPointName(pointName);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id: the choose button saves the point, the map
                // link opens LearnExamMapActivity with the row's name and address, and any other
                // id does nothing.
                if(view.getId()==R.id.bt_examSchoolChoose){
                   // Stored before the save request so that onPointSubmitted can find this row
                   // once the presenter reports back.
                   selectedPosition=position;

                    if(mPresenter!=null){
                        // LearnExamSchoolChooseActivity.this.adapter is needed here because the
                        // callback parameter named adapter hides the field.
                        mPresenter.saveExamPoint(AppConstants.userId,examBatchCode,LearnExamSchoolChooseActivity.this.adapter.getItem(position).getEXAM_POINT_ID());
                    }
                }else if(view.getId()==R.id.tv_examSchoolChooseShowMap){
                   Intent intent=new Intent(LearnExamSchoolChooseActivity.this, LearnExamMapActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("Title",LearnExamSchoolChooseActivity.this.adapter.getItem(position).getPOINT_NAME());
                    bundle.putString("Address",LearnExamSchoolChooseActivity.this.adapter.getItem(position).getADDRESS());
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    private void requestPoints(){
        if(mPresenter!=null){
            // Unfiltered request: the three area arguments and the one after them are empty
            // strings.
            mPresenter.getExamPoints(AppConstants.userId,examBatchCode,examType,"","","","","1","999");
        }
    }

    @OnClick(R.id.rl_area)
    public void onViewClicked() {
        new CityPickerHelper(this,tvArea,"3").show();
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into event bus use, which the tagged subscriber below
        // depends on to receive area selections.
        return true;
    }

    @Subscriber(tag = "LearnPlaceSelect")
    private void updateWithTag(LearnPlaceSelectEvent event) {
        String provinceName="";
        String cityName="";
        String countyName="";
        if(!TextUtils.isEmpty(event.getPROVINCE_NAME())){
            provinceName=event.getPROVINCE_NAME();
        }
        if(!TextUtils.isEmpty(event.getCITY_NAME())){
            cityName=event.getCITY_NAME();
        }
        if(!TextUtils.isEmpty(event.getDISTRICT_NAME())){
            countyName=event.getDISTRICT_NAME();
        }

        if(mPresenter!=null){
            mPresenter.getExamPoints(AppConstants.userId,examBatchCode,examType,provinceName,cityName,countyName,"","1","999");
        }
    }
}
