/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.model.entity;

/** An entry of the chat's "more" panel; imgurl holds a drawable id as text. */
public class ChatMore {
    public int type;
    public String imgurl;
    public String name;

    public ChatMore() {
    }

    public ChatMore(int type, String imgurl, String name) {
        this.type = type;
        this.imgurl = imgurl;
        this.name = name;
    }
}
