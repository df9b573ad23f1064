/*
 * Lists notices with their title, publisher name and publish date, and shows the rl_new marker on
 * rows whose IS_OPEN flag is empty or "N". markAsRead sets one item's flag to "Y" and redraws the
 * list, so that row's marker is hidden on its next bind.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyNoticeBean;

public class StudyNoticeIndexAdapter extends BaseQuickAdapter<StudyNoticeBean, BaseViewHolder> {

    public StudyNoticeIndexAdapter() {
        super(R.layout.study_notice_item, null);
    }

    /**
     * This changes the bean held by the adapter in place and then redraws every row, not only this
     * position.
     */
    public void markAsRead(int position) {
        StudyNoticeBean itemdata = getItem(position);
        itemdata.setIS_OPEN("Y");
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder holder,StudyNoticeBean item){
        if(!(item.getBULLETIN_TITLE()==null||item.getBULLETIN_TITLE().length()==0)){//消息
            holder.setText(R.id.txt_title, item.getBULLETIN_TITLE());

        }
        if(!(item.getREALNAME()==null||item.getREALNAME().length()==0)){//RealName
            holder.setText(R.id.txt_name, item.getREALNAME());

        }
        if(!(item.getPUBLISH_DT()==null||item.getPUBLISH_DT().length()==0)){//发布日期
            holder.setText(R.id.txt_time, item.getPUBLISH_DT());

        }
        // Any other value, such as "Y", hides the marker.
        if (TextUtils.isEmpty(item.getIS_OPEN()) || item.getIS_OPEN().equals("N")) {
            holder.setVisible(R.id.rl_new, true);

        } else {
            holder.setVisible(R.id.rl_new, false);

        }
    }
    @Override
    protected void convert(BaseViewHolder helper, StudyNoticeBean item) {
        bindItem(helper,item);
    }


}
