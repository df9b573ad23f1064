/*
 * Shows one card per tutoring session from LiveStateInfoBean, writing the month, day, course name,
 * tutor, participant count and start and end times as labeled Chinese text. convert casts each
 * item and passes it to bindItem.
 */
package com.ixlavia.live.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.live.R;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;

/**
 * 直播状态列表
 */
public class LiveStateListAdapter extends BaseQuickAdapter {

    //构造函数
    public LiveStateListAdapter() {
        super(R.layout.live_item_live_state, null);
    }

    protected void bindItem(BaseViewHolder helper, LiveStateInfoBean item) {
        // Most fields are concatenated into a fixed Chinese label, so a null value appears as the
        // text null.
        helper.setText(R.id.month,item.getOnlineTutorStartM()+"月");
        helper.setText(R.id.date,item.getOnlineTutorStartD());
        helper.setText(R.id.course,"[在线辅导]"+item.getOnlineTutorName());
        helper.setText(R.id.teacher,"辅导老师："+item.getRealName());
        helper.setText(R.id.counts,"辅导人数："+item.getParticipateNum()+"人");
        helper.setText(R.id.tvStarTime,"辅导开始时间："+item.getOnlineTutorStart());
        helper.setText(R.id.tvOverTime,"辅导结束时间："+item.getOnlineTutorFinish());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LiveStateInfoBean)item);
    }
}
