/*
 * Shows one user's photos as a four-column grid and loads them page by page through the injected
 * presenter. Tapping a photo opens a full-screen pager. The user id comes from the argument bundle
 * that newInstance builds. initData sets up the grid, the load-more listener and the retry button,
 * then requests page 1. Each result arrives in showUserPhoto, which replaces or appends items
 * depending on pageIndex and then advances it, so pageIndex is the cursor for the next request.
 * showLoadError reads the same field to choose between a full-page error and a load-more failure.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.di.DaggerSnsUserPhotoAlbumComponent;
import com.ixlavia.community.dagger.UserPhotoAlbumModule;
import com.ixlavia.community.mvp.contract.PhotoContract;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoBean;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoDataBean;
import com.ixlavia.community.mvp.presenter.SnsUserPhotoAlbumPresenter;
import com.ixlavia.community.mvp.ui.activity.SnsImageViewPagerActivity;
import com.ixlavia.community.mvp.ui.adapter.SnsUserPhotoListAdapter;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户相册
 */
public class SnsUserPhotoAlbumFragment extends BaseFragment<SnsUserPhotoAlbumPresenter> implements PhotoContract.View2 {

    /**
     * Both views are assigned by SnsUserPhotoAlbumFragment_ViewBinding from the inflated layout,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Created in initData; showUserPhoto and showLoadError use it, so they depend on initData
     * having run first.
     */
    private SnsUserPhotoListAdapter adapter;
    //页码
    private int pageIndex = 1;
    /**
     * Read from the "uid" argument in initData; it stays null when the fragment has no arguments.
     */
    private String uid;
    /**
     * Kept so that initView hands back the same inflated view when the fragment's view is created
     * again.
     */
    private View rootView;


    /**
     * 加载指定页码数据
     */
    private void loadPage(int page) {
        // mPresenter is filled by setupFragmentComponent; before that the request is dropped
        // without any change to the loading state.
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadPhotoAlbum(uid, page);
    }

    /**
     * Stores uid under the "uid" key that initData reads back, and fragment arguments are kept
     * when the system recreates the fragment.
     */
    public static SnsUserPhotoAlbumFragment newInstance(String uid) {
        SnsUserPhotoAlbumFragment fragment = new SnsUserPhotoAlbumFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view still attached from an earlier pass is
        // detached before it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            rootView = inflater.inflate(com.ixlavia.community.R.layout.sns_fragment_sns_user_photo_album, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
        }

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new SnsUserPhotoListAdapter(getActivity(), imageLoader);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Requests pageIndex, which showUserPhoto has already moved past the last delivered page;
        // for example, after page 1 arrives pageIndex is 2, so reaching the end of the grid asks
        // for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage(pageIndex);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Converts every loaded photo, not only the tapped one, so the pager can swipe through all
        // of them; position is passed as "index" so the pager opens on the tapped photo.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                List<SnsImageBean> list = new ArrayList<>();
                // Here adapter is the fragment's field, not the adapter1 parameter; the same
                // image_url fills the url, middle and original fields.
                for (SnsUserPhotoBean bean :adapter.getData()) {
                    SnsImageBean bean1 = new SnsImageBean();
                    bean1.setUrl(bean.getImage_url());
                    bean1.setId(bean.getAttach_id());
                    bean1.setMiddleUrl(bean.getImage_url());
                    bean1.setOriUrl(bean.getImage_url());
                    list.add(bean1);
                }
                Intent intent2 = new Intent(mContext, SnsImageViewPagerActivity.class);
                intent2.putExtra("index", position);
                intent2.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) list);
                mContext.startActivity(intent2);
            }
        });

        // Retry shows the loading state and asks for page 1 again.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                loadPage(1);
            }
        });

        // Reset so that showUserPhoto treats the coming result as the first page and replaces the
        // list.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the view to UserPhotoAlbumModule and injects the fields,
        // including the mPresenter that loadPage needs.
        DaggerSnsUserPhotoAlbumComponent
                .builder()
                .appComponent(appComponent)
                .userPhotoAlbumModule(new UserPhotoAlbumModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty; the loading state on screen is driven through mLoadingLayout instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty; the first request is made at the end of initData.
     */
    @Override
    protected void loadData() {
    }

    /**
     * pageIndex is the page just delivered. An empty first page shows the empty view, and an empty
     * later page ends load-more. A non-empty first page replaces the list, and a later page is
     * appended.
     */
    @Override
    public void showUserPhoto(SnsUserPhotoDataBean bean) {
        if (bean != null) {
            if (bean.getList() == null||bean.getList().size()==0){
                if (pageIndex!=1){
                    //下一页没有更多数据
                    adapter.loadMoreEnd();
                }else{
                    mLoadingLayout.showEmpty();
                }
            }else{
                //下一页还有数据
                if (pageIndex == 1) {
                    adapter.setNewData(bean.getList());
                } else {
                    adapter.addData(bean.getList());
                }
                // Paging ends only when the item count equals the total; for example, with a total
                // of 30 and pages of 20, page 1 leaves 20 items and calls loadMoreComplete, then
                // page 2 reaches 30 and calls loadMoreEnd.
                if (adapter.getData().size() == bean.getTotal()) {
                    //填装完成
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                mLoadingLayout.showContent();

            }
        } else {
            mLoadingLayout.showEmpty();
        }
        // Advanced after every response, including null and empty ones, so the next load-more asks
        // for the following page.
        pageIndex++;
    }

    @Override
    public void showLoadError(String message) {
        disPlayGeneralMsg(message);
        // pageIndex still 1 means no page has been delivered yet, so the whole area shows the
        // error with its retry; otherwise only the load-more footer reports the failure and the
        // listed photos stay.
        if (pageIndex==1){
            mLoadingLayout.showError();
        }else{
            adapter.loadMoreFail();
        }
    }
}
