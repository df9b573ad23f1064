/*
 * Binds SnsMemberBean items to the sns_item_avatar layout as a row of avatar images, loaded
 * through the ImageLoader given to the constructor.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsMemberBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：群体动态点赞用户头像
 */

public class SnsPostAvatarAdapter extends BaseQuickAdapter<SnsMemberBean, BaseViewHolder> {
    private ImageLoader imageLoader;

    public SnsPostAvatarAdapter(ImageLoader imageLoader) {
        super(R.layout.sns_item_avatar, null);
        this.imageLoader = imageLoader;
    }


    @Override
    protected void convert(BaseViewHolder helper, SnsMemberBean item) {
        bindAvatar(helper, item);

    }

    protected void bindAvatar(BaseViewHolder helper, SnsMemberBean item) {
        // Only non-empty avatar URLs are loaded. No placeholder or error image is configured, so
        // an empty URL leaves the image view as it was.
        if (!TextUtils.isEmpty(item.getAvatar()))
            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                            .url(item.getAvatar())
                            .imageView((ImageView) helper.getView(R.id.avatar))
                            .c(true)
                            .build()

            );
    }
}
