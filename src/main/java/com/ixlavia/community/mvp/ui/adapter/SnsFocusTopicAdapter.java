/*
 * Shows followed topics, each row with a picture, the topic name wrapped in hash marks and a
 * discussion count. convert hands off to bindTopic, which uses the Context and ImageLoader given
 * to the constructor.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsNewTopicBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：关注话题列表
 */

public class SnsFocusTopicAdapter extends BaseQuickAdapter<SnsNewTopicBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;

    public SnsFocusTopicAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.sns_item_focus_list_head, null);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsNewTopicBean item) {
        bindTopic(helper, item);
    }

    protected void bindTopic(BaseViewHolder helper, SnsNewTopicBean item) {
        // An empty pic URL sets default_image directly. Otherwise default_image also serves as the
        // placeholder and error image for the load.
        if (!TextUtils.isEmpty(item.getPic()))
            imageLoader.loadImage(context, ImageConfigImpl.builder()
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .url(item.getPic())
                            .imageView((ImageView) helper.getView(R.id.imgIcon))
                            .b(true)
                            .build()
            );
        else
            helper.setImageResource(R.id.imgIcon, R.mipmap.default_image);
        // A topic named study is shown as #study#.
        helper.setText(R.id.txtTopicName, "#" + item.getTopic_name() + "#");
        // The count is placed into the sns_discuss_number resource with String.format. That
        // resource's format specifier must therefore match the type getCount returns.
        helper.setText(R.id.txtTopicDiscuss, String.format(context.getResources().getString(R.string.sns_discuss_number), item.getCount()));

    }
}
