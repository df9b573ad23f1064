/*
 * Loads picked local images with Glide from their absolute paths, sized to the requested width and
 * height. Thumbnails are centre-cropped to fill that box; raw images get no crop transformation.
 */
package com.ixlavia.commonres;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/** Shows the picker's local images with Glide. */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        // The path is wrapped in a File, so it must name a file on the device.
        Glide.with(img.getContext()).load(new File(absPath)).apply(new RequestOptions().override(width, height).centerCrop()).into(img);
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext()).load(new File(absPath)).apply(new RequestOptions().override(width, height)).into(img);
    }
}
