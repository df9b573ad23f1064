/*
 * Downloads a chat file attachment into Constants.DownLoadPath and then opens it. The name and URL
 * come from the attributes of the "msg" EMMessage extra, or from plain "name" and "url" extras
 * when no message is passed. The name must be non-empty and must resolve inside the download
 * directory before the SDK's downloadFile starts. Its callback posts progress to the bar; success
 * posts a FileStatusRefreshEvent, opens the file and closes the screen, while failure deletes the
 * file, shows a toast and closes.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.ui.event.FileStatusRefreshEvent;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.FileUtils;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.IOException;

import org.simple.eventbus.EventBus;

public class IMShowNormalFileActivity extends BaseActivity {

    private String fileUrl;
    private String fileName;
    /**
     * Receives download percentages posted from onProgress.
     */
    private ProgressBar progressBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_show_file;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        EMMessage message = (EMMessage) getIntent().getParcelableExtra("msg");

        if (message != null) {
            this.fileName = message.getStringAttribute("name", "");
            this.fileUrl = message.getStringAttribute("url", "");
        } else {
            this.fileName = getIntent().getExtras().getString("name", "");
            this.fileUrl = getIntent().getExtras().getString("url", "");
        }

        // Built from the raw name, so it may contain separators or ".." segments; the containment
        // check below decides whether it is used.
        String localPath = Constants.DownLoadPath + "/" + fileName;

        // An empty name would make the path the directory itself, so it is rejected before any
        // download.
        if (TextUtils.isEmpty(fileName)) {
            disPlayFailMsg("下载出现了错误...");
            finish();
            return;
        }

        final File file = new File(localPath);

        // For example, a name of "../x.apk" resolves outside the directory and is refused, while
        // "report.pdf" passes.
        if (!isInsideDir(new File(Constants.DownLoadPath + "/"), file)) {
            disPlayFailMsg("下载出现了错误...");
            finish();
            return;
        }

        // Headers are passed as null; each callback branch posts its work through the shared weak
        // handler.
        EMClient.getInstance().chatManager().downloadFile(fileUrl, localPath, null, new EMCallBack() {
            @Override
            public void onSuccess() {


                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted with the "imService/login" tag before the file is opened; only
                        // subscribers registered for that tag receive it.
                        EventBus.getDefault().post(new FileStatusRefreshEvent(), "imService/login");
                        FileUtils.openFile(file, IMShowNormalFileActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int error, String msg) {

                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes whatever file was written at localPath before the failure toast
                        // is shown.
                        if (file != null && file.exists() && file.isFile()) {
                            file.delete();
                        }
                        String string = getResources().getString(R.string.im_Failed_to_download_file);
                        Toast.makeText(IMShowNormalFileActivity.this, string + String.valueOf(message), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {

                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress);
                    }
                });
            }
        });
    }

    /**
     * Compares canonical paths, which resolve "." and ".." segments and symbolic links. A
     * separator is appended to the base, so for base /dl a target of /dl2/a fails the prefix test.
     * The length test rejects a target equal to the base itself, and an IOException from resolving
     * either path returns false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

}
