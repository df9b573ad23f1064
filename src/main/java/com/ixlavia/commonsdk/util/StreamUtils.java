/*
 * Reads a whole stream into a UTF-8 string, either from a raw resource or, through read, for
 * ACache.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /** The text of a raw resource (UTF-8), or null when it cannot be read. */
    public static String get(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            // try-with-resources closes the resource stream on both success and failure.
            return read(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding happens only after all bytes are collected, so a multi-byte character split
        // across two 4096-byte chunks still decodes correctly.
        return out.toString("UTF-8");
    }
}
