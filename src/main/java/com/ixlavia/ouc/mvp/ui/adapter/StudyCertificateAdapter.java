/*
 * Binds TeachPlanBean entries into study certificate cards. Four text lines are built from string
 * resources formatted with the course title, address, start and end dates, and teacher. The
 * show-certificate button is reported through the base adapter's child-click callback. clearData
 * empties the list and refreshes it in one step.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;

public class StudyCertificateAdapter extends BaseQuickAdapter<TeachPlanBean, BaseViewHolder> {

    private Context context;

    public StudyCertificateAdapter(Context context) {
        super(R.layout.item_study_certificate, null);
        this.context = context;
    }

    /**
     * Clears the adapter's own list in place, then notifies so every row is dropped at once.
     */
    public void clearData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    protected void bindCertificate(BaseViewHolder helper, TeachPlanBean item) {
        helper.setText(R.id.course_theme, context.getString(R.string.ouc_study_certificate_title, item.getCourseTitle())); //课程主题
        helper.setText(R.id.course_address, context.getString(R.string.ouc_study_certificate_address, item.getAddress())); //地址
        // The start and end dates fill the range resource's two format arguments in that order.
        helper.setText(R.id.course_range_time, context.getString(R.string.ouc_study_certificate_range, item.getStartDate(), item.getEndDate())); //时间范围
        helper.setText(R.id.course_teacher, context.getString(R.string.ouc_study_certificate_teacher, item.getTeacher())); //授课老师
        helper.addOnClickListener(R.id.show_certificate); //显示学习证明
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeachPlanBean certificateBean) {
        bindCertificate(baseViewHolder, certificateBean);
    }
}
