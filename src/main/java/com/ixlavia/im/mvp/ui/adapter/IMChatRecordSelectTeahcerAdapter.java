/*
 * Binds group members offered for selection to a row with a head picture, a role tag and a name.
 * The head loads from userPic when one is present, the tag icon is picked by getGroupOwner, and
 * the name comes from getName.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class IMChatRecordSelectTeahcerAdapter extends BaseQuickAdapter<ImMemberBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    public IMChatRecordSelectTeahcerAdapter(Context mContext,ImageLoader imageLoader) {
        super(R.layout.im_item_chat_record_select_teacher, null);
        // mContext is the field inherited from BaseQuickAdapter, and it is set here so that
        // loadImage has a context.
        this.mContext = mContext;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMemberBean item) {
        convertSelectableTeacher(helper,item);
    }

    protected void convertSelectableTeacher(BaseViewHolder helper, ImMemberBean item) {
        // With an empty userPic no load starts, so the header is reset to the default photo.
        if (!TextUtils.isEmpty(item.getUserPic())) {

            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(item.getUserPic())
                    .c(true)
                    .imageView((ImageView) helper.getView(R.id.imgHeader))
                    .build());
        } else {
            helper.setImageResource(R.id.imgHeader, R.mipmap.bg_photo);
        }
        // A getGroupOwner value of 0 shows the im_class_teacher tag, and any other value, such as
        // 1, shows the im_conservator tag, so each bind overwrites the tag of a recycled row.
        if(item.getGroupOwner()==0){
            helper.setImageResource(R.id.imgTag,R.mipmap.im_class_teacher);
        }else{
            helper.setImageResource(R.id.imgTag,R.mipmap.im_conservator);
        }
        helper.setText(R.id.txtName,item.getName());
    }
}
