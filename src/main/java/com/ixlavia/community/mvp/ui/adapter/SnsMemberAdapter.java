/*
 * Shows group members with an avatar, display name, intro and a follow button whose look depends
 * on follow state. convert hands off to bindMember. findMemberByUid lets callers find a member's
 * bean in the current data by uid.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsMemberBean;
import com.ixlavia.community.utils.AccessUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：小组成员列表适配器
 */

public class SnsMemberAdapter extends BaseQuickAdapter<SnsMemberBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;

    public SnsMemberAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.sns_item_memeber_list, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    /**
     * Returns the first bean in the adapter's data whose uid equals the given one, or null. getUid
     * is called on each bean, so no bean may have a null uid.
     */
    public SnsMemberBean findMemberByUid(String uid) {
        for (SnsMemberBean bean : getData()) {
            if (bean.getUid().equals(uid))
                return bean;
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsMemberBean item) {
        bindMember(helper, item);
    }

    protected void bindMember(BaseViewHolder helper, SnsMemberBean item) {
        // A null avatar is turned into an empty URL, so the loader is always called, with
        // sns_default_user as the placeholder.
        String imgurl = item.getAvatar() == null ? "" : item.getAvatar();
        imageLoader.loadImage(context, ImageConfigImpl.builder().url(imgurl)
                        .imageView((ImageView) helper.getView(R.id.image_photo))
                        .c(true)
                        .a(true)
                        .placeholder(R.drawable.sns_default_user)
                        .build()
        );
        // The display name prefers name and falls back to uname, and an empty intro is shown as an
        // empty string.
        String mname = !TextUtils.isEmpty(item.getName()) ? item.getName() : item.getUname();
        helper.setText(R.id.unnames, mname);
        String mintro = !TextUtils.isEmpty(item.getIntro()) ? item.getIntro() : "";
        helper.setText(R.id.uncontent, mintro);
        // When AccessUtils.isTypeThree holds for is_follow, the button is hidden. Otherwise an
        // is_follow of exactly 1 gets the gray followed style and label, and any other value gets
        // the blue follow style. In both cases the button is a clickable child.
        if (AccessUtils.isTypeThree(item.getIs_follow()))
            helper.setVisible(R.id.image_add, false);
        else {
            helper.setVisible(R.id.image_add, true);
            if (item.getIs_follow() == 1) {
                helper.setBackgroundRes(R.id.image_add, R.drawable.sns_roundbackground_weiba_gray_digg);
                helper.setText(R.id.image_add, context.getString(R.string.sns_fav_followed));
                helper.setTextColor(R.id.image_add, Color.parseColor("#dddddd"));
            } else {
                helper.setBackgroundRes(R.id.image_add, R.drawable.sns_roundbackground_weiba_blue_digg);
                helper.setText(R.id.image_add, context.getString(R.string.sns_fav_add_followed_ta));
                helper.setTextColor(R.id.image_add, Color.parseColor("#4c8ee0"));
            }
            helper.addOnClickListener(R.id.image_add);
        }
    }
}
