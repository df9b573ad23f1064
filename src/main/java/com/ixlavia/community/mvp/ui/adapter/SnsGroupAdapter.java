/*
 * Renders group rows in two sections, joined groups and all groups, with a section header on the
 * first row of each. The sections are held in the adapter's own lists, joinedGroups and allGroups.
 * addGroup fills them, and the find and remove methods work on them. They are separate from the
 * data the base adapter displays, so callers must pass them on for display. bindGroup shows a
 * focus button and member count for TYPE_ALL rows and a message for other rows.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsGroupBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：学习小组列表适配器
 */

public class SnsGroupAdapter extends BaseQuickAdapter<SnsGroupBean, BaseViewHolder> {
    private List<SnsGroupBean> joinedGroups;
    private Context context;
    private ImageLoader imageLoader;
    private List<SnsGroupBean> allGroups;

    public SnsGroupAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.sns_item_group, null);
        this.context = context;
        this.imageLoader = imageLoader;
        joinedGroups = new ArrayList<>();
        allGroups = new ArrayList<>();
    }

    /**
     * Scans joinedGroups in order and returns the first group with this weiba id, or null.
     */
    public SnsGroupBean findJoinedGroup(int weibaId) {
        for (SnsGroupBean bean : getJoinedGroups()) {
            if (bean.getWeiba_id() == weibaId)
                return bean;
        }
        return null;
    }

    /**
     * Same lookup as findJoinedGroup, run over allGroups.
     */
    public SnsGroupBean findAllGroup(int weibaId) {
        for (SnsGroupBean bean : getAllGroups()) {
            if (bean.getWeiba_id() == weibaId)
                return bean;
        }
        return null;
    }

    public List<SnsGroupBean> getJoinedGroups() {
        return joinedGroups;
    }

    public List<SnsGroupBean> getAllGroups() {
        return allGroups;
    }

    /**
     * Tags the bean with its section type. It receives the section header text only if its list is
     * still empty, so only the first bean added to each list carries a header. Any other type
     * value is ignored and the bean is not stored.
     */
    public void addGroup(int type, SnsGroupBean bean) {
        switch (type) {
            case SnsGroupBean.TYPE_MY:
                bean.setType(SnsGroupBean.TYPE_MY);
                if (joinedGroups.isEmpty())
                    bean.setHeader("我的小组");
                joinedGroups.add(bean);
                break;
            case SnsGroupBean.TYPE_ALL:
                bean.setType(SnsGroupBean.TYPE_ALL);
                if (allGroups.isEmpty())
                    bean.setHeader("全部小组");
                allGroups.add(bean);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsGroupBean item) {

        bindGroup(helper, item);
    }

    protected void bindGroup(BaseViewHolder helper, SnsGroupBean item) {
        if (!TextUtils.isEmpty(item.getLogo()))
            imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .url(item.getLogo())
                            .imageView((ImageView) helper.getView(R.id.imgIcon))
                            .build()
            );
        else
            helper.setImageResource(R.id.imgIcon, R.mipmap.default_image);
        helper.setText(R.id.txtGroupName, item.getWeiba_name());
        // setGone with true shows the header view and sets its text, while rows without a header
        // collapse it.
        if (!TextUtils.isEmpty(item.getHeader()))
            helper.setGone(R.id.txtGroup, true).setText(R.id.txtGroup, item.getHeader());
        else
            helper.setGone(R.id.txtGroup, false);
        // All-groups rows show the focus button as a clickable child and a member count; a count
        // of 12 gives 12 followed by the member suffix. Other rows hide both buttons and show msg,
        // or an empty string when msg is null.
        if (item.getType() == SnsGroupBean.TYPE_ALL) {
            helper.setVisible(R.id.btnFocus, true)
                    .setVisible(R.id.btnDynamicNumber, false);
            helper.addOnClickListener(R.id.btnFocus);
            helper.setText(R.id.txtHint, String.format("%d个成员", item.getCount()));
        } else {
            helper.setVisible(R.id.btnFocus, false)
                    .setVisible(R.id.btnDynamicNumber, false);
            helper.setText(R.id.txtHint, item.getMsg() == null ? "" : item.getMsg());
        }

    }

    /**
     * Builds a new list without every group whose weiba id matches and assigns it to allGroups;
     * the base adapter's data is left alone. If the removed group was at index 0, the header
     * passes to the next kept group. For [A (header), B, C], removing A gives [B (header), C], and
     * removing B gives [A (header), C]. A null bean or an empty list returns at once.
     */
    public void removeFromAllGroups(SnsGroupBean bean) {
        if (bean == null)
            return;
        if (allGroups.isEmpty())
            return;
        List<SnsGroupBean> newAllgroups = new ArrayList<>();
        boolean isHeader = false;
        for (int i = 0; i < allGroups.size(); i++) {
            if (allGroups.get(i).getWeiba_id() == bean.getWeiba_id()) {
                // removing the first entry hands its section header to the next one
                if (i == 0)
                    isHeader = true;
                continue;
            }
            if (isHeader) {
                allGroups.get(i).setHeader("全部小组");
                newAllgroups.add(allGroups.get(i));
                isHeader = false;
            } else {
                newAllgroups.add(allGroups.get(i));
            }
        }
        allGroups = newAllgroups;
    }

}
