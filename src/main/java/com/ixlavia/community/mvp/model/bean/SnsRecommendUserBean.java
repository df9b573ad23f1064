package com.ixlavia.community.mvp.model.bean;

/** A recommended user. No member of it is read. */
public class SnsRecommendUserBean {
}
