/*
 * Immutable carrier of four counts kept as strings: the constructor fixes every field and only
 * getters follow, so a subscriber reads exactly the values the poster passed.
 */
package com.ixlavia.commonservice.event;

/** The community user's counts, posted with tag "SNSTJ". */
public class SnsTjEvent {
    private final String follow;
    private final String follower;
    private final String post;
    private final String uid;

    /**
     * Arguments are stored without checks, so a null passed here comes back from its getter.
     */
    public SnsTjEvent(String follow, String follower, String post, String uid) {
        this.follow = follow;
        this.follower = follower;
        this.post = post;
        this.uid = uid;
    }

    public String getFollow() {
        return follow;
    }

    public String getFollower() {
        return follower;
    }

    public String getPost() {
        return post;
    }

    public String getUid() {
        return uid;
    }
}
