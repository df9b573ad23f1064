/*
 * Lists Investigate entries and binds each item's name into the kf_investigate_list layout; the
 * constructor passes no initial data list.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.customer.R;
import com.moor.imkf.model.entity.Investigate;

public class KfInvestigateAdapter extends BaseQuickAdapter<Investigate, BaseViewHolder> {

    public KfInvestigateAdapter() {
        super(R.layout.kf_investigate_list,null);
    }
   @Override
   protected void convert(BaseViewHolder baseViewHolder, Investigate item) {
       baseViewHolder.setText(R.id.investigate_list_tv_name,item.name);
   }
}
