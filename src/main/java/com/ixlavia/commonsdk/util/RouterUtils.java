package com.ixlavia.commonsdk.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterUtils {

    /** Opens the page registered under the ARouter path. */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
