/*
 * Two static image helpers. One turns Base64 text into a Bitmap and returns null instead of
 * throwing when decoding fails. The other writes a Bitmap as a JPEG under
 * Constants.AppRootPath/receipt, broadcasts a media scan request for the file, and reports success
 * as a boolean.
 */
package com.ixlavia.learnservice.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.ixlavia.commonsdk.core.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * base64方式的图片 转换为 Bitmap
     * @param base64Data base64图片的数据
     * @return base64转换的后的Bitmap
     */
    public static Bitmap decodeBase64(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes it can't decode; both cases end in a null
            // result.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap=BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将图片以JPEG格式保存到receipt目录，并通知媒体库扫描
     */

    public static boolean saveBitmap(Context context,Bitmap bitmap) {
        String dir = Constants.AppRootPath + "/receipt";
        File imageDir = new File(dir);

        if (!imageDir.exists()) {
            // mkdir creates only the last directory level. If it fails, the FileOutputStream below
            // throws and the method returns false.
            imageDir.mkdir();
        }
        // The file is named after the current time in milliseconds, so two calls in the same
        // millisecond target the same file.
        String name = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(imageDir, name);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e2) {
            e2.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A close failure also yields false, even if the bitmap was already written.
                    return false;
                }
            }
        }

        Uri uri = Uri.fromFile(imageFile);
        // 通知媒体库更新保存的图片
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return true;
    }
}
