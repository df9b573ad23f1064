/*
 * Shows an electronic invoice PDF in an embedded web view and lets the user save the PDF to a
 * local receipt folder. initData creates the folder, reads the invoice and a downloaded flag from
 * the intent, and builds the AgentWeb view. The activity's pause, resume and destroy calls are
 * forwarded to that view. A tap on the download text either reports the saved location or starts a
 * download, whose listener updates the flag, posts an event and shows the result.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewReceiptEvent;
import com.ixlavia.ouc.R;
import com.just.agentweb.AgentWeb;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;

import org.simple.eventbus.EventBus;

public class LearnNewReceiptSeeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.downLoad)
    TextView downLoad;

    private LearnNewReceiptBean receipt;
    /**
     * Set from the intent and set again on completion, so a tap after a finished download only
     * shows the location.
     */
    private boolean downloaded;//是否下载过
    /**
     * Folder under the app root that holds downloaded invoices; both the target path and the
     * success message use it.
     */
    private String receiptDirPath;

    private AgentWeb agentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.learnservice.R.layout.learn_activity_new_receipt;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //创建电子发票文件夹
        receiptDirPath = Constants.AppRootPath + "/receipt";
        // mkdir creates only the last level, so the app root folder must already exist for this
        // call to succeed.
        File file = new File(receiptDirPath);
        if (!file.exists())
            file.mkdir();

        if (getIntent().getExtras() != null) {
            // Reads the parcelable under NewReceipt and the flag under isDownLoad; a missing flag
            // gives false.
            receipt = getIntent().getExtras().getParcelable("NewReceipt");
            downloaded = getIntent().getExtras().getBoolean("isDownLoad");
        }

        // Without an invoice no web view is built and agentWeb stays null, which the lifecycle
        // methods check for.
        if (receipt != null){
            titleBar.getCenterTextView().setText(receipt.getInvoice_sn()+".pdf");

            // The web view fills webLayout, since -1 is match parent in both directions. It opens
            // a PDF viewer page with the invoice PDF address passed as its furl query value.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webLayout,new LinearLayout.LayoutParams(-1,-1))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go("http://pdf-viewer.example/?n=1&furl="+receipt.getInvoice_pdf());

            // These settings are applied after go has started loading. They turn off caching and
            // let the page zoom and fit a wide layout to the screen.
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);//显示缩放的按钮
            agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);//支持缩放
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //使用宽视口
            agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);//设置WebView是否以概览模式加载页面
            agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }


        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded only when the web view was built.
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Here super runs first, and the web view is torn down afterwards.
        super.onDestroy();
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @OnClick(R.id.downLoad)
    public void onViewClicked() {
        // The download is saved as the invoice number plus .pdf inside the receipt folder; for
        // example, invoice_sn A1 gives receiptDirPath/A1.pdf.
        if (downloaded){
            disPlayGeneralMsg("已下载成功，保存在" + receiptDirPath +"目录下");
        }else {
            // 将发票PDF下载到发票文件夹
            FileDownloader.getImpl().create(receipt.getInvoice_pdf())
                    .setPath(receiptDirPath + "/" +  receipt.getInvoice_sn() + ".pdf")
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // pending opens the loading dialog; completed, error and warn each
                            // close it.
                            disPlayLoading("下载中");
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Marks the download as done so later taps skip downloading, then
                            // posts LearnNewReceiptEvent under the LearnNewReceipt tag.
                            downloaded = true;
                            EventBus.getDefault().post(new LearnNewReceiptEvent(), "LearnNewReceipt");
                            closeLoading();
                            disPlayGeneralMsg("已下载成功，保存在" + receiptDirPath +"目录下");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            closeLoading();
                            disPlayGeneralMsg("下载出错");
                        }

                        // warn is handled the same way as error.
                        @Override
                        protected void warn(BaseDownloadTask task) {
                            closeLoading();
                            disPlayGeneralMsg("下载出错");
                        }
                    }).start();
        }

    }
}
