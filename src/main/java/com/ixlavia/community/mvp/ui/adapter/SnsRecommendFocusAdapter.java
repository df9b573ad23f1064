/*
 * Recommended-user list adapter built on BaseQuickAdapter. convert passes each user bean to
 * bindItem, which fills the avatar, name, major and follow button. Clicks on the follow button and
 * the avatar are registered as child clicks, so the screen handles them through the adapter's
 * child click listener.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsNewUserListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SnsRecommendFocusAdapter extends BaseQuickAdapter<SnsNewUserListBean,BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;

    public SnsRecommendFocusAdapter(Context context, @Nullable List<SnsNewUserListBean> data, ImageLoader imageLoader) {
        super(R.layout.sns_item_recommend_focus, data);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder holder, SnsNewUserListBean snsNewUserListBean) {
        //头像
        if (!TextUtils.isEmpty(snsNewUserListBean.getAvatar())){
            CircleImageView imageView = holder.getView(R.id.imgAvatar);
            imageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(snsNewUserListBean.getAvatar())
                    .imageView(imageView).build() );
        }else {
            holder.setImageResource(R.id.imgAvatar,R.mipmap.bg_photo);
        }

        holder.setText(R.id.txtName,snsNewUserListBean.getName());
        holder.setText(R.id.txtMajor,snsNewUserListBean.getMajor());

        holder.addOnClickListener(R.id.btnFocus);
        holder.addOnClickListener(R.id.imgAvatar);

        // Both branches set the background, label and text colour, because rows are recycled. A
        // value of 1 shows the followed style labelled 已关注 (followed) in white; any other value
        // shows the follow style labelled 关注 (follow) in blue.
        if (snsNewUserListBean.getIs_follow() == 1){
            holder.setBackgroundRes(R.id.btnFocus,R.drawable.sns_recommend_btn_follow);
            holder.setText(R.id.btnFocus,"已关注");
            holder.setTextColor(R.id.btnFocus, Color.parseColor("#ffffff"));
        }else {
            holder.setBackgroundRes(R.id.btnFocus,R.drawable.sns_recommend_btn_un_follow);
            holder.setText(R.id.btnFocus,"关注");
            holder.setTextColor(R.id.btnFocus, Color.parseColor("#4c8ee0"));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsNewUserListBean item) {
        bindItem(helper,item);
    }
}
