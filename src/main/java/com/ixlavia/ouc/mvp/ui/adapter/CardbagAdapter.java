/*
 * Binds each CouponBean row of the card list: the coupon amount followed by 元, a validity line,
 * and the usage note after 适用说明：.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CouponBean;

public class CardbagAdapter extends BaseQuickAdapter {
    public CardbagAdapter() {
        super(R.layout.item_card_bag, null);

    }

    protected void bindCardbag(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.cardBagMoney,item.getCoupons_money()+"元");

        String time;
        String startTime=item.getStart_time();
        String endTime=item.getEnd_time();
        // The row reads 有效期：长期有效 only when both dates are empty. Otherwise they are joined as
        // start-end, so start "A" and end "B" give 有效期：A-B, and a single missing date still takes
        // the joined form.
        if(TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)){
            time="有效期：长期有效";
        }else{
            time="有效期："+startTime+"-"+endTime;
        }
        helper.setText(R.id.cardBagTime,time);

        helper.setText(R.id.cardBagContent,"适用说明："+item.getExplain());

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCardbag(helper, (CouponBean) item);
    }
}
