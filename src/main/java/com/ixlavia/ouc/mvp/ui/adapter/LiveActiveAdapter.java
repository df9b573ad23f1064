/*
 * Shows live sessions grouped by day. Each LiveActiveContentNBean row shows a friendly form of its
 * day and lists its value items in a nested vertical RecyclerView driven by LiveActiveSonAdapter.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentNBean;

public class LiveActiveAdapter extends BaseQuickAdapter {

    private Context context;

    protected void bindLiveActive(BaseViewHolder helper, LiveActiveContentNBean item) {

        // The day string is parsed with the pattern yyyy-MM-dd before TimeUtils turns it into a
        // friendly span from now.
        helper.setText(R.id.dateTxt, TimeUtils.getFriendlyTimeSpanByNow(item.getDay(),"yyyy-MM-dd"));

        if(item.getValue()!=null&&item.getValue().size()!=0){
            RecyclerView sonRecycler=helper.getView(R.id.sonRecycler);

            // Each bind with a non-empty value list builds a new LiveActiveSonAdapter and a
            // vertical LinearLayoutManager from the stored context, then hands the adapter the
            // list.
            LiveActiveSonAdapter adapter=new LiveActiveSonAdapter();
            sonRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            sonRecycler.setAdapter(adapter);
            adapter.setNewData(item.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLiveActive(helper, (LiveActiveContentNBean) item);
    }

    public LiveActiveAdapter(Context context) {
        super(R.layout.item_live_active);
        this.context = context;
    }
}
