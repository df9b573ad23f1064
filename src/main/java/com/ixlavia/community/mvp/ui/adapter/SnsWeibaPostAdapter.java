/*
 * Post list adapter. convert passes each post bean to bindItem, which fills the author name and
 * avatar, the formatted post time, the title, an optional linked description, the read and reply
 * counts, and an image grid. The avatar is registered as a child click. The image grid gets a new
 * PostImageGridAdapter on each bind, so it shows at most nine images.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsPostsBean;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.utils.TextSpanUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SnsWeibaPostAdapter extends BaseQuickAdapter<SnsPostsBean,BaseViewHolder> {

    private Context context;
    private ImageLoader imageLoader;

    public SnsWeibaPostAdapter(Context context,ImageLoader imageLoader) {
        super(R.layout.sns_item_weiba_detail, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    protected void bindItem(BaseViewHolder holder, SnsPostsBean data) {
        holder.setText(R.id.tv_post_user_name, data.getName());
        // A null avatar is turned into an empty url, so the builder always receives a string.
        String url = data.getAvatar() != null ? data.getAvatar() : "";
        imageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .url(url)
                .imageView((ImageView) holder.getView(R.id.img_post_user_header))
                .placeholder(R.drawable.sns_default_user).c(true).errorPic(R.drawable.sns_default_user)
                .build() );
        holder.addOnClickListener(R.id.img_post_user_header);
        // The numeric post time is turned into a string by concatenation before RelativeTimeUtils
        // formats it.
        holder.setText(R.id.tv_date, RelativeTimeUtils.formatRelativeTimeString(data.getPost_time() + ""));
        holder.setText(R.id.tv_post_title, data.getTitle());
        // Empty content hides the description; otherwise TextSpanUtils renders the content into
        // the view, which is then shown. Visibility is set in both branches because rows are
        // recycled.
        if (TextUtils.isEmpty(data.getContent())) {
            holder.setVisible(R.id.tv_post_des, false);
        } else {
            TextSpanUtils.displayLinkedText(context, data.getContent(), (TextView) holder.getView(R.id.tv_post_des));
            holder.setVisible(R.id.tv_post_des, true);
        }
        holder.setText(R.id.tv_post_read, String.valueOf(data.getRead_count()));
        holder.setText(R.id.tv_post_comment, String.valueOf(data.getReply_count()));

        // A null or empty image list hides the grid; otherwise a new grid adapter is built for
        // this post's images.
        if (data.getImg() != null && !data.getImg().isEmpty()) {
            holder.setVisible(R.id.grid, true);
            holder.setAdapter(R.id.grid, new PostImageGridAdapter(context, data.getImg(),imageLoader));
            holder.setOnItemClickListener(R.id.grid, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
        } else {
            holder.setVisible(R.id.grid, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsPostsBean item) {
        bindItem(helper,item);
    }
}
