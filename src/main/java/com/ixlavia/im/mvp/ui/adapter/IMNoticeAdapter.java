/*
 * Binds notice items into rows with a title, a time relative to now, an optional picture and
 * optional content text. Pictures are loaded through the ImageLoader passed in.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 通知消息
 */
public class IMNoticeAdapter extends BaseQuickAdapter<IMNoticeBean,BaseViewHolder> {

    private ImageLoader imageLoader;

    public IMNoticeAdapter(ImageLoader imageLoader) {
        super(R.layout.im_item_notice, null);
        this.imageLoader = imageLoader;
    }

    protected void bindNotice(BaseViewHolder holder,IMNoticeBean bean){
        // A missing title becomes an empty string. The relative time is computed at bind time, so
        // it does not change until the row is bound again.
        holder.setText(R.id.txtTitle,TextUtils.isEmpty(bean.getTITLE())?"":bean.getTITLE())
                .setText(R.id.txtTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCREATE_DT()));
        // setGone(id, false) hides the view and true shows it. Each branch sets visibility because
        // a recycled holder keeps whatever visibility its previous notice left.
        if (TextUtils.isEmpty(bean.getPICTURE())){
            holder.setGone(R.id.imgDisplay,false);
        }else{
            holder.setGone(R.id.imgDisplay,true);
            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(bean.getPICTURE())
                    .imageView((ImageView) holder.getView(R.id.imgDisplay))
                    .build());
        }
        if (TextUtils.isEmpty(bean.getCONTENT())){
            holder.setGone(R.id.txtContent,false);
        }else{
            holder.setText(R.id.txtContent,bean.getCONTENT());
            holder.setGone(R.id.txtContent,true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IMNoticeBean item) {
        bindNotice(helper,item);
    }

}
