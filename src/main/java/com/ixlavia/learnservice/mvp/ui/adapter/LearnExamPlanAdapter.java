/*
 * Draws a vertical timeline of exam plans. Each row shows a title, a time range, and dots and
 * connector lines. Their visibility is set first from the row's place in the list, then from
 * whether the current time falls within the plan's window. convert casts each raw item to
 * LearnExamPlanBean, so the data list must hold only that type.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPlanBean;

import java.util.Date;

public class LearnExamPlanAdapter extends BaseQuickAdapter {
    public LearnExamPlanAdapter() {
        super(R.layout.learn_item_exam_plan,null);
    }


    /**绑定考试计划*/
    protected void bindPlan(BaseViewHolder mHolder, LearnExamPlanBean mBean) {
        mHolder.setText(R.id.tv_title,mBean.getTitle());

        // The first row hides the upper connector and the last row hides the lower one, so the
        // line starts and ends at the ends of the list; with a single row the first-row branch
        // wins and its lower connector stays visible.
        if(mHolder.getAdapterPosition() == 0) {
            //第一个
            mHolder.setVisible(R.id.iv_dot1,false);
            mHolder.setVisible(R.id.iv_dot2,true);
            mHolder.setVisible(R.id.v_dline1,false);
            mHolder.setVisible(R.id.v_dline2,true);
        } else if(mHolder.getAdapterPosition() == getData().size()-1) {
            //最后一个
            mHolder.setVisible(R.id.iv_dot1,true);
            mHolder.setVisible(R.id.iv_dot2,false);
            mHolder.setVisible(R.id.v_dline1,true);
            mHolder.setVisible(R.id.v_dline2,false);
        } else {
            //中间的
            mHolder.setVisible(R.id.iv_dot1,true);
            mHolder.setVisible(R.id.iv_dot2,false);
            mHolder.setVisible(R.id.v_dline1,true);
            mHolder.setVisible(R.id.v_dline2,true);
        }

        String st = mBean.getStartTime();
        String et = mBean.getEndTime();

        // Both times are needed; if either is empty, the dots keep their position-based visibility
        // and the no-schedule text is shown.
        if(!TextUtils.isEmpty(st) && !TextUtils.isEmpty(et)) {
            Date start = TimeUtils.string2Date(st);
            Date end = TimeUtils.string2Date(et);

            //时间判断
            Date now = new Date();
            // Bounds are inclusive and compared in milliseconds. This overrides the dot choice
            // made above, so a middle or last row that is in progress shows dot2 instead of dot1,
            // and a first row outside its window shows dot1.
            if(now.getTime()>=start.getTime() && now.getTime()<=end.getTime()) {
                //进行中
                mHolder.setVisible(R.id.iv_dot1,false);
                mHolder.setVisible(R.id.iv_dot2,true);
            } else {
                mHolder.setVisible(R.id.iv_dot1,true);
                mHolder.setVisible(R.id.iv_dot2,false);
            }

            if(!TextUtils.isEmpty(et)) {
                // The raw strings are shown as given; for example, start A and end B read "A ~ B".
                mHolder.setText(R.id.tv_time,st+" ~ "+et);
            } else {
                mHolder.setText(R.id.tv_time,st);
            }
        } else {
            mHolder.setText(R.id.tv_time,"暂无时间安排");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPlan(helper,(LearnExamPlanBean)item);
    }
}
