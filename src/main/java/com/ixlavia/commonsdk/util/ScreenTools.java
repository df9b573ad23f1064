/*
 * Gives the current display size in pixels from the resources' DisplayMetrics; width and height
 * swap when the orientation changes.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;

public class ScreenTools {

    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowsHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
