/*
 * Fills a header row from a LiveActiveContentYBean with a cover image, a title and a teacher line
 * built from SEND_USER. The Context and ImageLoader arrive through the constructor and are used
 * only to load the cover.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentYBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class LiveActiveHeadAdapter extends BaseQuickAdapter {
    private Context context;
    private ImageLoader imageLoader;

    protected void bindLiveActiveHead(BaseViewHolder helper, LiveActiveContentYBean item) {
        // The cover loads only for a non-empty PIC_URL, showing bg_active while loading and on
        // failure; with no URL, the image view is left as it was.
        if(!TextUtils.isEmpty(item.getPIC_URL())){
            imageLoader.loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_active)
                    .errorPic(R.mipmap.bg_active)
                    .url(item.getPIC_URL())
                    .imageView((ImageView) helper.getView(R.id.iconActive))
                    .build());
        }

        // Title and teacher text are set only when non-empty, and the teacher text is 导师： followed
        // by SEND_USER.
        if(!TextUtils.isEmpty(item.getTITLE())){
            helper.setText(R.id.activeTitle,item.getTITLE());
        }

        if(!TextUtils.isEmpty(item.getSEND_USER())){
            helper.setText(R.id.teacherActive,"导师："+item.getSEND_USER());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveActiveHead(helper, (LiveActiveContentYBean) item);
    }

    public LiveActiveHeadAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_live_active_head);
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
