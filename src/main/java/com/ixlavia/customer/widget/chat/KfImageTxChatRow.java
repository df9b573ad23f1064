/*
 * Picture row for images the user sent. After the base sets the text, the position tag and the
 * listeners, this row hides the text, shows the image view and loads message.filePath into it
 * through the injected image loader, on the right layout.
 */
package com.ixlavia.customer.widget.chat;

import android.content.Context;
import android.view.View;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.moor.imkf.model.entity.FromToMessage;

public class KfImageTxChatRow extends KfBaseChatRow {
    private final ImageLoader imageLoader;

    public KfImageTxChatRow(int type, ImageLoader imageLoader) {
        super(type);
        this.imageLoader = imageLoader;
    }

    @Override
    protected boolean isSend() {
        return true;
    }

    @Override
    public void buildChattingBaseData(Context context, KfBaseHolder holder, FromToMessage message, int position) {
        super.buildChattingBaseData(context, holder, message, position);
        // The hidden content view keeps its position tag, so a tap on the image still reaches the
        // click listener with this row's position.
        holder.getContent().setVisibility(View.GONE);
        holder.getImage().setVisibility(View.VISIBLE);
        imageLoader.loadImage(context, ImageConfigImpl.builder().url(message.filePath).imageView(holder.getImage()).build());
    }
}
