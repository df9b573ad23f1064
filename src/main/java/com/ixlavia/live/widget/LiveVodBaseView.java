/*
 * Abstract paged list view built on a RecyclerView and a BaseQuickAdapter. Subclasses supply the
 * adapter and the footer and empty views. Scrolling to the end triggers the adapter's load-more
 * callback, which asks the listener for page mCurrentPage. The caller feeds each result back
 * through onLoadSuccess, which advances the page, replaces or appends data, and stops paging with
 * an end footer once there is no next page.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.live.R;

import java.util.List;

public abstract class LiveVodBaseView extends RelativeLayout {

    protected Context mContext;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    protected View mFooterView;

    protected IVODLoadMoreListener mLoadMoreListener;
    /**
     * Next page to request; it stays 0 until onLoadSuccess or reset sets it.
     */
    protected int mCurrentPage;

    public LiveVodBaseView(Context context) {
        super(context);
        init(context);
    }

    public LiveVodBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveVodBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.live_widget_vod_base, this, true);
        mRecyclerView = findViewById(R.id.list);
        // Runs inside the superclass constructor, so subclass instance fields are not yet
        // initialised when getAdapter is called.
        mAdapter = getAdapter();
        if (mAdapter == null) {
            throw new NullPointerException("adapter 不能为空");
        }
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null != mLoadMoreListener) {
                    // After page 1 loads, onLoadSuccess has set mCurrentPage to 2, so this
                    // requests page 2.
                    mLoadMoreListener.loadNext(mCurrentPage);
                }
            }
        }, mRecyclerView);
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        // Inflated against the list's parent with attachToRoot false, which gives it layout params
        // without adding it; it is attached later as an adapter footer.
        mFooterView = getFooterView(parent, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract View getEmptyView(ViewGroup parent, boolean attachToRoot);

    protected abstract View getFooterView(ViewGroup parent, boolean attachToRoot);

    protected abstract BaseQuickAdapter getAdapter();

    public void onLoadSuccess(int page, List list, boolean hasNext) {
        // The page counter advances even when the list is empty or null, while the adapter data
        // then stays unchanged.
        mCurrentPage = page + 1;
        if (null != list && list.size() > 0) {
            mAdapter.setEnableLoadMore(true);
            // Page 1 replaces the data; for example page 3 appends and ends the loading indicator.
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
            }
        }
        if (!hasNext) {
            mAdapter.setEnableLoadMore(false);
            // The footer is added once, and only when some data is shown, so an empty list gets no
            // end marker.
            if (mAdapter.getData().size() > 0 && mFooterView != null && mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(mFooterView);
            }
        }
    }

    /**
     * Returns to page 1 without touching the load-more enabled flag or any footer already added.
     */
    public void reset() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
    }

    public void setLoadMoreListener(IVODLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }


    public interface IVODLoadMoreListener {
        void loadNext(int page);
    }
}
