/*
 * Binds a list of SnsDiggBean items to the sns_item_avatar layout, one avatar image per row. The
 * base adapter calls convert for each row, which hands off to bindAvatar, and the ImageLoader
 * given to the constructor fetches each picture.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsDiggBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：群体动态点赞用户头像
 */

public class SnsAvatarAdapter extends BaseQuickAdapter<SnsDiggBean, BaseViewHolder> {
    private ImageLoader imageLoader;

    public SnsAvatarAdapter(ImageLoader imageLoader) {
        super(R.layout.sns_item_avatar, null);
        this.imageLoader = imageLoader;
    }


    @Override
    protected void convert(BaseViewHolder helper, SnsDiggBean item) {
        bindAvatar(helper, item);

    }

    protected void bindAvatar(BaseViewHolder helper, SnsDiggBean item) {
        // An empty or null avatar URL skips the load, so the image view keeps whatever it already
        // showed. Otherwise bg_photo is used as both the placeholder and the error image.
        if (!TextUtils.isEmpty(item.getAvatar()))
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo)
                            .errorPic(R.mipmap.bg_photo)
                            .url(item.getAvatar())
                            .imageView((ImageView) helper.getView(R.id.avatar))
                            .c(true)
                            .build()

            );
    }
}
