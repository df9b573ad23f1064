/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.chat.msg;

/** A notice from the class itself. */
public class SysMessage extends AbsChatMessage {
    public SysMessage(String sendUserName, String rich) {
        super(sendUserName, rich);
    }
}
