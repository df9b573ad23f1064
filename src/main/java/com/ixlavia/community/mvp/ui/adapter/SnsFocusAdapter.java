/*
 * Drives a mixed feed of SnsNewWeiboBean items with two row kinds. A recommend row hosts a
 * horizontal nested list of suggested users. A post row shows the author, text, image grid, time,
 * counters, like icon and an optional follow button. convert sends each row to bindWeibo, which
 * switches on the view type registered in the constructor. Post-row taps go through the base
 * adapter's child-click mechanism, while taps inside the nested list go to the
 * OnChildClickListener set with setListener. Pages arrive through addWeiboList, which also updates
 * the load-more state.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.NineGridView;
import com.ixlavia.community.R;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.model.bean.SnsNewAttachInfoBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.ixlavia.community.mvp.ui.activity.SnsImageViewPagerActivity;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.utils.TextSpanUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：关注页MultiItemAdapter
 */

public class SnsFocusAdapter extends BaseMultiItemQuickAdapter<SnsNewWeiboBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;
    /**
     * Holds the nested adapter created by the most recent bind of a recommend row. It stays null
     * until such a row has been bound.
     */
    private SnsRecommendFocusAdapter recommendAdapter;
    private OnChildClickListener listener;
    /**
     * When false, the follow button is hidden on every post row, whatever the follow state.
     */
    private boolean showFollow = true;

    public SnsFocusAdapter(Context context, ImageLoader imageLoader) {
        super(null);
        // Each item's getItemType selects one of these two layouts, and bindWeibo matches the same
        // constants again.
        addItemType(SnsNewWeiboBean.TYPE_RECOMMEND_FOCUS, R.layout.sns_include_recommend_focus);
        addItemType(SnsNewWeiboBean.TYPE_WEIBO, R.layout.sns_item_weibo_list);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * Scans the current data in order, skipping recommend rows, and returns the first post whose
     * feed_id matches, or null. TextUtils.equals treats two nulls as equal.
     */
    public SnsNewWeiboBean findWeiboByFeedId(String feed_id) {
        for (SnsNewWeiboBean bean : getData()) {
            if (bean.getItemType() == SnsNewWeiboBean.TYPE_WEIBO && TextUtils.equals(bean.getFeed_id(), feed_id)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Call this only after a recommend row has been bound, because it notifies the nested adapter
     * stored by that bind.
     */
    public void refreshRecommend() {
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsNewWeiboBean item) {

        bindWeibo(helper, item);
    }

    protected void bindWeibo(final BaseViewHolder helper, final SnsNewWeiboBean item) {
        switch (helper.getItemViewType()) {
            case SnsNewWeiboBean.TYPE_RECOMMEND_FOCUS:
                // A new layout manager and nested adapter are created on every bind of this row.
                // This replaces the field, so refreshRecommend targets the latest one.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recommendAdapter = new SnsRecommendFocusAdapter(context, item.getUser_list(), imageLoader);
                recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The outer position subtracts the header count so that it indexes
                        // getData(). childPosition is the tapped user's index in the nested list.
                        // Nothing is forwarded while no listener is set.
                        if (listener != null)
                            listener.onChildClick(view, helper.getLayoutPosition() - getHeaderLayoutCount(), position);
                    }
                });
                break;
            case SnsNewWeiboBean.TYPE_WEIBO:
                CircleImageView imgHead = (CircleImageView) helper.getView(R.id.imgHead);
                // A null or empty avatar sets bg_photo directly instead of starting a load.
                if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar()))
                    imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo)
                                    .errorPic(R.mipmap.bg_photo)
                                    .url(item.getAvatar())
                                    .imageView(imgHead).build()
                    );
                else
                    imgHead.setImageResource(R.mipmap.bg_photo);

                // The name falls back to uname when name is empty, and an empty major is shown as
                // an empty string.
                helper.setText(R.id.txtName, TextUtils.isEmpty(item.getName()) ? item.getUname() : item.getName());
                helper.setText(R.id.txtMajor, TextUtils.isEmpty(item.getMajor()) ? "" : item.getMajor());
                helper.addOnClickListener(R.id.imgHead);
                // The content view is hidden when the post has no text, but it is registered as a
                // clickable child either way.
                if (!TextUtils.isEmpty(item.getFeed_content())) {
                    TextSpanUtils.displayLinkedText(context, item.getFeed_content(), (TextView) helper.getView(R.id.txtContent));
                    helper.setVisible(R.id.txtContent, true);
                } else
                    helper.setVisible(R.id.txtContent, false);
                helper.addOnClickListener(R.id.txtContent);
                NineGridView nineGridView = (NineGridView) helper.getView(R.id.nineGridView);
                // The grid's click listener is replaced on every bind so that it captures this
                // row's item.
                nineGridView.setListener(new NineGridView.OnItemClickListener() {
                    @Override
                    public void OnItemClik(int position) {
                        // A tap turns every attachment into an SnsImageBean. Its url and middle
                        // url are the middle-size image, its original url is the origin image, and
                        // its id is its index in attach_info. The viewer then opens at the tapped
                        // position: tapping the second of three images sends index 1 with a
                        // three-item photolist.
                        if (item.getAttach_info() != null) {
                            List<SnsImageBean> list = new ArrayList<>();
                            for (SnsNewAttachInfoBean bean : item.getAttach_info()) {
                                SnsImageBean bean1 = new SnsImageBean();
                                bean1.setUrl(bean.getAttach_middle());
                                bean1.setId(item.getAttach_info().indexOf(bean));
                                bean1.setMiddleUrl(bean.getAttach_middle());
                                bean1.setOriUrl(bean.getAttach_origin());
                                list.add(bean1);
                            }
                            Intent intent = new Intent(context, SnsImageViewPagerActivity.class);
                            intent.putExtra("index", position); //第几页
                            intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) list);
                            context.startActivity(intent);
                        }
                    }
                });
                // The grid receives the middle-size URLs and is shown whenever attach_info is
                // non-null; a null list hides it.
                if (item.getAttach_info() != null) {
                    List<String> slist = new ArrayList<>();
                    for (SnsNewAttachInfoBean bean : item.getAttach_info())
                        slist.add(bean.getAttach_middle());
                    nineGridView.addPhotoList(slist);
                    nineGridView.setVisibility(View.VISIBLE);
                } else
                    nineGridView.setVisibility(View.GONE);
                helper.setText(R.id.txtTime, RelativeTimeUtils.formatRelativeTimeString(item.getPublish_time()));
                helper.setText(R.id.txtComments, String.valueOf(item.getComment_count()));
                helper.setText(R.id.txtLike, String.valueOf(item.getDigg_count()));
                // The like icon depends on whether AccessUtils.isLevelOne holds for is_digg. Both
                // the like count and the icon are registered as clickable children.
                helper.setImageResource(R.id.imgLike, AccessUtils.isLevelOne(item.getIs_digg()) ? R.mipmap.sns_qz_ydz : R.mipmap.sns_qz_like);
                helper.addOnClickListener(R.id.txtLike);
                helper.addOnClickListener(R.id.imgLike);
                // The follow button appears only when showFollow is true and both AccessUtils
                // checks on is_follow are false. It is then restyled, relabelled and made
                // clickable on each bind; otherwise it is hidden.
                if (showFollow && !AccessUtils.isTypeThree(item.getIs_follow()) && !AccessUtils.isLevelOneOrThree(item.getIs_follow())) {
                    helper.setVisible(R.id.txtFollow, true);
                    helper.setBackgroundRes(R.id.txtFollow, R.drawable.sns_roundbackground_green_digg);
                    helper.setText(R.id.txtFollow, context.getString(R.string.sns_add_follow));
                    helper.setTextColor(R.id.txtFollow, context.getResources().getColor(R.color.color_app));
                    helper.addOnClickListener(R.id.txtFollow);
                } else {
                    helper.setVisible(R.id.txtFollow, false);
                }
                break;
        }

    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list changes nothing, including the load-more state. Otherwise the items are
     * appended. A page at least SnsConfig.pageSize long marks this load complete so more can be
     * requested, while a shorter page ends loading; a page one item short of pageSize counts as
     * the last.
     */
    public void addWeiboList(List<SnsNewWeiboBean> list) {
        if (list != null) {
            addData(list);
            if (list.size() >= SnsConfig.pageSize)
                loadMoreComplete();
            else
                loadMoreEnd();
        }
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    /**
     * position indexes the adapter's data with headers excluded, and childPosition indexes the
     * user within the nested recommend list.
     */
    public interface OnChildClickListener {
        void onChildClick(View view, int position, int childPosition);
    }


}
