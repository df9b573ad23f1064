/*
 * A contact user keyed by username that adds an avatar and a lazily filled initial letter to the
 * inherited contact fields. equals and hashCode both use only the username, so beans with the same
 * username match in sets and maps whatever their avatar or nickname.
 */
package com.ixlavia.im.mvp.model.bean;

import com.ixlavia.im.util.ChatTypes;
import com.hyphenate.chat.EMContact;

public class UserBean extends EMContact {

    protected String avatar;
    protected String initialLetter;

    /**
     * Writes the inherited username field directly; RobotUser passes a lowercased value.
     */
    public UserBean(String username) {
        super.username = username;
    }

    @Override
    public boolean equals(Object o) {
        boolean ret = false;
        // Subclasses such as RobotUser pass this check too, so one can equal a plain UserBean with
        // the same username.
        if (o != null && o instanceof UserBean) {
            ret = getUsername().equals(((UserBean) o).getUsername());
        }
        return ret;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The helper runs only while initialLetter is null, so once a value is set later calls return
     * it without recomputing.
     */
    public String getInitialLetter() {
        if (initialLetter == null) {
            // fills initialLetter lazily
            ChatTypes.setUserInitialLetter(this);
        }
        return initialLetter;
    }

    @Override
    public int hashCode() {
        return getUsername().hashCode() * 17;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    @Override
    public String toString() {
        // Falls back to username when no nickname is set.
        return nick == null ? username : nick;
    }
}
