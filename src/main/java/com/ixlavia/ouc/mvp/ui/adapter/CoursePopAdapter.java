/*
 * Lists TermBean terms by name with a check mark, and lets a caller read back the one marked as
 * checked.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TermBean;

import java.util.List;

public class CoursePopAdapter extends BaseQuickAdapter {
    public CoursePopAdapter() {
        super(R.layout.item_choose_course_type, null);
    }

    /**
     * Scans the data in order and returns the first term whose isCheck is true. It returns null
     * when none is checked or the list is empty, and the cast assumes every item is a TermBean.
     */
    public TermBean getCheckedTerm() {
        for (TermBean bean : (List<TermBean>) getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }

    protected void bindTerm(BaseViewHolder helper, TermBean item) {
        helper.setText(R.id.txt_title, item.getTermName());
        // Both branches set text and colour, so a reused row never keeps the other state's look.
        if (item.isCheck()) {
            helper.setText(R.id.itv_checkbox, "G")
                    .setTextColor(R.id.itv_checkbox, Color.parseColor("#4798ef"));
        } else {
            helper.setText(R.id.itv_checkbox, "7")
                    .setTextColor(R.id.itv_checkbox, Color.parseColor("#dddddd"));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTerm(helper, (TermBean) item);
    }
}
