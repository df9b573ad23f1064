/*
 * Fills each sns_item_comment row from a SnsCommentBean with the commenter's name, avatar,
 * formatted comment text and relative time. convert hands off to bindComment, which uses the
 * Context and ImageLoader given to the constructor. The avatar view is registered as a clickable
 * child, so taps on it reach the base adapter's child-click listener.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.model.bean.SnsCommentBean;
import com.ixlavia.community.utils.RelativeTimeUtils;
import com.ixlavia.community.utils.TextSpanUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Describe：评论列表适配器
 */

public class SnsCommentAdapter extends BaseQuickAdapter<SnsCommentBean, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public SnsCommentAdapter(Context context, ImageLoader imageLoader) {
        super(R.layout.sns_item_comment, null);
        this.imageLoader = imageLoader;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SnsCommentBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, SnsCommentBean item) {

        // The name is written only when it is non-empty; an empty name leaves the text view as it
        // was.
        if (!TextUtils.isEmpty(item.getUname()))
            helper.setText(R.id.comment_user_name, item.getUname());
        helper.addOnClickListener(R.id.comment_user_avatar);
        // With no avatar URL, the default user drawable is set directly. A recycled row therefore
        // never keeps a previous commenter's picture in this case.
        if (!TextUtils.isEmpty(item.getAvatar()))
            imageLoader.loadImage(context, ImageConfigImpl.builder().placeholder(R.drawable.sns_default_user)
                            .errorPic(R.drawable.sns_default_user)
                            .url(item.getAvatar())
                            .imageView((ImageView) helper.getView(R.id.comment_user_avatar))
                            .c(true)
                            .build()
            );
        else
            helper.setImageResource(R.id.comment_user_avatar, R.drawable.sns_default_user);
        // The comment body is passed through TextSpanUtils.appendFormattedText into the content
        // view, with 14 as the last argument.
        TextSpanUtils.appendFormattedText(context, item.getContent(), (TextView) helper.getView(R.id.comment_content), 14);
        // If formatRelativeTime throws for this ctime, the stack trace is printed and the raw
        // ctime value is shown instead.
        try {
            helper.setText(R.id.comment_ctime, RelativeTimeUtils.formatRelativeTime(item.getCtime()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.comment_ctime, String.valueOf(item.getCtime()));
        }

    }
}
