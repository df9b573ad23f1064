/*
 * Grid adapter for expression icons. Each string item names a drawable that is looked up with an
 * sns_ prefix and shown in a recycled row. getView inflates or reuses the row and sets the icon,
 * then calls layoutItem to size it. The row height comes from the grandparent container's measured
 * height, less a fixed offset, split into four.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.community.R;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ExpressionAdapter extends ArrayAdapter<String> {
    protected int size;
    protected final int iconSize;
    protected int width; //item 宽度
    protected int height; //item 高度
    /**
     * Width-to-height factor used while width is still zero: a size of 48 gives a width of 96.
     */
    protected double ratio = 2;

    public ExpressionAdapter(Context context, int textViewResourceId,
                             List<String> objects) {
        super(context, textViewResourceId, objects);
        size = ArmsUtils.a(context,24);
        iconSize = size;
    }


    /**
     * The icon is resized only when size differs from the icon size captured at construction. The
     * row height is recomputed on every bind, so it follows the container's latest measurement.
     */
    protected void layoutItem(ViewHolder holder, ViewGroup parent) {
        if (iconSize != size) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
            holder.icon.setLayoutParams(params);
        }
        width = (width!=0)?width:(int)(size * ratio);
        height = (height!=0)?height:size;
        // 每行占父容器高度（减去边距）的四分之一
        int rowHeight = (((View)parent.getParent()).getMeasuredHeight() - ArmsUtils.a(getContext(),22)) / 4;
        // For a grandparent measuring 600 and an offset of 40, each row gets 140, so four rows
        // fill the space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight);
        holder.root.setLayoutParams(params);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sns_row_expression, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.iv_emoticon);
            holder.root = (LinearLayout)convertView.findViewById(R.id.ly_root);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        String name = getItem(position);
        // getIdentifier yields 0 when no drawable named sns_ plus the item exists in the app
        // package.
        int resId = getContext().getResources().getIdentifier("sns_"+name, "drawable", getContext().getPackageName());

        holder.icon.setImageResource(resId);
        layoutItem(holder, parent);

        return convertView;
    }

    public static class ViewHolder {
        ImageView icon;
        LinearLayout root;
    }

}
