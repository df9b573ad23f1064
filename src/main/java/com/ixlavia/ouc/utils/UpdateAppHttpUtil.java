/*
 * Adapts FileDownloader to the update library's HttpManager, so update packages download through
 * it. download starts one task that saves to Constants.DownLoadPath plus the file name; fileDir is
 * not used. Download events are forwarded to the FileCallback: connecting calls onBefore, and
 * progress is passed on as a fraction. Completion delivers the saved File, and errors or warnings
 * call onError.
 */
package com.ixlavia.ouc.utils;

import android.support.annotation.NonNull;

import com.ixlavia.commonsdk.core.Constants;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.math.BigDecimal;

public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(@NonNull String url, @NonNull String fileDir, @NonNull String fileName, @NonNull final FileCallback callback) {
        FileDownloader.getImpl().create(url).setPath(Constants.DownLoadPath + "/" + fileName)
                .setListener(new FileDownloadListener() {

                    // Started, paused, retry and pending events are not forwarded to the callback.
                    @Override
                    protected void started(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        callback.onBefore();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The fraction is rounded half-up to two places and sent with the total
                        // byte count; e.g. 1234 of 5000 bytes gives 0.2468, reported as 0.25.
                        BigDecimal bigDecimal = new BigDecimal((float) soFarBytes / totalBytes);
                        float progress = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        callback.onProgress(progress, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        callback.onError("下载失败");
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The callback receives the file at the task's target path.
                        File file = new File(task.getTargetFilePath());
                        callback.onResponse(file);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // A warning is reported the same way as an error, with the same message.
                        callback.onError("下载失败");
                    }

                }).start();

    }
}
