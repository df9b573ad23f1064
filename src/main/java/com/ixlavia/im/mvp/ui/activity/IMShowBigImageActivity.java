/*
 * Shows one chat image full screen and picks its source from the launching Intent. It uses an
 * existing local file named by the "uri" extra, else downloads the attachment of the message named
 * by "messageId", else shows the default image. Local files come from BitmapCache or are decoded
 * in the background by LocalImageLoadTask. Download results arrive through an EMCallBack whose
 * view work is posted on the shared weak handler. A successful download caches its bitmap under
 * localUrl and sets downloaded, which onBackPressed turns into RESULT_OK; tapping the image closes
 * the screen.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.util.BitmapCache;
import com.ixlavia.im.util.LocalImageLoadTask;
import com.ixlavia.im.widget.photoview.EasePhotoView;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.ImageUtils;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

/**
 * 显示大图
 */
public class IMShowBigImageActivity extends BaseActivity {

    private EasePhotoView photoView;
    /**
     * Bitmap found in the cache or decoded after a download; null until one of those succeeds.
     */
    private Bitmap bitmap;
    private ProgressDialog progressDialog;
    /**
     * Fallback drawable for a missing or failed image, replaced in initData by the "default_image"
     * extra when the Intent carries one.
     */
    private int defaultImageRes = R.mipmap.default_image;
    /**
     * Set only after a download decodes to a non-null bitmap; read by onBackPressed.
     */
    private boolean downloaded;
    /**
     * Final path of the downloaded attachment; downloadImage derives its temp path from it, so it
     * must be set before a download starts.
     */
    private String localUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_show_big_image;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Transparent status bar with light text and icons over the full-screen image.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .transparentStatusBar()
                .init();


        photoView = findViewById(R.id.image);
        ProgressBar loadLocalPb = findViewById(R.id.pb_load_local);
        defaultImageRes = getIntent().getIntExtra("default_image", R.mipmap.default_image);
        Uri uri = getIntent().getParcelableExtra("uri");
        // getExtras() is dereferenced directly, so the Intent must carry an extras bundle even
        // when only "uri" is used.
        localUrl = getIntent().getExtras().getString("localUrl");
        String messageId = getIntent().getExtras().getString("messageId");

        // The local branch runs only if the file exists on disk; otherwise a present messageId
        // leads to a download instead.
        if (uri != null && new File(uri.getPath()).exists()) {

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);


            // The cache is keyed by file path, the same kind of key the download branch stores
            // under localUrl.
            bitmap = BitmapCache.getInstance().get(uri.getPath());

            if(bitmap == null){
                // On a cache miss the task gets the view and progress bar and runs on the shared
                // thread pool, so decoding happens off the UI thread.
                new LocalImageLoadTask(this,uri.getPath(),photoView,loadLocalPb,640,960)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }else{
                photoView.setImageBitmap(bitmap);
            }
        }else if(messageId != null){
            downloadImage(messageId);
        }else{
            photoView.setImageResource(defaultImageRes);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * RESULT_OK is set only after a successful download; otherwise the Activity's default result
     * is returned.
     */
    @Override
    public void onBackPressed() {
        if (downloaded) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * Shows a spinner dialog that outside touches cannot cancel, then starts the SDK attachment
     * download with a callback that updates the dialog and image. For example, localUrl
     * /a/b/img.jpg gives the temp path /a/b/temp_img.jpg, which is renamed to /a/b/img.jpg on
     * success and deleted on error. NewApi is suppressed for the isDestroyed calls in the posted
     * runnables.
     */
    @SuppressLint("NewApi")
    private void downloadImage(String messageId) {

        String msgNotification = getResources().getString(R.string.im_Download_the_pictures);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(msgNotification);
        progressDialog.show();
        File temp = new File(localUrl);
        String tempPath = temp.getParent() + "/temp_" + temp.getName();
        final String finalTempPath = tempPath;
        EMCallBack callback = new EMCallBack() {

            @Override
            public void onSuccess() {
                // Rename, decode and view updates run in a Runnable posted on the shared weak
                // handler, not inside the SDK callback.
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        new File(finalTempPath).renameTo(new File(localUrl));
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;
                        // Decoding is scaled to the screen size; a null result keeps the default
                        // image and leaves downloaded false.
                        bitmap = ImageUtils.decodeScaleImage(localUrl, screenWidth, screenHeight);
                        if (bitmap == null) {
                            photoView.setImageResource(defaultImageRes);
                        } else {
                            photoView.setImageBitmap(bitmap);

                            BitmapCache.getInstance().put(localUrl,bitmap);
                            downloaded = true;
                        }
                        // The dialog is dismissed only while the Activity is still alive and not
                        // finishing.
                        if (!isFinishing() && !isDestroyed() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {
                // The text is read here and the posted runnable appends the percentage, so a
                // progress of 42 shows the text followed by 42%.
                final String msg1 = getResources().getString(
                        R.string.im_Download_the_pictures_new);

                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            progressDialog.setMessage(msg1 + progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                // The temp file is deleted inside the callback itself, before the UI update is
                // posted.
                File file = new File(finalTempPath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            photoView.setImageResource(defaultImageRes);
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        };

        // The result of getMessage is used without a null check, so messageId must name a message
        // the chat manager knows. The callback is attached before downloadAttachment is called.
        EMMessage message = EMClient.getInstance().chatManager().getMessage(messageId);
        message.setMessageStatusCallback(callback);
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }

}
