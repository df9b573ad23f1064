/*
 * Binds e-board result items into study_adapter_videoresult_item rows. A success flag selects the
 * finished or wrong background for stateYNIcon. The item title fills topicTitle when it is
 * non-empty.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultItemBean;

public class StudyEboardResultAdapter extends BaseQuickAdapter<StudyEboardResultItemBean, BaseViewHolder> {
    public StudyEboardResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }

    protected void bindResult(BaseViewHolder helper, StudyEboardResultItemBean item) {
        // Only "Y" and "N" change the icon background. Any other value, or an empty one, leaves it
        // as it is.
        if (!TextUtils.isEmpty(item.getIsSuccess())) {
            if (item.getIsSuccess().equals("Y")) {
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.study_btn_wancheng);
            } else if (item.getIsSuccess().equals("N")) {
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.study_btn_cuowu);
            }
        }
        if (!TextUtils.isEmpty(item.getItemTitle())) {
            helper.setText(R.id.topicTitle, item.getItemTitle());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyEboardResultItemBean item) {
        bindResult(helper, item);
    }
}
