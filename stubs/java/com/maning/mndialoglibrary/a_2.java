/* Stand-in for MNProgressHUD (com.maning.mndialoglibrary): only the members this app calls. */
package com.maning.mndialoglibrary;

import android.app.ProgressDialog;
import android.content.Context;

/** The one app-wide progress dialog: a(context[, message]) shows, a() dismisses, b() tells if shown. */
public class a_2 {
    private static ProgressDialog dialog;

    public static void a(Context context) {
        a(context, "加载中");
    }

    public static void a(Context context, String message) {
        a();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void a() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static boolean b() {
        return dialog != null && dialog.isShowing();
    }
}
