/*
 * Measures and clears the app's cache. getTotalCacheSize sums the internal cache directory with
 * the recursive getDirSize, and adds the external cache directory when external storage is
 * mounted. It then turns the byte count into a short label with formatSize. clearAllCache deletes
 * the same two directories through the recursive deleteDir, which removes children before their
 * parent.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {
    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is below 1, so the
        // label uses the largest fitting unit; e.g. 1536 bytes gives 1.5 and so "1.50K", and
        // 5242880 bytes gives "5.00M".
        double kiloByte = size/1024;
        // Anything under 1024 bytes, zero included, is shown as "0K".
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte/1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps the decimal as printed, and rounding half-up to
            // two places then works on that value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte/1024;
        if (gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte/1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        // Stays null when any step throws, so callers can receive null instead of a label.
        String cacheSize = null;
        try {
            long cacheSizeNum = getDirSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSizeNum = cacheSizeNum + getDirSize(context.getExternalCacheDir());
            }
            cacheSize = formatSize(cacheSizeNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 删除文件夹及其内容
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted first because a directory must be empty before File.delete can
        // remove it; the first failed child stops the walk and returns false, leaving the rest in
        // place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 获取文件夹大小
     * @param dir File
     * @return size long
     */
    public static long getDirSize(File dir) {
        // Sums file lengths recursively; if listing or reading a directory throws, the exception
        // is printed at that level and the bytes counted so far there are returned.
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirSize = dirSize + getDirSize(files[i]);
                } else {
                    dirSize = dirSize + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }


    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        // The return value is ignored, and the external cache is removed only when storage is
        // mounted, matching how getTotalCacheSize counts it.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }
}
