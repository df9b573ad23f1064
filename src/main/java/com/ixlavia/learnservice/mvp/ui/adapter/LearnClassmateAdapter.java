/*
 * Shows each classmate's avatar by loading the avatar URL through the injected ImageLoader, with a
 * fixed placeholder and error image.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class LearnClassmateAdapter extends BaseQuickAdapter {
    private Context context;
    private ImageLoader imageLoader;

    public LearnClassmateAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.learn_item_classmate, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClassmate(helper, (LearnClassmateBean) item);
    }

    protected void bindClassmate(BaseViewHolder holder, LearnClassmateBean item) {
        // An empty avatar sets the placeholder directly, which also replaces any picture left over
        // from a recycled row, since loading only happens in the other branch.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // bg_photo is shown while the image loads and also when the load fails.
            ImageConfigImpl build = ImageConfigImpl.builder().placeholder(R.mipmap.bg_photo).errorPic(R.mipmap.bg_photo).url(item.getAvatar()).imageView((ImageView)holder.getView(R.id.avatar)).build();
            imageLoader.loadImage(context, build);

        }else{
            holder.setImageResource(R.id.avatar,R.mipmap.bg_photo);
        }
    }

}
