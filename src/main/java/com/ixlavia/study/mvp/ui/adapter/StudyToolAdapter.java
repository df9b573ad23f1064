/*
 * Feeds a list-type widget from a list of StudyToolBean: the count and items come straight from
 * that list, each id is its position, and getView builds one TextView per cell (or reuses one),
 * drawing the bean's mipmap resource above its title.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyToolBean;

import java.util.List;

/** Tool grid: each cell is the tool's icon above its title. */
public class StudyToolAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so changes to it appear once the adapter is told its
     * data changed.
     */
    private final List<StudyToolBean> tools;

    public StudyToolAdapter(Context context, List<StudyToolBean> tools) {
        this.context = context;
        this.tools = tools;
    }

    @Override
    public int getCount() {
        return tools.size();
    }

    @Override
    public StudyToolBean getItem(int position) {
        return tools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; each property below is set again
        // because a reused cell still holds the previous item's text and icon.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px of top and bottom padding and
        // 12 px between icon and title.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, pad, 0, pad);
        cell.setCompoundDrawablePadding(pad / 2);
        cell.setText(getItem(position).getTitle());
        cell.setCompoundDrawablesWithIntrinsicBounds(0, getItem(position).getMipmapRes(), 0, 0);
        return cell;
    }
}
