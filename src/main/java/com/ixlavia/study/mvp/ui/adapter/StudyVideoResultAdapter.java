/*
 * Binds answer-result rows: each item's success flag picks a completion icon or an error icon, and
 * its title fills the row's text.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultItemBean;

public class StudyVideoResultAdapter extends BaseQuickAdapter {


    public StudyVideoResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindResult(helper, (StudyVideoResultItemBean) item);
    }

    /**
     * 绑定答题结果数据
     */
    protected void bindResult(BaseViewHolder helper, StudyVideoResultItemBean data) {


        // Only the exact values "Y" and "N" set an icon; an empty, null or other value leaves the
        // icon background as it was.
        if(!TextUtils.isEmpty(data.getIsSuccess())){
            if(data.getIsSuccess().equals("Y")){
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.study_btn_wancheng);
            }else if(data.getIsSuccess().equals("N")){
                helper.setBackgroundRes(R.id.stateYNIcon, R.mipmap.study_btn_cuowu);
            }
        }

        // The title is written only when it is non-empty.
        if(!TextUtils.isEmpty(data.getItemTitle())){
            helper.setText(R.id.topicTitle, data.getItemTitle());
        }

    }


}
