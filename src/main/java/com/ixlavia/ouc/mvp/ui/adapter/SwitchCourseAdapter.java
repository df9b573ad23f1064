/*
 * Binds SwitchCourseBean entries into major rows, each with a name, a status tag and a divider
 * line. Status "2" gets the blue background with white text, while any other status gets the
 * switch-course background with light grey text. The tag text comes from the bean's status
 * message.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;

import java.util.List;

public class SwitchCourseAdapter extends BaseQuickAdapter<SwitchCourseBean,BaseViewHolder> {


    public SwitchCourseAdapter(List mData) {
        super(R.layout.item_switch_course, mData);
    }

    protected void bindMajor(BaseViewHolder helper, SwitchCourseBean item) {
        helper.setText(R.id.tv_major_name,item.getMajor());
        String stateColor;
        String status = item.getStatus();
        if(status.equals("2")){
            helper.setBackgroundRes(R.id.tv_major_state,R.drawable.bg_school_work_btn_blue);
            stateColor = "#ffffff";
        }else{
            helper.setBackgroundRes(R.id.tv_major_state,R.drawable.bg_switch_course);
            stateColor = "#dddddd";
        }
        helper.setTextColor(R.id.tv_major_state,Color.parseColor(stateColor));
        helper.setText(R.id.tv_major_state,item.getStatusMsg());

        // The divider is hidden on the last row so the list ends without a trailing line.
        if(helper.getLayoutPosition() == getData().size() - 1){
            helper.setVisible(R.id.view_line,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SwitchCourseBean switchCourseBean) {
        bindMajor(baseViewHolder,switchCourseBean);
    }
}
