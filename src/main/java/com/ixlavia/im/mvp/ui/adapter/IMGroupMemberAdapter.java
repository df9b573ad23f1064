package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.IMGroupMemberInfoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class IMGroupMemberAdapter extends BaseQuickAdapter<IMGroupMemberInfoBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    /**
     * The image loader comes from the app component, so mContext must be assigned before that
     * lookup.
     */
    public IMGroupMemberAdapter(Context mContext) {
        super(R.layout.im_item_group_member, null);
        this.mContext = mContext;
        this.imageLoader = ArmsUtils.obtainAppComponent(this.mContext).e();
    }

    @Override
    protected void convert(BaseViewHolder helper, IMGroupMemberInfoBean item) {
        convertGroupMember(helper,item);
    }

    protected void convertGroupMember(BaseViewHolder helper, IMGroupMemberInfoBean item){
        // An empty userPic or name skips binding that view, leaving earlier content in recycled
        // rows.
        if (!TextUtils.isEmpty(item.getUserPic())) {
            imageLoader.a(mContext, ImageConfigImpl.builder()
                    .a(R.mipmap.im_default_head)
                    .b(R.mipmap.im_default_head)
                    .url(item.getUserPic())
                    .imageView((ImageView) helper.getView(R.id.imgHead))
                    .c(true)
                    .build());
        }
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.txtName,item.getName());
        }
    }
}
