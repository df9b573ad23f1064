/*
 * Extends ShareSDK's WechatHandlerActivity and overrides both message-request hooks with empty
 * bodies, so it adds no handling of its own.
 */
package com.ixlavia.ouc.wxapi;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {

    }
}
