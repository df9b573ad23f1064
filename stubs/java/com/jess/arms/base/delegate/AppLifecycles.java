/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/** Application lifecycle hooks that a ConfigModule adds. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
