package com.ixlavia.ouc.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentNValueBean;

/**
 * The child list that LiveActiveAdapter creates fresh for each day row.
 */
public class LiveActiveSonAdapter extends BaseQuickAdapter {
    public LiveActiveSonAdapter() {
        super(R.layout.item_live_active_son, null);

    }

    /**
     * No item field is bound. Rows show item_live_active_son as inflated.
     */
    protected void bindLiveActiveSon(BaseViewHolder helper, LiveActiveContentNValueBean item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveActiveSon(helper, (LiveActiveContentNValueBean) item);
    }
}
