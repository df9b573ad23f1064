/*
 * Lists exam points for selection and marks the one whose name equals the name stored by
 * setSelectedPointName. Each bind builds a heading from the province or city, fills in the point's
 * name and address, then styles the choose button as selected or selectable. Taps on the button
 * and on the map link go to the adapter's item-child-click listener.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointContentBean;

public class LearnExamSchoolChooseAdapter extends BaseQuickAdapter<LearnPointContentBean, BaseViewHolder> {

    /**
     * Compared with String.equals against each point's name; while it is null, no row is shown as
     * selected.
     */
    private String selectedPointName;

    public LearnExamSchoolChooseAdapter() {
        super(R.layout.learn_item_exam_school_choose,null);
    }

    /**绑定考点信息*/
    protected void bindSchool(BaseViewHolder mHolder, LearnPointContentBean mBean) {

        String title = "";

        // The province is used when present and the city only when the province is empty, so the
        // title never holds both and stays empty when both are missing.
        if(!TextUtils.isEmpty(mBean.getPROVINCE_NAME())) {
            title = mBean.getPROVINCE_NAME();
        } else if(!TextUtils.isEmpty(mBean.getCITY_NAME())) {
            title += mBean.getCITY_NAME();
        }

        mHolder.setText(R.id.tv_examSchoolChooseTitle,title);
        mHolder.setText(R.id.tv_examSchoolChooseDesc,mBean.getPOINT_NAME());
        mHolder.setText(R.id.tv_examSchoolChooseAddress,"地址："+mBean.getADDRESS());

        // Points with an empty name skip the button styling and can never match the selection.
        if(!TextUtils.isEmpty(mBean.getPOINT_NAME())) {
            if(mBean.getPOINT_NAME().equals(selectedPointName)) {
                mHolder.setBackgroundRes(R.id.bt_examSchoolChoose,R.drawable.learn_shape_exam_button_lightgray_bg_round_corner_15);
                mHolder.setTextColor(R.id.bt_examSchoolChoose, Color.parseColor("#F0F2F5"));
                mHolder.setText(R.id.bt_examSchoolChoose,"已选择");
                // The selected row's button is unchecked with the light gray background; the other
                // rows are checked with the blue background and white text.
                mHolder.setChecked(R.id.bt_examSchoolChoose,false);
            } else {
                mHolder.setBackgroundRes(R.id.bt_examSchoolChoose,R.drawable.learn_shape_exam_button_blue_bg_round_corner_15);
                mHolder.setTextColor(R.id.bt_examSchoolChoose, Color.parseColor("#FFFFFF"));
                mHolder.setText(R.id.bt_examSchoolChoose,"选择考点");
                mHolder.setChecked(R.id.bt_examSchoolChoose,true);
            }
        }
        mHolder.addOnClickListener(R.id.bt_examSchoolChoose)
                .addOnClickListener(R.id.tv_examSchoolChooseShowMap);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnPointContentBean item) {
        bindSchool(helper,(LearnPointContentBean)item);
    }


    /**
     * Only stores the name; rows already on screen keep their old button state until the caller
     * refreshes the adapter.
     */
    public void setSelectedPointName(String selectedPointName) {
        this.selectedPointName = selectedPointName;
    }
}
