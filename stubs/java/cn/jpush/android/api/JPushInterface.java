/* Stand-in for the JPush SDK (cn.jpush): no push service exists here; the alias is kept in memory. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static Context context;
    private static String alias;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setAlias(Context ctx, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context ctx, int sequence) {
        alias = null;
    }

}
