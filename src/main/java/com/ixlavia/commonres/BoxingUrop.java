/*
 * Sends a picked image to the system crop screen and returns where the result landed. onStartCrop
 * keeps the option's destination in a field, and onCropFinish falls back to that field. Both
 * methods must therefore be called on the same instance, with onStartCrop first.
 */
package com.ixlavia.commonres;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;

/** Crops the picked image with the system's crop screen, writing to the option's destination. */
public class BoxingUrop implements IBoxingCrop {
    private Uri destination;

    @Override
    public void onStartCrop(Activity activity, BoxingCropOption option, String path, int requestCode) {
        destination = option.getDestination();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        // Aspect and size extras are sent only when both of their values are positive. The ratio
        // is cast to int, so 4.0 × 3.0 becomes 4 and 3, while 1.5 becomes 1.
        if (option.getAspectRatioX() > 0 && option.getAspectRatioY() > 0) {
            intent.putExtra("aspectX", (int) option.getAspectRatioX());
            intent.putExtra("aspectY", (int) option.getAspectRatioY());
        }
        if (option.getMaxWidth() > 0 && option.getMaxHeight() > 0) {
            intent.putExtra("outputX", option.getMaxWidth());
            intent.putExtra("outputY", option.getMaxHeight());
        }
        // Asks the crop screen to write its output to the saved destination URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        // A cancelled or failed crop gives null. Otherwise the URI the crop screen returned is
        // used, and the saved destination when it returned none.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        return data != null && data.getData() != null ? data.getData() : destination;
    }
}
