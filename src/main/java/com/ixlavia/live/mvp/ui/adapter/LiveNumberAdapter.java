/*
 * Lists viewers by real name and avatar: convert casts each row's item to LiveStudyNumberBean, and
 * bindItem loads the avatar URL through the injected ImageLoader or shows the bundled head image
 * when the path is empty.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 所有观看者
 */
public class LiveNumberAdapter extends BaseQuickAdapter {

    private Context context;
    private ImageLoader imageLoader;

    public LiveNumberAdapter(Context context,ImageLoader imageLoader) {
        // The adapter is created with no data; the list is filled later through BaseQuickAdapter.
        super(R.layout.live_item_live_number, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder helper, LiveStudyNumberBean item) {
        helper.setText(R.id.tv_name,item.getRealName());
        // A null or empty path sets the default image explicitly, which also replaces an avatar
        // left over in a recycled row.
        if(TextUtils.isEmpty(item.getImgPath())){
            helper.setImageResource(R.id.cricle,R.mipmap.live_head);
        }else {
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getImgPath()).imageView((ImageView)helper.getView(R.id.cricle)).build());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LiveStudyNumberBean)item);
    }
}
