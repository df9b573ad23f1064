package com.ixlavia.community.mvp.model.bean;

/** A user who liked a post. No member of it is read. */
public class SnsDiggUserInfoBean {
}
