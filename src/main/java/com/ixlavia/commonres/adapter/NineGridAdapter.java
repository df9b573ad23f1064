/*
 * Binds a list of image URL strings into square grid cells whose size comes from the screen width.
 * The cell side depends on the total item count, so every convert call reads the whole data list.
 * Empty strings show a default drawable and are not loaded.
 */
package com.ixlavia.commonres.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonres.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

public class NineGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ImageLoader mImageLoader;
    private DisplayMetrics display;

    /**
     * Screen metrics are read once here, and the context is used only for that.
     */
    public NineGridAdapter(@Nullable List<String> data, Context context, ImageLoader mImageLoader) {
        super(R.layout.item_nine_grid, data);
        this.mImageLoader = mImageLoader;
        this.display = context.getResources()
                .getDisplayMetrics();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgPhoto = helper.getView(R.id.imgPhoto);
        ViewGroup.LayoutParams params = imgPhoto.getLayoutParams();

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(imgPhoto.getLayoutParams());
        // 2张或4张图时每行两列，其余每行三列
        if (getData().size() == 2 || getData().size() == 4) {
            params.height = display.widthPixels / 2;
            params.width = display.widthPixels / 2;

        } else {
            params.height = display.widthPixels / 3;
            params.width = display.widthPixels / 3;
        }

        imgPhoto.setLayoutParams(params);
        imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A null or empty URL skips the loader. For a real URL, the same default image serves as
        // the placeholder and as the error picture.
        if (!TextUtils.isEmpty(item)) {
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.default_image)
                    .errorPic(R.mipmap.default_image)
                    .url(item)
                    .imageView(imgPhoto)
                    .build());
        } else {
            imgPhoto.setImageResource(R.mipmap.default_image);
        }
    }
}
