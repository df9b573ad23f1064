package com.ixlavia.community.mvp.model.bean;

/** Follow state between the current user and a publisher. No member of it is read. */
public class SnsFollowStatusBean {
}
