/*
 * Shows a scrollable list of cities read from a bundled raw JSON resource, with a side letter bar
 * for jumping to a group and a floating header that names the group of the topmost visible row.
 * initData first wires the views, the adapter and the listeners, then calls loadCities, which
 * parses the resource on an IO thread and hands the list to the adapter on the main thread. The
 * letter bar and the scroll listener both use the adapter's findPositionByLetter to map a letter
 * to the first row of its group. Tapping a row posts a SelectCityEvent carrying the tapped
 * CityBean under the tag SELECT_CITY on the default EventBus.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.SideBar;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.JsonTool;
import com.ixlavia.commonsdk.util.StreamUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CityBean;
import com.ixlavia.ouc.mvp.ui.adapter.SelectCityAdapter;
import com.ixlavia.ouc.mvp.ui.event.SelectCityEvent;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.selectTitleBar)
    CommonTitleBar selectTitleBar;
    @BindView(R.id.titleCatalog)
    TextView titleCatalog;
    @BindView(R.id.titleLocal)
    TextView titleLocal;
    @BindView(R.id.cityList)
    RecyclerView cityList;
    @BindView(R.id.titleLayoutArea)
    TextView titleLayoutArea;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    /**
     * Set by loadCities on an IO thread and read on the main thread once the emission arrives; it
     * stays null until then.
     */
    private List<CityBean> cities;
    private LinearLayoutManager layoutManager;
    private SelectCityAdapter adapter;
    /**
     * Topmost visible row seen on the previous scroll callback; it starts at -1 so the first
     * callback that reaches the header check always refreshes the floating header.
     */
    private int lastFirstVisiblePosition=-1;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The City extra is optional: with no extras at all both local-city views keep their
        // layout visibility, with an empty or missing name they are hidden, and otherwise the name
        // is shown.
        if(getIntent().getExtras()!=null){
            String cityName= getIntent().getExtras().getString("City");
            if(TextUtils.isEmpty(cityName)){
                titleLocal.setVisibility(View.GONE);
                titleCatalog.setVisibility(View.GONE);
            }else {
                titleLocal.setText(cityName);
                titleLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }
        selectTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 finishes the activity; every other title bar action is
                // ignored.
                if(action==2){
                    finish();
                }
            }
        });
        sidrbar.setTextView(dialog);
        cityList.addItemDecoration(new SpaceItemDecoration(3));
        layoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(layoutManager);
        adapter = new SelectCityAdapter();
        cityList.setAdapter(adapter);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Lowercases the first character of the touched label before the lookup; a result
                // of -1 means no group matched, and the list is left where it is.
                int index = adapter.findPositionByLetter(s.toLowerCase().charAt(0));
                if (index != -1) {
                    // Offset 0 puts the group's first row flush with the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(index,0);
                    layoutManager.setStackFromEnd(true);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's adapter field rather than the callback parameter that
                // shadows it; the event carries the CityBean, and this screen is not closed.
                EventBus.getDefault().post(new SelectCityEvent(SelectCityActivity.this.adapter.getData().get(position)),"SELECT_CITY");
            }
        });
        cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Until loadCities delivers data there are no rows to inspect, so the header is
                // left alone.
                if(adapter.getItemCount()==0)
                    return;
                final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                //判断首字母
                if (adapter.getItem(firstVisiblePosition).getLetters().length() > 0 && firstVisiblePosition>= 0) {
                    // catalog is the top row's group letter and nextCatalog the next row's.
                    // nextPosition is where that next group starts, so it equals
                    // firstVisiblePosition + 1 exactly when a new group begins right below the top
                    // row.
                    char catalog = adapter.getItem(firstVisiblePosition).getLetters().charAt(0);
                    char nextCatalog = adapter.getItem(firstVisiblePosition+1).getLetters().charAt(0);
                    int nextPosition = adapter.findPositionByLetter(nextCatalog);
                    //当前第一个可见位置跟上一次不一样，则更新悬浮头部的内容
                    if(firstVisiblePosition!=lastFirstVisiblePosition){
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        params.topMargin = 0;
                        titleLayout.setLayoutParams(params);
                        titleLayoutArea.setText(adapter.getItem(adapter.findPositionByLetter(catalog)).getInitial());
                    }
                    //下一个分组紧跟在第一个可见项之后时，把悬浮头部往上推
                    if(nextPosition==firstVisiblePosition + 1){
                        View childView = recyclerView.getChildAt(0);
                        if(childView != null){
                            int titleHeight = titleLayoutArea.getHeight();
                            int bottom = childView.getBottom();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                            if(bottom < titleHeight){
                                float pushedDistance = bottom - titleHeight;
                                layoutParams.topMargin = (int) pushedDistance;
                                titleLayout.setLayoutParams(layoutParams);
                            }else{
                                // Once the row's bottom is at or below the header height, the
                                // margin is set back to 0, and only when it is not already 0.
                                if(layoutParams.topMargin != 0){
                                    layoutParams.topMargin = 0;
                                    titleLayout.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }

                    lastFirstVisiblePosition = firstVisiblePosition;
                }
            }
        });
        loadCities();

    }

    /**
     * Parses the raw select resource into a list of CityBean off the main thread, then on the main
     * thread closes the loading indicator and fills the adapter. One value is emitted per call. A
     * null or empty parse result leaves the adapter's data unchanged.
     */
    private void loadCities() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                cities = JsonTool.fromJson(StreamUtils.get(getApplicationContext(), R.raw.select), new TypeToken<List<CityBean>>() {
                }.getType());
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        closeLoading();
                            if (cities != null && cities.size() != 0) {
                                adapter.setNewData(cities);
                            }
                    }
                });


    }
}
