/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.entity;

/** One chat line of a recorded class. */
public class ChatMsg {
    private final String sender;
    private final String richText;

    public ChatMsg(String sender, String richText) {
        this.sender = sender;
        this.richText = richText;
    }

    public String getSender() {
        return sender;
    }

    public String getRichText() {
        return richText;
    }
}
