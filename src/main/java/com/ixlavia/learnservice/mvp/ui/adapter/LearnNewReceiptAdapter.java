/*
 * Lists receipts and lets each one be opened, or downloaded as a PDF into a receipt folder under
 * the app root. Each row reports whether its file already exists, and a tap on the row opens
 * LearnNewReceiptSeeActivity with the bean and that flag. A tap on the download button either
 * reports the saved location or starts a FileDownloader task. The task's callbacks post message 0
 * or 1 to the shared ReceiptHandler, and clearState removes any messages still queued.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnNewReceiptSeeActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;

public class LearnNewReceiptAdapter extends BaseQuickAdapter {

    /**
     * Created once in the constructor and shared by the download listeners of all rows.
     */
    private ReceiptHandler handler;
    /**
     * Each receipt's file is named by its invoice number plus ".pdf", so two receipts with the
     * same invoice number share one file.
     */
    private String downloadDir = Constants.AppRootPath + "/receipt";
    private Context context;

    public LearnNewReceiptAdapter(Context context) {
        super(R.layout.learn_item_new_receipt, null);
        File file = new File(downloadDir);
        // mkdir creates only the last folder, so the app root folder must already exist; the
        // result is not checked.
        if (!file.exists()) {
            file.mkdir();
        }
        // Built without an explicit Looper, so handleMessage runs on the looper of the thread that
        // created the adapter.
        handler = new ReceiptHandler(LearnNewReceiptAdapter.this);
        this.context = context;
    }

    /**
     * Positions change when the list is reloaded, so any pending dialog messages are dropped.
     */
    public void clearState(){
        handler.removeCallbacksAndMessages(null);
    }

    protected void bindReceipt(BaseViewHolder mHolder, final LearnNewReceiptBean bean) {
        mHolder.setText(R.id.fapiaoName, bean.getInvoice_sn());
        // The download task below uses the same path, so this check and both click handlers look
        // at the file a finished download writes; for example, invoice number 123 maps to
        // downloadDir + "/123.pdf".
        String pdfPath = downloadDir + "/" + bean.getInvoice_sn() + ".pdf";
        File file = new File(pdfPath);
        if (file.exists()) {
            mHolder.setText(R.id.fapiaoStats, bean.getSize() + " / 已下载");
        } else {
            mHolder.setText(R.id.fapiaoStats, bean.getSize() + " / 未下载");
        }

        mHolder.setText(R.id.fapiaoTime, bean.getCreate_time());

        // A new listener is set on each bind, replacing the one from the row's previous item when
        // the view is recycled.
        mHolder.getView(R.id.fapiaoLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time from the file itself: the holder's position is unknown while a
                // reload waits for its layout.
                boolean isDownLoad = file.exists();
                Intent intent=new Intent(context, LearnNewReceiptSeeActivity.class);
                Bundle iBundle=new Bundle();
                iBundle.putParcelable("NewReceipt", bean);
                iBundle.putBoolean("isDownLoad",isDownLoad);
                intent.putExtras(iBundle);
                context.startActivity(intent);
            }
        });


        mHolder.getView(R.id.fapiaoDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time and used after the download completes, so only this row is
                // redrawn.
                final int position = mHolder.getAdapterPosition();
                boolean isDownLoad = file.exists();
                if (isDownLoad) {
                    Toast.makeText(context, "已下载成功，保存在" + downloadDir+"目录下", Toast.LENGTH_SHORT).show();
                } else {
                    // Fetches the bean's invoice_pdf URL into the same path that the status text
                    // checks.
                    FileDownloader.getImpl().create(bean.getInvoice_pdf())
                            .setPath(downloadDir + "/" + bean.getInvoice_sn() + ".pdf")
                            .setListener(new FileDownloadListener(){

                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    // Pairs with the message 0 that pending sent for this task.
                                    handler.sendEmptyMessage(1);
                                    // The row is redrawn as downloaded; the next tap finds the saved
                                    // file and shows its location instead of downloading again.
                                    Toast.makeText(context, "下载成功，保存在" + downloadDir+"目录下", Toast.LENGTH_SHORT).show();
                                    notifyItemChanged(position);
                                }

                                @Override
                                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    // error and warn both send message 1 and show the same toast;
                                    // no redraw is requested, so the row keeps its not-downloaded
                                    // text.
                                    handler.sendEmptyMessage(1);
                                    Toast.makeText(context, "下载出错", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {
                                    handler.sendEmptyMessage(1);
                                    Toast.makeText(context, "下载出错", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    // pending is reported before any bytes arrive, so message 0 is
                                    // the first message posted for each task.
                                    handler.sendEmptyMessage(0);
                                }
                            }).start();
                }

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindReceipt(helper, (LearnNewReceiptBean) item);
    }

    /** 显示或关闭下载进度对话框 */
    private static class ReceiptHandler extends Handler {

        /**
         * Held weakly so that queued messages do not keep the adapter and its Context alive; once
         * the adapter is collected, both branches do nothing.
         */
        private final WeakReference<LearnNewReceiptAdapter> adapterRef;

        public ReceiptHandler(LearnNewReceiptAdapter adapter) {
            adapterRef = new WeakReference<LearnNewReceiptAdapter>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            LearnNewReceiptAdapter adapter = adapterRef.get();
            // what 0 calls a_2.a with the adapter's context and a label, and what 1 calls a_2.a
            // with no arguments; other values are ignored.
            if (msg.what == 0) {
                if (adapter != null) {
                    com.maning.mndialoglibrary.a_2.a(adapter.context, "下载中");
                }
            } else if (msg.what == 1) {
                if (adapter != null) {
                    com.maning.mndialoglibrary.a_2.a();
                }
            }
        }
    }

}
