/* Stand-in for Boxing (com.bilibili.boxing): only the members this app calls. */
package com.bilibili.boxing.loader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bilibili.boxing.model.config.BoxingCropOption;

/** Cropping the app plugs in (commonres BoxingUrop). */
public interface IBoxingCrop {
    /** Starts cropping the image at path for a result with requestCode, writing to the option's destination. */
    void onStartCrop(Activity activity, BoxingCropOption option, String path, int requestCode);

    /** The cropped image's Uri from the crop result, or null when cancelled or failed. */
    Uri onCropFinish(int resultCode, Intent data);
}
