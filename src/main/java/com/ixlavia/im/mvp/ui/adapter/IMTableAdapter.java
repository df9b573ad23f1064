/*
 * Binds table messages into rows of a title, two item texts and a creation time relative to now,
 * and shows any null or empty text as an empty string.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.IMTableBean;

/**
 * 表格消息
 */
public class IMTableAdapter extends BaseQuickAdapter<IMTableBean,BaseViewHolder> {

    public IMTableAdapter(){
        super(R.layout.im_item_table,null);
    }

    protected void bindTable(BaseViewHolder holder,IMTableBean bean){
        // Every text is written on each bind, so a recycled row never keeps the previous table's
        // values.
        holder.setText(R.id.txtTitle,TextUtils.isEmpty(bean.getTITLE())?"":bean.getTITLE())
                .setText(R.id.txtItem1,TextUtils.isEmpty(bean.getITEM1())?"":bean.getITEM1())
                .setText(R.id.txtItem2,TextUtils.isEmpty(bean.getITEM2())?"":bean.getITEM2())
                .setText(R.id.txtTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCREATE_DT()));
    }

    @Override
    protected void convert(BaseViewHolder helper, IMTableBean item) {
        bindTable(helper,item);
    }
}
