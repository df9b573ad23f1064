/*
 * Static entry point that sends a webpage-type share through ShareSDK and relays the outcome to
 * the caller on the main thread. share first runs checkInit, which calls init once per process. It
 * then calls doShare, which drops null requests and any platform other than Wechat or
 * WechatMoments. doShare copies title, text, image URL and link into ShareParams and installs a
 * PlatformActionListener whose three callbacks each repost to the caller's listener through the
 * shared MainThreadHandler. Nothing is returned; results arrive only through that listener.
 */
package com.ixlavia.ouc.widget.share;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.thread.util.handler.MainThreadHandler;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareHelper {

    /**
     * Process-wide flag so that init runs only on the first share.
     */
    private static AtomicBoolean sInit = new AtomicBoolean(false);
    /**
     * Shared by every share to run the caller's callbacks on the main thread.
     */
    private static MainThreadHandler sHandler = new MainThreadHandler();

    /**
     * The flag is set before init is called, so later calls return early even if init throws.
     */
    private static void checkInit(Context context) {
        if (sInit.get()) {
            return;
        }

        sInit.set(true);

        init(context);
    }

    private static void doShare(SharePlatform sharePlatform, final SharePlatformActionListener listener) {
        if (sharePlatform == null) {
            return;
        }

        // An unsupported or empty platform name returns here without any callback, so the listener
        // never hears of it.
        if (!isSupport(sharePlatform.getPlatform())) {
            return ;
        }

        // ShareSDK looks up the platform instance by its name string.
        Platform platform = ShareSDK.getPlatform(sharePlatform.getPlatform());

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(sharePlatform.getText());
        sp.setTitle(sharePlatform.getTitle());
        sp.setImageUrl(sharePlatform.getImageUrl());
        sp.setUrl(sharePlatform.getLink());

        // Each callback is posted through sHandler rather than run where ShareSDK invokes it; with
        // a null listener all three do nothing.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(final Platform platform, final int action) {
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancel(platform, action);
                        }
                    });
                }
            }

            @Override
            public void onComplete(final Platform platform, final int action, final HashMap<String, Object> data) {
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(platform, action, data);
                        }
                    });
                }
            }

            @Override
            public void onError(final Platform platform, final int action, final Throwable throwable) {
                if (listener != null) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(platform, action, throwable);
                        }
                    });
                }
            }
        }); // 设置分享事件回调
        // 执行图文分享
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The share type must be set before share starts the request; the outcome comes back only
        // through the listener installed above.
        platform.share(sp);
    }

    /**
     * Has an empty body, so the first share only flips sInit.
     */
    public static void init(Context context) {
    }

    /**
     * Only the two Wechat platform names pass; TextUtils.isEmpty rejects null and empty strings
     * before the equality checks run.
     */
    private static boolean isSupport(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return false;
        }

        return platform.equals(Wechat.NAME) || platform.equals(WechatMoments.NAME);
    }

    /**
     * The context is used only to reach init through checkInit.
     */
    public static void share(Context context, SharePlatform sharePlatform, SharePlatformActionListener listener) {
        checkInit(context);

        doShare(sharePlatform, listener);
    }
}
