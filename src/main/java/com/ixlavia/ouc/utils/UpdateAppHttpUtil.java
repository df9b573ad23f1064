package com.ixlavia.ouc.utils;

import android.support.annotation.NonNull;

import com.ixlavia.commonsdk.core.Constants;
import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i;
import com.liulishuo.filedownloader.s;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * Bridges the HttpManager download call to the file download builder chain and forwards its events
 * to the given FileCallback.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(@NonNull String url, @NonNull String fileDir, @NonNull String fileName, @NonNull final FileCallback callback) {
        // The target path is Constants.DownLoadPath, then "/", then fileName.
        s.a().a(url).a(Constants.DownLoadPath + "/" + fileName)
                .a(new i() {

                    @Override
                    protected void c(a_2 task) {

                    }

                    @Override
                    protected void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        callback.onBefore();
                    }

                    @Override
                    protected void b(a_2 task, int soFarBytes, int totalBytes) {
                        // Progress is a fraction, not a percent. For example, 512 of 2048 bytes
                        // gives 0.25, and 1 of 3 gives 0.33 after half-up rounding. totalBytes
                        // must be positive, because zero makes the float ratio NaN or infinite and
                        // BigDecimal rejects that.
                        BigDecimal bigDecimal = new BigDecimal((float) soFarBytes / totalBytes);
                        float progress = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        callback.onProgress(progress, totalBytes);
                    }

                    @Override
                    protected void c(a_2 task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void a(a_2 task, Throwable e, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void a(a_2 task, Throwable e) {
                        // Both error paths send the same message, so the callback cannot tell them
                        // apart.
                        callback.onError("下载失败");
                    }

                    @Override
                    protected void a(a_2 task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void a(a_2 task) {
                        File file = new File(task.l());
                        callback.onResponse(file);
                    }

                    @Override
                    protected void b(a_2 task) {
                        callback.onError("下载失败");
                    }

                }).c();

    }
}
