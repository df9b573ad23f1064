/*
 * Shows one row per LearnAddressDataBean with the receiver, the phone, a joined address line and a
 * default-marker icon. It registers clicks on the edit, delete and default controls so the host
 * can react through the adapter's child-click listener. The list starts with null data and is
 * filled later.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;

public class LearnAddressAdapter extends BaseQuickAdapter{

    public LearnAddressAdapter() {
        super(R.layout.learn_item_address, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress(helper, (LearnAddressDataBean) item);
    }

    protected void bindAddress(BaseViewHolder holder, LearnAddressDataBean item) {
        // The address text set here is overwritten by the branch below, which skips leading empty
        // parts.
        holder.setText(R.id.tv_name, item.getReceiver())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_address, item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        if(!TextUtils.isEmpty(item.getProvince())){
            holder.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        }else{
            // With no province, the line starts at the first non-empty part: city+area+address,
            // else area+address, else the address alone; e.g. empty city, area "X", address "Y"
            // gives "XY".
            if(TextUtils.isEmpty(item.getCity())){
                if(!TextUtils.isEmpty(item.getArea())){
                    holder.setText(R.id.tv_address, item.getArea()+item.getAddress());
                }else{
                    holder.setText(R.id.tv_address, item.getAddress());
                }
            }else{
                holder.setText(R.id.tv_address, item.getCity()+item.getArea()+item.getAddress());
            }

        }

        // The icon picks the selected or unselected image from the default flag.
        holder.setImageResource(R.id.default_address_icon, item.isDefaultAddress()?R.mipmap.learn_btn_choice_s:R.mipmap.learn_btn_choicee);
        holder.addOnClickListener(R.id.layout_edit);
        holder.addOnClickListener(R.id.layout_delete);
        holder.addOnClickListener(R.id.default_address);
    }

}
