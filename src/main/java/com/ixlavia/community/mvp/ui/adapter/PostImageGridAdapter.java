/*
 * Grid adapter for a post's image beans that shows at most nine cells. Each cell loads the bean's
 * small url into its recycled image view through the injected image loader. A default background
 * serves as both the placeholder and the error image.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsPostsImgBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * gridview展示图片的adapter
 */
public class PostImageGridAdapter extends BaseListAdapter<SnsPostsImgBean> {

    private ImageLoader imageLoader;
    private Context context;

    public PostImageGridAdapter(Context context, List<SnsPostsImgBean> dataBeanList,ImageLoader imageLoader) {
        super(context, dataBeanList);

        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        // Lists longer than nine show only their first nine entries; the backing list itself is
        // left as it is.
        return super.getCount() <= 9 ? super.getCount() : 9;
    }

    /**
     * The holder is cached on the row's tag, so recycled rows skip findViewById.
     */
    class GridViewHolder {
        LinearLayout parentLayout;
        ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder maHolder = null;
        if (convertView == null) {
            maHolder = new GridViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sns_item_gridview_home_pic, null);
            maHolder.parentLayout = (LinearLayout)convertView.findViewById(R.id.layoutParent);
            maHolder.imageView = (ImageView)convertView.findViewById(R.id.imgPhoto);
            convertView.setTag(maHolder);
        } else {
            maHolder = (GridViewHolder) convertView.getTag();
        }

        SnsPostsImgBean dataBean = getItem(position);
        // The loader is called again on every bind, so a reused row's image view is pointed at the
        // new bean's small url.
        imageLoader.loadImage(context,ImageConfigImpl
                .builder()
                .url(dataBean.getSmall())
                .imageView(maHolder.imageView)
                .placeholder(R.drawable.sns_default_bg)
                .a(true)
                .errorPic(R.drawable.sns_default_bg)
                .build() );

        return convertView;
    }

}
