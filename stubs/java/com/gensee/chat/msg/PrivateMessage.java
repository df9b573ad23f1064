/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.chat.msg;

/** A chat line to one member. */
public class PrivateMessage extends AbsChatMessage {
    public PrivateMessage(String sendUserName, String rich) {
        super(sendUserName, rich);
    }
}
