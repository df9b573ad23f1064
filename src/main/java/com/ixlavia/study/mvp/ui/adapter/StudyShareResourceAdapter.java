/*
 * Binds shared-resource rows in a quick-adapter list: each item is cast to the resource bean, and
 * its name and publish time are written into the row.
 */
package com.ixlavia.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureBean;

public class StudyShareResourceAdapter extends BaseQuickAdapter {

    public StudyShareResourceAdapter() {
        super(R.layout.study_shareresoure_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the data list is a StudyShareResoureBean; any other type
        // throws ClassCastException.
        bindResource(helper, (StudyShareResoureBean) item);
    }

    /**
     * 资源列表item绑定数据
     */
    protected void bindResource(BaseViewHolder helper, StudyShareResoureBean data) {

        helper.setText(R.id.name, data.getRES_NAME());
        helper.setText(R.id.time, data.getPUBLISH_DT());

    }


}
