/*
 * Binds textbook order rows, each showing a cover image, textbook name, course name and price from
 * a LearnTextbookBean. The adapter starts with no data list, and the image loader comes from the
 * app component of the given context. convert casts every item before handing it to bindBookItem.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 书本订单
 */

public class LearnTextBookOrderAdapter extends BaseQuickAdapter {

    private Context context;
    private ImageLoader imageLoader;

    public LearnTextBookOrderAdapter(Context context) {
        super(R.layout.learn_adapter_textbook_order, null);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Every branch writes its view, even for empty values, because rows are recycled and a view
     * left alone would keep the previous item's content.
     */
    protected void bindBookItem(BaseViewHolder helper, final LearnTextbookBean item) {
        if (!TextUtils.isEmpty(item.getCover())) {
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getCover())
                    .imageView((ImageView) helper.getView(R.id.bookImage)).errorPic(R.mipmap.learn_textbook).placeholder(R.mipmap.learn_textbook).build());
        } else {
            // With no cover, any earlier load on the recycled ImageView is cleared before the
            // default textbook image is set, so a late response cannot replace it.
            imageLoader.clear(context, ImageConfigImpl.builder().imageView((ImageView) helper.getView(R.id.bookImage)).build());
            helper.setImageResource(R.id.bookImage, R.mipmap.learn_textbook);
        }
        //教材名称
        if (!TextUtils.isEmpty(item.getTextbookName())) {
            helper.setText(R.id.bookName, item.getTextbookName());
        } else {
            helper.setText(R.id.bookName, "");
        }

        //课程名称
        if (!TextUtils.isEmpty(item.getCourseName())) {
            helper.setText(R.id.bookIntro, item.getCourseName());
        } else {
            helper.setText(R.id.bookIntro, "");
        }

        //价格
        if (!TextUtils.isEmpty(item.getPrice())) {
            // The price string is shown with a yen prefix, so "12.50" becomes "¥12.50".
            helper.setText(R.id.bookPrice, "¥" + item.getPrice());
        } else {
            helper.setText(R.id.bookPrice, "");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be LearnTextbookBean instances; any other type fails this cast with
        // ClassCastException.
        bindBookItem(helper, (LearnTextbookBean) item);
    }
}
