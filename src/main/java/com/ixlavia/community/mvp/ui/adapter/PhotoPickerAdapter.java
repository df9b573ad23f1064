/*
 * Photo picker grid of up to nine image urls. When at least one but fewer than nine are picked, an
 * extra final cell shows an add-picture icon. getCount sets the number of cells, and isAddButton
 * tells getView which cell gets the icon instead of a loaded image.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlavia.community.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class PhotoPickerAdapter extends BaseListAdapter<String>{

    private ImageLoader imageLoader;
    private Context context;

    public PhotoPickerAdapter(Context context,ImageLoader imageLoader) {
        super(context);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * True only for the last cell while there are fewer than nine items: with 3 urls getCount is
     * 4, so position 3 is the add cell.
     */
    public boolean isAddButton(int position) {
        return position == getCount() - 1 && getData().size() < 9;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        if (count == 0) {
            return count;
        } else {
            // No data gives no cells, so the add cell does not appear on an empty list. Nine or
            // more items give exactly nine cells and no add cell.
            return count >= 9 ? 9 : ++count;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sns_item_gridview_home_pic, null);
            holder = new PhotoViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgPhoto);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        // This check comes before getItem because the add cell sits one position past the last
        // url.
        if (isAddButton(position)) {
            holder.imageView.setImageResource(R.drawable.sns_icon_addpic_unfocused);
        } else {
            imageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(getItem(position))
                    .imageView(holder.imageView)
                    .placeholder(R.drawable.sns_default_bg)
                    .a(true)
                    .errorPic(R.drawable.sns_default_bg)
                    .build() );
        }
        return convertView;
    }

    static class PhotoViewHolder {
        ImageView imageView;
    }

}
