/*
 * Binds SchoolWorkServiceBean entries into service tiles. Each tile shows the icon and name read
 * straight from the bean's fields.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.SchoolWorkServiceBean;

/**
 * 服务adapter
 */

public class SchoolWorkServiceAdapter extends BaseQuickAdapter<SchoolWorkServiceBean, BaseViewHolder> {

    public SchoolWorkServiceAdapter() {
        super(R.layout.item_school_work_service, null);
    }

    protected void bindService(BaseViewHolder helper, SchoolWorkServiceBean item) {
        // icon is used directly as a drawable resource id.
        helper.setImageResource(R.id.study_icon,item.icon);
        helper.setText(R.id.study_name,item.name);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolWorkServiceBean schoolWorkServiceBean) {
        bindService(baseViewHolder,schoolWorkServiceBean);
    }
}
