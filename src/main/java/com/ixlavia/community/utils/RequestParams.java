/*
 * Builds the parameter maps sent with requests in layers: addAuthParams puts the OAuth token pair
 * and a sign value, buildModParams adds mod, and the paged and action builders add their own keys
 * on top. Each builder starts from a new HashMap, so calls never share a map.
 */
package com.ixlavia.community.utils;

import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：参数工具类
 * <p>
 */
public class RequestParams {

    public static Map<String,Object> buildPagedParams(int maxId, int count,String mod)
    {
        Map<String,Object> map = buildModParams(mod);
        map.put("max_id",maxId);
        map.put("count",count);

        return map;
    }

    public static  Map<String,Object> buildModParams(String mod)
    {
        Map<String,Object> map = addAuthParams(new HashMap<String,Object>());
        map.put("mod",mod);
        return map;
    }

    public static  Map<String,Object>  buildActionParams(String mod,String act,String content)
    {
        Map<String,Object> map = buildModParams(mod);
        map.put("act",act);
        map.put("content",content);
        map.put("from","Android");
        // Overwrites the sign value already put by addAuthParams.
        map.put("sign", SnsConfig.appSign);

        return map;
    }

    public static  Map<String,Object>  addAuthParams(Map<String, Object> map)
    {
        if(map == null)
        {
            map = new HashMap<String, Object>();
        }
        // Signed-out users get empty strings rather than missing keys, so both token keys are
        // always present.
        map.put("oauth_token",UserSession.getInstance().isLoggedIn()?UserSession.getInstance().getOauthToken():"");
        map.put("oauth_token_secret",UserSession.getInstance().isLoggedIn()?UserSession.getInstance().getOauthTokenSecret():"");
        map.put("sign","YOUR_APP_SIGN");
        return map;
    }



}
