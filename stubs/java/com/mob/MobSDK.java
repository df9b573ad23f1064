/* Stand-in for the MobSDK core (com.mob): keeps the application context for ShareSDK. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
