package com.ixlavia.commonservice.community.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The community part's session, offered to the other parts. */
public interface CommunityInfoService extends IProvider {
    String getOauthToken();

    String getOauthTokenSecret();

    /** Signs in to the community with account and password. */
    void login(Context context, String userName, String password);

    /** Keeps the user the app already signed in as the community user. */
    void login(Context context, String uname, String name, String phone, String isBindPhone, String isRecommend,
               String accessUserToken, String avatar, String source, String oauthToken, String oauthTokenSecret);

    void logout(Context context);

    /** Asks for the user's counts (follow, follower, post), posted as SnsTjEvent with tag "SNSTJ". */
    void requestUserTj(Context context);

    /** The signed-in community user's id on the host, or "". */
    String getHostId();
}
