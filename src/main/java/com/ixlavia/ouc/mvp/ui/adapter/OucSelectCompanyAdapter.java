/*
 * Lists CompanyBean entries. Each row shows the company title and an icon loaded from the bean's
 * URL through the ImageLoader and context passed to the constructor.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class OucSelectCompanyAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public OucSelectCompanyAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.item_select_company, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    protected void bindCompany(BaseViewHolder helper, CompanyBean item) {
        helper.setText(R.id.tv_company,item.getTitle());
        // A new image request is built on every bind, targeting this row's ImageView, so a reused
        // row loads the current item's icon.
        imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getIcon()).imageView(((ImageView) helper.getView(R.id.img_icon))).build());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyBean companyBean) {
        bindCompany(baseViewHolder, companyBean);
    }
}
