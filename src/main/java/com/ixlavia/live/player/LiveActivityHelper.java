package com.ixlavia.live.player;

import android.content.Context;

import com.gensee.chat.gif.SpanResource;

/** Prepares a chat screen: loads the expression table before the first line is shown. */
public class LiveActivityHelper {

    public static void init(Context context) {
        SpanResource.getBrowMap(context.getApplicationContext());
    }
}
