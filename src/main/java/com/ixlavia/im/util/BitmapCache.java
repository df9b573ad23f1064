/*
 * Keeps decoded bitmaps in memory, keyed by a path string, in one shared instance.
 */
package com.ixlavia.im.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded pictures by path, up to an eighth of the app's memory. */
public class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();
    /**
     * The limit and sizeOf are both in bytes, so eviction starts once the summed getByteCount
     * passes maxMemory/8; with a 256 MB heap that is 32 MB.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        // Null keys or bitmaps are ignored instead of being passed to LruCache.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
