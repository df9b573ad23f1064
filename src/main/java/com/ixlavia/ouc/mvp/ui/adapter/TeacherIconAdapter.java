/*
 * Shows teacher avatars from a list of image URL strings. Each URL is loaded into the row's
 * ImageView through the ImageLoader and context passed to the constructor.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class TeacherIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public TeacherIconAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_teacher_icon, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    /**
     * bg_photo is both the placeholder while loading and the image on failure, so a row whose URL
     * fails to load still shows a picture.
     */
    protected void bindIcon(BaseViewHolder helper, String item) {
        /**
         * 显示老师头像
         */
        imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo).errorPic(R.mipmap.bg_photo).url(item).imageView(((ImageView) helper.getView(R.id.tIcon))).build());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        bindIcon(baseViewHolder, s);
    }
}
