/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.chat.msg;

/** One chat line: who sent it and its rich text. */
public abstract class AbsChatMessage {
    private final String sendUserName;
    private final String rich;

    protected AbsChatMessage(String sendUserName, String rich) {
        this.sendUserName = sendUserName;
        this.rich = rich;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getRich() {
        return rich;
    }
}
