/*
 * Photo grid adapter for a user's pictures. convert passes each bean to bindItem, which loads the
 * bean's image url into the cell, or shows the default background when the url is empty.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SnsUserPhotoListAdapter extends BaseQuickAdapter<SnsUserPhotoBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public SnsUserPhotoListAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.sns_item_gridview_home_pic, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder holder, SnsUserPhotoBean data) {
        //图片展示
        if (!TextUtils.isEmpty(data.getImage_url())){
            imageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .placeholder(R.drawable.sns_default_bg)
                    .errorPic(R.drawable.sns_default_bg)
                    .a(true)
                    .url(data.getImage_url())
                    .imageView((ImageView)holder.getView(R.id.imgPhoto)).build());
        }else {
            holder.setImageResource(R.id.imgPhoto,R.drawable.sns_default_bg);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsUserPhotoBean item) {
        bindItem(helper,item);
    }
}
