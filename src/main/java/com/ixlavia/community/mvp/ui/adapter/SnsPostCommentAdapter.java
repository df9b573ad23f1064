/*
 * Fills each sns_item_comment row from a SnsPostCommentBean with the commenter's name, avatar,
 * formatted content and relative time, using the Context and ImageLoader given to the constructor.
 * convert hands off to bindComment. The avatar view is registered as a clickable child for the
 * base adapter's child-click listener.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsPostCommentBean;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.utils.TextSpanUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：评论列表适配器
 */

public class SnsPostCommentAdapter extends BaseQuickAdapter<SnsPostCommentBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public SnsPostCommentAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.sns_item_comment, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SnsPostCommentBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, SnsPostCommentBean item) {
        // Empty or null values are turned into empty strings up front. The name is therefore
        // always overwritten, and the avatar load always runs with sns_default_user as the
        // placeholder.
        String uname = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";
        String imgurl = item.getAvatar() == null ? "" : item.getAvatar();
        helper.setText(R.id.comment_user_name, uname);
        helper.addOnClickListener(R.id.comment_user_avatar);
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                        .url(imgurl)
                        .imageView((ImageView) helper.getView(R.id.comment_user_avatar))
                        .c(true)
                        .a(true)
                        .placeholder(R.drawable.sns_default_user)
                        .build()
        );
        // The body goes through TextSpanUtils.appendFormattedText with 14 as the last argument,
        // the same call SnsCommentAdapter makes.
        TextSpanUtils.appendFormattedText(context, item.getContent(), (TextView) helper.getView(R.id.comment_content), 14);
        // If formatRelativeTime throws, the stack trace is printed and the raw ctime value is
        // shown instead.
        try {
            helper.setText(R.id.comment_ctime, RelativeTimeUtils.formatRelativeTime(item.getCtime()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.comment_ctime, String.valueOf(item.getCtime()));
        }
    }
}
