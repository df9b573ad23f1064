/*
 * Shows a grid of emoji icons, one cell per ChatEmoji in the list given at construction. getView
 * inflates a cell once and keeps its ImageView in an EmojiHolder tag for reuse. It then draws the
 * emoji from its drawable id. The delete key and entries without a character are handled apart
 * from the rest.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixlavia.customer.R;
import com.moor.imkf.model.entity.ChatEmoji;

import java.util.List;

/**
 * 表情填充适配器
 *
 */

public class KfEmojiAdapter extends BaseAdapter {
    private List<ChatEmoji> emojis;
    private LayoutInflater inflater;
    /**
     * Captured once from the list size, so later changes to the list are not counted.
     */
    private int count ;

    public KfEmojiAdapter(Context context,List<ChatEmoji> emojis)
    {
        inflater = LayoutInflater.from(context);
        this.emojis=emojis;
        count=emojis.size();
    }

    @Override
    public int getCount()
    {
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ChatEmoji emoji = emojis.get(position);
        EmojiHolder holder;
        if(convertView==null)
        {
            holder=new EmojiHolder();
            convertView = inflater.inflate(R.layout.kf_viewpager_item_face, null);
            holder.icon = (ImageView)convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(holder);
        }else {
            holder=(EmojiHolder)convertView.getTag();
        }
        // The delete key is drawn from its id with no character check, and its icon is not tagged.
        if (emoji.getId() == R.drawable.kf_face_del_icon)
        {
            convertView.setBackground(null);
        }else {
            // An entry with no character becomes a blank cell: the icon is cleared and the method
            // returns before any image is set.
            if(TextUtils.isEmpty(emoji.getCharacter()))
            {
                convertView.setBackground(null);
                holder.icon.setImageDrawable(null);
                return convertView;
            }else {
                // Lets code that holds only the icon view get back the emoji it shows.
                holder.icon.setTag(emoji);
            }
        }
        holder.icon.setImageResource(emoji.getId());
        return convertView;
    }

    class EmojiHolder
    {
        ImageView icon;
    }
}
