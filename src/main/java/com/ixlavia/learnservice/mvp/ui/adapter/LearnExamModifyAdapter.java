/*
 * Binds each exam-point row from one test on the point's name: with no name, the row gets the
 * choose label and placeholder text; otherwise it gets the modify label and the point's own name
 * and address. BaseQuickAdapter calls convert for each row it shows, and convert forwards to
 * bindExamPoint. The button's click goes to the adapter's item-child-click listener.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointBean;

public class LearnExamModifyAdapter extends BaseQuickAdapter<LearnExamPointBean, BaseViewHolder> {
    public LearnExamModifyAdapter() {
        // The row layout is fixed and the list starts with no data; rows appear once data is given
        // to the adapter.
        super(R.layout.learn_item_exam_modify,null);
    }

    /**绑定考点信息*/
    protected void bindExamPoint(BaseViewHolder mHolder, LearnExamPointBean mBean) {
        String poiName = mBean.getPOINT_NAME();
        String poiAddress = mBean.getADDRESS();

        // Only the name is tested, so a named point with a null address is shown as "地址：null"
        // through string concatenation.
        if(TextUtils.isEmpty(poiName)) {
            mHolder.setText(R.id.bt_examSchoolModify,"选择考点");
            mHolder.setText(R.id.tv_examSchoolModifyDesc,"--");
            mHolder.setText(R.id.tv_examSchoolModifyAddress,"地址：--");
        } else {
            mHolder.setText(R.id.bt_examSchoolModify,"修改考点");
            mHolder.setText(R.id.tv_examSchoolModifyDesc,poiName);
            mHolder.setText(R.id.tv_examSchoolModifyAddress,"地址："+poiAddress);
        }

        // Registered in both branches, so taps reach the item-child-click listener whether the row
        // offers choosing or modifying.
        mHolder.addOnClickListener(R.id.bt_examSchoolModify);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnExamPointBean item) {
        bindExamPoint(helper,(LearnExamPointBean)item);
    }

}
