/*
 * User grid adapter. convert hands each follow bean to bindItem, which sets the nickname and
 * either loads the avatar through the image loader or falls back to a default picture.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsFollowBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SnsUserGridAdapter extends BaseQuickAdapter<SnsFollowBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public SnsUserGridAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.sns_item_user_grid, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder holder, SnsFollowBean data) {
        // A non-empty name is shown; otherwise uname is shown instead.
        String name = !TextUtils.isEmpty(data.getName()) ? data.getName() : data.getUname();
        holder.setText(R.id.nick,name);

        // An empty avatar sets the default image directly, so a recycled cell does not keep the
        // previous user's picture.
        if (!TextUtils.isEmpty(data.getAvatar())){
            imageLoader.loadImage(context, ImageConfigImpl.builder()
                    .placeholder(R.drawable.sns_default_user)
                    .errorPic(R.drawable.sns_default_user)
                    .c(true)
                    .url(data.getAvatar())
                    .imageView((ImageView)holder.getView(R.id.avatar)).build());
        }else {
            holder.setImageResource(R.id.avatar,R.drawable.sns_default_user);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsFollowBean item) {
        bindItem(helper,item);
    }
}
