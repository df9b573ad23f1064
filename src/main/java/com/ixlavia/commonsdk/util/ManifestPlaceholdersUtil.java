/*
 * Holds the Application in a singleton and reads the application's meta-data Bundle from
 * PackageManager afresh on each lookup. setApplication must run before getString or getInt,
 * because metaData() reads the stored Application.
 */
package com.ixlavia.commonsdk.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the &lt;meta-data&gt; values of the manifest's &lt;application&gt; (the build's placeholders). */
public class ManifestPlaceholdersUtil {
    private static final ManifestPlaceholdersUtil INSTANCE = new ManifestPlaceholdersUtil();
    private Application application;

    public static ManifestPlaceholdersUtil getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    private static Bundle metaData() {
        try {
            Application app = INSTANCE.application;
            // GET_META_DATA is required; without it the metaData field comes back null.
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // An empty Bundle in place of null lets lookups fall through to their defaults.
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The value as text (numbers included), or "" when the key is absent. */
    public static String getString(String key) {
        Object value = metaData().get(key);
        // Numeric meta-data arrive as number objects; String.valueOf turns 5 into "5".
        return value == null ? "" : String.valueOf(value);
    }

    public static int getInt(String key) {
        Object value = metaData().get(key);
        // An Integer is returned directly and an absent key gives 0. Any other value is parsed
        // from its text, so "1.5" throws NumberFormatException.
        return value instanceof Integer ? (Integer) value : value == null ? 0 : Integer.parseInt(String.valueOf(value));
    }
}
