/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.adapter;

import android.content.Context;

import com.gensee.chat.msg.AbsChatMessage;

/** The chat lines of a class, oldest first. */
public abstract class AbsChatAdapter extends AbstractAdapter {

    public AbsChatAdapter(Context context) {
        super(context);
    }

    public void addMessage(AbsChatMessage message) {
        items.add(message);
        notifyDataSetChanged();
    }
}
