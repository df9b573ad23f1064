/*
 * Shows a classmate's avatar in each row of a list of ClassmateBean items. The ImageLoader is
 * looked up once, in the constructor, from the app component reached through the given Context.
 * convert casts each row, and bindClassmate either loads the avatar or falls back to bg_photo.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.ClassmateBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ClassmateAdapter extends BaseQuickAdapter {
    private Context context;
    private ImageLoader imageLoader;
    public ClassmateAdapter(Context context) {
        super(R.layout.item_classmate, null);
        this.context=context;
        imageLoader= ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    protected void bindClassmate(BaseViewHolder helper, ClassmateBean item) {
        // A non-empty avatar URL is loaded with bg_photo as both placeholder and error image. An
        // empty one sets bg_photo directly, so a reused holder drops the last row's picture.
        if(!TextUtils.isEmpty(item.getAvatar())){
            imageLoader.loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .c(true)
                    .url(item.getAvatar())
                    .imageView((ImageView) helper.getView(R.id.avatar))
                    .build());
        }else{
            helper.setImageResource(R.id.avatar,R.mipmap.bg_photo);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClassmate(helper, (ClassmateBean) item);
    }
}
