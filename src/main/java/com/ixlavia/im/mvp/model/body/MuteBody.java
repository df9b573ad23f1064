package com.ixlavia.im.mvp.model.body;

/** Mutes (or unmutes) a whole group, or one member in a group. */
public class MuteBody {
    private String userId;
    private String groupId;

    public MuteBody(String groupId) {
        this.groupId = groupId;
    }

    public MuteBody(String userId, String groupId) {
        this.userId = userId;
        this.groupId = groupId;
    }
}
