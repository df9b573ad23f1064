package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.jess.arms.http.imageloader.c_2;
import com.jess.arms.http.imageloader.glide.h;

import java.util.List;

/**
 * Adapter for a list view of textbooks. It keeps the caller's list by reference, so changes to
 * that list show once notifyDataSetChanged is called.
 */
public class LearnTextbookListAdapter extends BaseAdapter {

    private List<LearnTextbookBean> books;
    private Context context;
    private c_2 imageLoader;

    public LearnTextbookListAdapter(Context context, List<LearnTextbookBean> books) {
        this.context = context;
        imageLoader = com.jess.arms.c.a_2.b(context).e();
        // books must not be null, because getCount and getBook call it directly.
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
        // The position serves as the id, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Row views are inflated and their children looked up only once. A recycled view carries
        // its ViewHolder in its tag.
        if (view == null) {
            // This is the same row layout the order adapter uses, so both lists look alike.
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
            imageLoader.a(context, h.r().a(item.getCover()).a(holder.bookImage).a());
        }
        //教材名称
        if (!TextUtils.isEmpty(item.getTextbookName())) {
            holder.bookName.setText(item.getTextbookName());

        }

        //课程名称
        if (!TextUtils.isEmpty(item.getCourseName())) {
            holder.bookIntro.setText(item.getCourseName());

        }
        //价格
        if (!TextUtils.isEmpty(item.getPrice())) {
            // Same price format as the order list, e.g. "25.00" shows as "¥25.00".
            holder.bookPrice.setText("¥" + item.getPrice());
        }


        return view;
    }


    static class ViewHolder {
        TextView bookName, bookIntro, bookPrice;
        ImageView bookImage;
    }
}
