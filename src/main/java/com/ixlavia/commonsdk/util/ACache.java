/*
 * Stores strings as UTF-8 files, one per key, in a named folder under the app cache dir. Instances
 * are shared per folder path, so all users of a folder go through one object whose synchronized
 * methods serialize reads and writes.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** A small string cache: one file per key in a folder under the app's cache dir. */
public class ACache {
    /**
     * Keyed by absolute path, so get(context) and get(context, "ACache") return the same instance.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return get(context, "ACache");
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal; for example, key "a" is stored in file
        // "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        // The folder is made lazily on the first put; if it cannot be made, put returns without
        // storing.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // A null value removes the entry, so getAsString then returns null.
        if (value == null) {
            file(key).delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The stored text, or null when the key was never stored. */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return StreamUtils.read(in);
        } catch (IOException e) {
            // A read error is reported the same way as a missing key.
            return null;
        }
    }

    public synchronized void clear() {
        // listFiles gives null before the folder exists; clear deletes the files but keeps the
        // folder.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
