/* Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar): only the members this app calls. */
package com.wuhenzhizao.titlebar.a;

import android.content.Context;

/** Screen helper (kept under its short name: the code names no readable twin). */
public class c_2 {
    /** Height of the status bar in pixels (0 if the system declares none). */
    public static int a(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
