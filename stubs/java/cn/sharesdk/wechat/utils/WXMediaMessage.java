/* Stand-in for ShareSDK's WeChat media message (cn.sharesdk): type only. */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
}
