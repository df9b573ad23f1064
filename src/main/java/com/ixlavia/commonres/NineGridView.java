/*
 * Shows a list of image URLs either as one large image or as a 2- or 3-column grid, switching the
 * visibility of the two inflated children on each call. addPhotoList picks the mode from the list
 * size, loads the single image directly, and feeds the grid through a NineGridAdapter that is
 * created once and reused. Clicks from both modes go to one shared OnItemClickListener, which is
 * looked up at click time. Because of that, the listener can be set before or after the photos are
 * added.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.adapter.NineGridAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * 九宫格图片控件
 */
public class NineGridView extends LinearLayout {
    private ImageLoader mImageLoader;
    private RecyclerView mRecyclerView;
    private ImageView mImgSingle;
    /**
     * Created on the first grid-mode call and kept, so later calls only replace its data.
     */
    private NineGridAdapter mAdapter;
    /**
     * May be null; every click path checks it before forwarding.
     */
    private OnItemClickListener mListener;
    private DisplayMetrics display;
    /**
     * The decoration added last time, kept so the next call can remove it before adding the new
     * one.
     */
    private NineGridItemDecoration mItemDecoration;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layout_nine_grid, this, true);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgSingle = findViewById(R.id.imgSingle);
        // The same loader serves the single image here and is passed to the grid adapter.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        display = context.getResources().getDisplayMetrics();
    }

    public void addPhotoList(@NonNull List<String> list) {
        // Any size other than 1, including an empty list, falls through to the grid branch.
        if (list.size() == 1) {//只有一张图片
            mImgSingle.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = mImgSingle.getLayoutParams();
            // The single image takes half the screen width; on a 1080-pixel-wide display that is
            // 540 pixels.
            layoutParams.width = display.widthPixels / 2;//重新设置宽度
            mImgSingle.setLayoutParams(layoutParams);
            // An empty or null URL skips the loader and shows the default image straight away.
            if (!TextUtils.isEmpty(list.get(0))) {
                mImageLoader.loadImage(getContext(),
                        ImageConfigImpl.builder().placeholder(R.mipmap.default_image).errorPic(R.mipmap.default_image).url(list.get(0)).imageView(mImgSingle).build());
            } else {
                mImgSingle.setImageResource(R.mipmap.default_image);
            }
            mImgSingle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // In single mode the only item is always reported as position 0.
                        mListener.OnItemClik(0);
                    }
                }
            });
        } else {
            mImgSingle.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
            GridLayoutManager linearLayoutManager;
            NineGridItemDecoration dividerFactory;
            // Two or four photos use 2 columns, so four photos form a 2x2 square. Every other
            // count uses 3 columns; five photos, for example, become a row of 3 and a row of 2.
            if (list.size() == 2 || list.size() == 4) {
                linearLayoutManager = new GridLayoutManager(getContext(), 2);
                dividerFactory = new NineGridItemDecoration(2);
            } else {
                linearLayoutManager = new GridLayoutManager(getContext(), 3);
                dividerFactory = new NineGridItemDecoration(3);
            }
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            //移除上次添加的间距，避免重复调用时偏移叠加
            if (mItemDecoration != null) {
                mRecyclerView.removeItemDecoration(mItemDecoration);
            }
            // The decoration and the layout manager are always replaced together so the gap rule's
            // column count matches the grid's span count.
            mItemDecoration = dividerFactory;
            mRecyclerView.addItemDecoration(dividerFactory);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            if (mAdapter != null) {
                // On later calls the existing click listener keeps working; only the list data
                // changes.
                mAdapter.setNewData(list);
            } else {
                mAdapter = new NineGridAdapter(list, getContext(), mImageLoader);
                mRecyclerView.setAdapter(mAdapter);
                // Registered only once, when the adapter is created, and it forwards the grid
                // position unchanged.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mListener != null) {
                            mListener.OnItemClik(position);
                        }
                    }
                });
            }
        }
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        void OnItemClik(int position);
    }
}
