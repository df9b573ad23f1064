package com.ixlavia.community.mvp.model.bean;

/** Avatar urls of a publisher. No member of it is read. */
public class SnsAvatarBean {
}
