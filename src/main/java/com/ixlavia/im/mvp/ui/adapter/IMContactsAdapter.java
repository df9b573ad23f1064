/*
 * Binds contact entries to rows with a head picture and a name, and loads a rounded picture from
 * userPic when one is set.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.IMContactsBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class IMContactsAdapter extends BaseQuickAdapter<IMContactsBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    public IMContactsAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.im_item_contacts, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }


    @Override
    protected void convert(BaseViewHolder helper, IMContactsBean item) {
        convertContact(helper,item);
    }

    protected void convertContact(BaseViewHolder helper, IMContactsBean contact){

        if(!TextUtils.isEmpty(contact.getUserPic())){
            imageLoader.loadImage(context,ImageConfigImpl.builder()
                    .url(contact.getUserPic())
                    .imageView((ImageView) helper.getView(R.id.imgHeader))
                    .c(true)
                    .placeholder(R.mipmap.im_default_head)
                    .errorPic(R.mipmap.im_default_head)
                    .build());
        }else{
            // Clearing the drawable first removes any picture this recycled row had loaded, which
            // would otherwise be drawn over the default head set as the background.
            helper.setImageDrawable(R.id.imgHeader,null);
            helper.setBackgroundRes(R.id.imgHeader,R.mipmap.im_default_head);
        }

        // The name is set on every bind, even when it is null or empty, so a recycled row never
        // keeps an old name.
        helper.setText(R.id.txtName,contact.getName());
    }
}
