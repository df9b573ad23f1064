/*
 * Profile pane for a user, showing the followed-users and followers counts, the intro and the
 * location. Two five-column grids show the first five followed users and the first five followers.
 * initData builds both grids. The data arrives later through showUserInfo, which fills the grids
 * through fillGrid and sets the texts, with fixed fallbacks when intro or location is empty.
 * Tapping a grid cell opens that user's detail page. Nothing is injected into this fragment.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.mvp.model.bean.SnsFollowBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;
import com.ixlavia.community.mvp.ui.adapter.SnsUserGridAdapter;
import com.ixlavia.community.widget.GroupTextView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;
import com.jess.arms.di.component.AppComponent;

public class SnsUserDetailFragment extends BaseFragment {

    /**
     * 用户信息
     */
    @BindView(R2.id.base_info)
    GroupTextView mBaseInfo;
    @BindView(R2.id.summary_info)
    GroupTextView mSummaryInfo;
    @BindView(R2.id.from_info)
    GroupTextView mFromInfo;

    /**
     * 关注的人
     */
    @BindView(R2.id.follow_layout)
    GroupTextView mFollowLayout;
    @BindView(R2.id.follow_list)
    RecyclerView mFollowList;

    /**
     * 粉丝
     */
    @BindView(R2.id.fans_layout)
    GroupTextView mFansLayout;
    @BindView(R2.id.fans_list)
    RecyclerView mFansList;

    @BindView(R2.id.scroll)
    NestedScrollView mScroll;

    private SnsUserGridAdapter fansAdapter;
    private SnsUserGridAdapter followAdapter;
    private ImageLoader imageLoader;
    /**
     * Last non-null bean passed to showUserInfo.
     */
    private SnsNewUserInfoBean userInfo;

    /**
     * Inflated once and reused when the fragment's view is created again.
     */
    private View rootView;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 复用已创建的视图，先从原父布局中移除
        if (rootView != null) {
            // A view can have only one parent, so the cached root is removed from its old one
            // before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else {
            rootView = inflater.inflate(R.layout.sns_fragment_user_detail, container, false);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Left empty, so no dependencies are injected here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initFansList fetches imageLoader and initFollowList reuses it. Swapping
        // the calls would give the follow adapter a null loader.
        initFansList();
        initFollowList();

    }

    /**
     * 粉丝
     */
    private void initFansList(){
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        fansAdapter = new SnsUserGridAdapter(getContext(), imageLoader);
        fansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to SnsFollowBean, and its uid picks the user page to open.
                SnsUserDetailActivity.start(getActivity(), ((SnsFollowBean)fansAdapter.getItem(position)).getUid());
            }
        });
        // Shown while the fans adapter has no items.
        fansAdapter.setEmptyView(createEmptyView("还没有人关注TA"));

        // Nested scrolling is off, so the grid does not scroll by itself inside the
        // NestedScrollView; the outer view scrolls instead.
        mFansList.setNestedScrollingEnabled(false);
        // Five columns, matching the five-item cap in fillGrid.
        mFansList.setLayoutManager(new GridLayoutManager(getActivity(),5));
        mFansList.setAdapter(fansAdapter);
    }

    private View createEmptyView(String message){
        // Inflated with no parent, so each adapter gets its own fresh empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.sns_include_sns_empty_view,null);
        TextView txtEmptyMsg = (TextView) emptyView.findViewById(R.id.txtEmptyMsg);
        txtEmptyMsg.setText(message);
        return emptyView;
    }

    /**
     * 关注的人
     */
    private void initFollowList(){
        followAdapter = new SnsUserGridAdapter(getContext(), imageLoader);
        followAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SnsUserDetailActivity.start(getActivity(), ((SnsFollowBean)followAdapter.getItem(position)).getUid());
            }
        });
        followAdapter.setEmptyView(createEmptyView("还没有关注的人"));

        mFollowList.setNestedScrollingEnabled(false);
        mFollowList.setLayoutManager(new GridLayoutManager(getActivity(),5));
        mFollowList.setAdapter(followAdapter);
    }

    private void fillGrid(List<SnsFollowBean> dataList,SnsUserGridAdapter adapter){
        // Example: 8 items become subList(0,5), the first five, as a view backed by the original
        // list. Three items, or null, are passed on unchanged.
        if(dataList!=null&&dataList.size()>5){
            List<SnsFollowBean> gridList = dataList.subList(0,5);
            adapter.setNewData(gridList);
        }else{
            adapter.setNewData(dataList);
        }
    }

    /**
     * Ignores null. The views must already be bound, since they are used directly.
     */
    public void showUserInfo(SnsNewUserInfoBean userInfoBean){
        if(userInfoBean!=null){
            this.userInfo = userInfoBean;
            fillGrid(userInfoBean.getFollow(),followAdapter);
            fillGrid(userInfoBean.getFollower(),fansAdapter);



            // The counts come from the bean's count fields, not the list sizes, so they can exceed
            // the five shown.
            mFansLayout.setText(String.valueOf(userInfoBean.getFollower_count()));
            mFollowLayout.setText(String.valueOf(userInfoBean.getFollow_count()));

            // TextUtils.isEmpty treats null and empty alike, and both get the fixed fallback text.
            mSummaryInfo.setText(TextUtils.isEmpty(userInfoBean.getIntro())?"这家伙很懒，什么都没留下":userInfoBean.getIntro());
            mFromInfo.setText(TextUtils.isEmpty(userInfoBean.getLocation())?"来自星星的你":userInfoBean.getLocation());
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

}
