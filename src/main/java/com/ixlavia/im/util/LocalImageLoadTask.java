/*
 * Runs as an AsyncTask: onPreExecute shows the progress bar, doInBackground decodes the file at
 * path on a worker thread, and onPostExecute runs on the main thread. There it hides the bar and
 * then, unless the activity is finishing or decoding gave null, stores the bitmap in BitmapCache
 * under path before setting it on the view.
 */
package com.ixlavia.im.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.hyphenate.util.ImageUtils;

/** Decodes a local picture at most width x height off the main thread, caches and shows it. */
public class LocalImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private final Activity activity;
    private final String path;
    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final int width;
    private final int height;

    public LocalImageLoadTask(Activity activity, String path, ImageView imageView, ProgressBar progressBar, int width, int height) {
        this.activity = activity;
        this.path = path;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return ImageUtils.decodeScaleImage(path, width, height);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
        // The bar is hidden before this check so it never stays up after a failed decode or on a
        // closing screen. A null bitmap is neither cached nor shown, so the view keeps whatever
        // image it had.
        if (activity.isFinishing() || bitmap == null) {
            return;
        }
        BitmapCache.getInstance().put(path, bitmap);
        imageView.setImageBitmap(bitmap);
    }
}
