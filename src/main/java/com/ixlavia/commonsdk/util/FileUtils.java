/*
 * Two file helpers: one ensures a folder exists, the other turns a byte count into B/KB/MB/GB text
 * with two decimals.
 */
package com.ixlavia.commonsdk.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {

    /** True when the folder exists afterwards (made with its parents if needed). */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().length() == 0) {
            return false;
        }
        File dir = new File(dirPath);
        // A path that exists but is a file returns false and is not replaced.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** e.g. 1536 -> "1.50KB". */
    public static String formatFileLength(long length) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Under 1024 bytes the count stays whole, so 512 gives "512B"; 5,242,880 gives "5.00MB".
        if (length < 1024) {
            return length + "B";
        } else if (length < 1024L * 1024) {
            return df.format(length / 1024.0) + "KB";
        } else if (length < 1024L * 1024 * 1024) {
            return df.format(length / (1024.0 * 1024)) + "MB";
        }
        return df.format(length / (1024.0 * 1024 * 1024)) + "GB";
    }
}
