/*
 * Binds one row of the nested list that LiveActiveAdapter fills for each day, using the
 * item_live_active_son layout.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentNValueBean;

public class LiveActiveSonAdapter extends BaseQuickAdapter {
    public LiveActiveSonAdapter() {
        super(R.layout.item_live_active_son, null);

    }

    /**
     * Binds the coming live's title, its teacher (SEND_USER) and its start and end time.
     */
    protected void bindLiveActiveSon(BaseViewHolder helper, LiveActiveContentNValueBean item) {
        helper.setText(R.id.activeTitle,item.getTITLE());
        // Values are used without checks, so string concatenation prints a null SEND_USER or time
        // as the text null.
        helper.setText(R.id.teacherActive,"导师："+item.getSEND_USER());
        // The time line reads 直播时间：, then the start, 至 and the end, all on one line.
        helper.setText(R.id.liveTime,"直播时间："+item.getONLINE_START_DT()+"至"+item.getONLINE_END_DT());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveActiveSon(helper, (LiveActiveContentNValueBean) item);
    }
}
