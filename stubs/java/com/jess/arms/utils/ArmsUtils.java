/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Small helpers: start screens, reach the AppComponent, show a message, convert sizes. */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void startActivity(Class<?> activityClass) {
        Activity top = AppManager.getAppManager().getTopActivity();
        Context context = top != null ? top : AppManager.getAppManager().getApplication();
        startActivity(new Intent(context, activityClass));
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** The AppComponent of the running app (the context is not needed to find it). */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (!(app instanceof BaseApplication)) {
            app = AppManager.getAppManager().getApplication();
        }
        return ((BaseApplication) app).getAppComponent();
    }

    /** Shows the text in a Snackbar over the newest activity. */
    public static void snackbarText(String text) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            Snackbar.make(top.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** dp to px. */
    public static int a(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** sp to px. */
    public static int b(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
