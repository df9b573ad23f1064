/*
 * Binds group members into rows that show an avatar, a name, a role badge and an optional section
 * header. Members whose groupOwner is 0 or 1 form an admin section, and its header appears only at
 * layout position 0. Every other member gets the student badge and is grouped by the first pinyin
 * initial of the name. getPositionForLetter finds the first such row for each initial, so only
 * that row shows the header letter.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ImMemberBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 成员
 */
public class IMGroupMembersAdapter extends BaseQuickAdapter<ImMemberBean,BaseViewHolder>{

    private ImageLoader imageLoader;

    /**
     * mContext is set before the image loader is fetched because the app component is obtained
     * from that context. The adapter starts with no data.
     */
    public IMGroupMembersAdapter(Context context){
        super(R.layout.im_item_group_members,null);
        this.mContext = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.mContext).imageLoader();
    }

    /**
     * Produces exactly one character per input character: the first character of PinyinHelper.toHanyuPinyinStringArray's first
     * result when that result is non-null, otherwise the character itself. An empty name gives an
     * empty string.
     */
    private static String toPinyinInitials(String chinese){
        String pinyinName = "";
        char[] nameChar = chinese.toCharArray();
        for (int i = 0; i < nameChar.length; i++) {
            // 能转成拼音的字符取拼音首字母，其余字符原样保留
            String[] pys = PinyinHelper.toHanyuPinyinStringArray(nameChar[i]);
            if (pys != null) {
                pinyinName += pys[0].charAt(0);
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * Returns the first non-owner, non-admin index whose lower-cased initials start with s, or -1. Every call
     * recomputes initials for every row. Names must be non-empty, because charAt(0) is read.
     */
    public int getPositionForLetter(int s){
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getGroupOwner() == 0 || getItem(i).getGroupOwner() == 1) continue;
            String py = toPinyinInitials(getItem(i).getName()).toLowerCase();
            char first = py.charAt(0);
            if (first == s) return i;
        }
        return -1;
    }

    protected void bindMember(BaseViewHolder holder,ImMemberBean bean){
        // Role 0 gets the red head-teacher badge and role 1 the orange admin badge.
        if (bean.getGroupOwner() == 0||bean.getGroupOwner() == 1){
            if (holder.getLayoutPosition() == 0){
                holder.getView(R.id.catalogArea).setVisibility(View.VISIBLE);
                holder.setText(R.id.catalogArea,"管理员");
            }else{
                holder.getView(R.id.catalogArea).setVisibility(View.GONE);
            }

            if (bean.getGroupOwner() == 0) {
                holder.setText(R.id.userType,"班主任");
                holder.setBackgroundRes(R.id.userType,R.drawable.im_bg_red);
            }else{
                holder.setText(R.id.userType,"管理员");
                holder.setBackgroundRes(R.id.userType,R.drawable.im_bg_org);
            }
        }else{
            // Only the first student row with a given initial shows the header. For two names
            // starting with 张 and 赵, both initials are z, so only the earlier row shows Z. Each
            // bind scans the whole list through getPositionForLetter, and the match uses the
            // lower-cased letter while the header shows the upper-cased one.
            char catalog=toPinyinInitials(bean.getName()).toLowerCase().charAt(0);
            if (holder.getLayoutPosition()==getPositionForLetter(catalog)){
                holder.getView(R.id.catalogArea).setVisibility(View.VISIBLE);
                holder.setText(R.id.catalogArea,toPinyinInitials(bean.getName()).toUpperCase().charAt(0)+"");
            }else{
                holder.getView(R.id.catalogArea).setVisibility(View.GONE);
            }
            holder.setText(R.id.userType,"学生");
            holder.setBackgroundRes(R.id.userType,R.drawable.im_bg_blue);
        }

        // Both branches set the avatar, so a recycled row never keeps the previous member's
        // picture. The placeholder also shows while the image loads and when loading fails.
        if (!TextUtils.isEmpty(bean.getUserPic())) {
            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .placeholder(R.mipmap.bg_photo)
                    .errorPic(R.mipmap.bg_photo)
                    .url(bean.getUserPic())
                    .imageView((ImageView) holder.getView(R.id.avatar))
                    .build());
        } else {
            holder.setImageResource(R.id.avatar, R.mipmap.bg_photo);
        }

        holder.setText(R.id.name,bean.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, ImMemberBean item) {
        bindMember(helper,item);
    }

}
