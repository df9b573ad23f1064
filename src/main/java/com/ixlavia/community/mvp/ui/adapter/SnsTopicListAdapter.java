/*
 * Topic list adapter that shows each topic name wrapped in # marks. When showCount is set, it also
 * shows the topic's share count.
 */
package com.ixlavia.community.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;

public class SnsTopicListAdapter extends BaseQuickAdapter<SnsModelTopicBean,BaseViewHolder> {

    private boolean showCount;

    public SnsTopicListAdapter() {
        super(R.layout.sns_item_topic_new, null);
    }

    /**
     * Returns the max id of the last loaded topic, or 0 when the list is null or empty.
     */
    public int getLastMaxId() {
        if (getData() != null && !getData().isEmpty()) {
            return getData().get(getData().size() - 1).getMaxId();
        }
        return 0;
    }

    protected void bindItem(BaseViewHolder holder, SnsModelTopicBean data) {
        holder.setText(R.id.txt_topic,"#"+data.getTopicName()+"#");
        // The count text is written and made visible only when showCount is true; a count of 5
        // reads 已有5条分享.
        if (showCount) {
            holder.setText(R.id.tv_topic_count, String.format("已有%d条分享", data.getCount()))
                    .setVisible(R.id.tv_topic_count, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsModelTopicBean item) {
        bindItem(helper,item);
    }
}
