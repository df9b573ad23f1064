/*
 * Holds two adapters. LearnTextBookListAdapter lists terms and highlights the row whose data index
 * equals selectedPosition in blue text on grey, with every other row in dark text on white. The
 * package-private LearnTextbookListAdapter is a plain list adapter over textbook beans, showing
 * cover, title, course name and price per row. The order list adapter creates one of these for
 * each order's items.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class LearnTextBookListAdapter extends BaseQuickAdapter<LearnTextbookTermBean, BaseViewHolder> {

    /**
     * -2 is below every data index a bound row can have, so no term starts highlighted.
     */
    private int selectedPosition=-2;

    public LearnTextBookListAdapter() {
        super(R.layout.learn_item_textbook_semester, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnTextbookTermBean item) {
        bindTerm(holder, item);
    }

    //设置选中position
    public void setSelectedPosition(int position) {
        // Only stores the data index; no rows are refreshed here, so the caller must notify the
        // adapter for the highlight to move.
        this.selectedPosition = position;
    }

    //将接收到的数据和相应的控件绑定
    protected void bindTerm(BaseViewHolder holder, LearnTextbookTermBean data) {
        holder.setText(R.id.txt_semester, data.getTermName());
        // Default colours are applied first so a recycled row that was highlighted is reset before
        // the check below.
        holder.setTextColor(R.id.txt_semester,Color.parseColor("#333333"));
        holder.setBackgroundColor(R.id.layout_term,Color.parseColor("#ffffff"));
        // Adapter position minus header count gives the data index. For example, with one header
        // the row at adapter position 3 is data index 2 and is highlighted when selectedPosition
        // is 2.
        if (selectedPosition ==holder.getAdapterPosition() - getHeaderLayoutCount()) {
            holder.setTextColor(R.id.txt_semester,Color.parseColor("#198cff"));
            holder.setBackgroundColor(R.id.layout_term,Color.parseColor("#f5f5f5"));
        }
    }


}

class LearnTextbookListAdapter extends BaseAdapter {

    /**
     * Kept as passed in; getCount and getBook read it on each call.
     */
    private List<LearnTextbookBean> books;
    private Context context;
    private ImageLoader imageLoader;

    public LearnTextbookListAdapter(Context context, List<LearnTextbookBean> books) {
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.books = books;
    }

    public LearnTextbookBean getBook(int position) {
        return books.get(position);
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return getBook(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches child views only when no recycled view is offered; a recycled view
        // brings its ViewHolder back through the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.learn_adapter_textbook_order, null);
            holder = new ViewHolder();
            holder.bookName = view.findViewById(R.id.bookName);
            holder.bookIntro = view.findViewById(R.id.bookIntro);
            holder.bookPrice = view.findViewById(R.id.bookPrice);
            holder.bookImage = view.findViewById(R.id.bookImage);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        LearnTextbookBean item = getBook(position);
        if (!TextUtils.isEmpty(item.getCover())) {
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(item.getCover()).imageView(holder.bookImage).build());
        } else {
            // Without a cover, any load on the image view is cleared and the drawable removed, so
            // a recycled row does not keep another book's cover.
            imageLoader.clear(context, ImageConfigImpl.builder().imageView(holder.bookImage).build());
            holder.bookImage.setImageDrawable(null);
        }
        //教材名称
        if (!TextUtils.isEmpty(item.getTextbookName())) {
            holder.bookName.setText(item.getTextbookName());

        } else {
            // Each text field is reset to "" when empty, for the same recycling reason as the
            // cover.
            holder.bookName.setText("");
        }

        //课程名称
        if (!TextUtils.isEmpty(item.getCourseName())) {
            holder.bookIntro.setText(item.getCourseName());

        } else {
            holder.bookIntro.setText("");
        }
        //价格
        if (!TextUtils.isEmpty(item.getPrice())) {
            // For example, a price of "35.00" displays as "¥35.00".
            holder.bookPrice.setText("¥" + item.getPrice());
        } else {
            holder.bookPrice.setText("");
        }


        return view;
    }


    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    static class ViewHolder {
        TextView bookName, bookIntro, bookPrice;
        ImageView bookImage;
    }
}
