/*
 * Binds marker records into study_marker_item rows. Each row shows the marker title and its
 * creation time followed by a fixed suffix.
 */
package com.ixlavia.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyMarkerBean;

public class StudyMarkerAdapter extends BaseQuickAdapter<StudyMarkerBean, BaseViewHolder> {

    public StudyMarkerAdapter() {
        super(R.layout.study_marker_item, null);
    }

    protected void bindMarker(BaseViewHolder helper, StudyMarkerBean item) {
        helper.setText(R.id.name, item.getMARKS_TITLE());
        // The fixed suffix "记录" is appended directly to CREATED_DT with no separator.
        helper.setText(R.id.time, item.getCREATED_DT() + "记录");
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyMarkerBean item) {
        bindMarker(helper, item);
    }
}
