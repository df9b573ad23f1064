/*
 * Binds group member entries to rows with a head picture and a name. This adapter gets its
 * ImageLoader on its own from the app component, so it can only be built with a context from which
 * ArmsUtils.obtainAppComponentFromContext can reach that component.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class IMGroupMemberAdapter extends BaseQuickAdapter<ImMemberBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    public IMGroupMemberAdapter(Context mContext) {
        super(R.layout.im_item_group_member, null);
        // mContext is the inherited BaseQuickAdapter field, and it must be set before the next
        // line, which reads it to find the app component.
        this.mContext = mContext;
        // The loader is fetched once at construction and reused for every row.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(this.mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMemberBean item) {
        convertGroupMember(helper,item);
    }

    protected void convertGroupMember(BaseViewHolder helper, ImMemberBean item){
        // An empty userPic shows the default head; an empty name skips binding the name, leaving
        // earlier text in recycled rows.
        if (!TextUtils.isEmpty(item.getUserPic())) {
            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.im_default_head)
                    .errorPic(R.mipmap.im_default_head)
                    .url(item.getUserPic())
                    .imageView((ImageView) helper.getView(R.id.imgHead))
                    .c(true)
                    .build());
        } else {
            helper.setImageResource(R.id.imgHead, R.mipmap.im_default_head);
        }
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.txtName,item.getName());
        }
    }
}
