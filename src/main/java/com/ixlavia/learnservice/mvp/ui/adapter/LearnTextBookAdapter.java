/*
 * Shows textbooks with an optional selection mode. Each bean carries its own selected flag:
 * toggleItem flips it, and getCheckedItems collects the flagged beans in data order. bindBook
 * shows a checkbox mirroring that flag only while editMode is on. setEditMode and toggleItem both
 * rebind every row, so checkboxes appear, hide or update at once.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;

public class LearnTextBookAdapter extends BaseQuickAdapter<LearnTextbookBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    /**
     * Starts false, so checkboxes are hidden until setEditMode(true) is called.
     */
    private boolean editMode;
    private Context context;

    public LearnTextBookAdapter(Context context) {
        super(R.layout.learn_fragment_textbook_adapter_item, null);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnTextbookBean item) {
        bindBook(holder, item);
    }

    //获取选中教材
    public List<LearnTextbookBean> getCheckedItems() {
        // Builds a new list each call, holding the same bean objects in data order; it is empty
        // when nothing is flagged.
        List<LearnTextbookBean> textbookBeans = new ArrayList<>();
        for (LearnTextbookBean item : getData()) {
            if (item.isFlag() == true) {
                textbookBeans.add(item);
            }
        }
        return textbookBeans;
    }

    //选中/取消选中
    public void toggleItem(int position) {
        // position is a data index into getData(), not an adapter position counting headers; an
        // index outside the list throws IndexOutOfBoundsException.
        if (getData().get(position).isFlag()) {
            getData().get(position).setFlag(false);
        } else {
            getData().get(position).setFlag(true);
        }
        // Rebinds all rows so the changed checkbox reflects the new flag.
        notifyDataSetChanged();
    }

    //将接收到的数据和相应的控件绑定
    protected void bindBook(BaseViewHolder holder, LearnTextbookBean data) {

        // The cover, book name and course name are each set only when non-empty.
        if (!TextUtils.isEmpty(data.getCover())) {
            imageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(data.getCover())
                    .imageView((ImageView) holder.getView(R.id.bookImage))
                    .build());
        }

        if (!TextUtils.isEmpty(data.getTextbookName())) {
            holder.setText(R.id.bookName, data.getTextbookName());
        }

        if (!TextUtils.isEmpty(data.getCourseName())) {
            holder.setText(R.id.bookIntro, data.getCourseName());
        }

        CheckBox choice = holder.getView(R.id.choice);
        // The checkbox state is driven by the bean's flag on every bind, so recycled rows show the
        // right selection.
        if (editMode) {
            choice.setVisibility(View.VISIBLE);
            if (data.isFlag()) {
                choice.setChecked(true);
            } else {
                choice.setChecked(false);
            }
        } else {
            choice.setVisibility(View.GONE);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

}
