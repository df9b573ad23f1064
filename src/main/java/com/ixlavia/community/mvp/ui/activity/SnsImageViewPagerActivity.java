/*
 * Shows full-screen images in a pager and saves the current one on request. initData reads the
 * start index and the SnsImageBean list from the intent, passes original URLs and middle-size
 * thumbnail URLs to the SnsImagePagerFragment in the layout, and listens to its ViewPager to keep
 * an "n / total" label and two position fields current. Tapping save downloads the image at
 * scrollPosition into Constants.DownLoadPath with FileDownloader, reporting through the base
 * class's loading and message helpers.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.community.mvp.model.bean.SnsImageBean;
import com.ixlavia.community.mvp.ui.fragment.SnsImagePagerFragment;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class SnsImageViewPagerActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ib_save)
    ImageView ibSave;
    @BindView(2131493540)
    TextView tvIndex;

    /**
     * Page shown at start, taken from the "index" extra and 0 when absent. Afterwards
     * onPageSelected overwrites it with each settled page.
     */
    private int selectedIndex;
    /**
     * Set only from the "photolist" extra. The listener, the label and downloadCurrentImage all
     * index into it.
     */
    private List<SnsImageBean> imageList;
    /**
     * Zero-based position last reported by onPageScrolled. This is the index downloadCurrentImage
     * uses to pick which image to save.
     */
    private int scrollPosition;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both the title
        // removal and the full-screen flag happen here, ahead of the layout id being returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return com.ixlavia.community.R.layout.sns_activity_image_view_pager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra is read only if present. A missing "index" keeps the default 0, but the loop
        // below needs "photolist", since imageList is assigned nowhere else.
        if (getIntent().hasExtra("index")) {
            selectedIndex = getIntent().getIntExtra("index", 0);
        }
        if (getIntent().hasExtra("photolist")) {
            imageList = getIntent().getParcelableArrayListExtra("photolist");
        }
        // Both lists are filled in one pass in imageList order, so index i in either list refers
        // to imageList.get(i).
        List<String> oriUrl = new ArrayList<>();
        List<String> smallUrl = new ArrayList<>();
        for (SnsImageBean bean : imageList) {
            oriUrl.add(bean.getOriUrl());
            smallUrl.add(bean.getMiddleUrl());
        }
        SnsImagePagerFragment pagerFragment = (SnsImagePagerFragment) getSupportFragmentManager()
                .findFragmentById(com.ixlavia.community.R.id.photoPagerFragment);
        // The pager loads original-size URLs for display, starting at selectedIndex. The
        // middle-size URLs are passed separately as thumbnails.
        pagerFragment.showImages(new ArrayList<String>(oriUrl), selectedIndex);//显示大图，直接显示大图
        pagerFragment.setThumbUrls(new ArrayList<String>(smallUrl));
        pagerFragment.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position is zero-based and the label is one-based, so with five images, position
                // 2 shows "3 / 5".
                scrollPosition = position;
                tvIndex.setText((position + 1) + " / " + imageList.size());
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void downloadCurrentImage() {
        // Saves the image's getUrl, not the original or middle URL shown in the pager. Each save
        // gets a new .jpg name built from System.currentTimeMillis.
        FileDownloader.getImpl().create(imageList.get(scrollPosition).getUrl())
                .setPath(Constants.DownLoadPath + "/" + Long.toString(System.currentTimeMillis()) + ".jpg")
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The loading indicator (下载中, "downloading") opens once the task is
                        // pending. Completion, error and warn each close it before showing their
                        // message.
                        disPlayLoading("下载中");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        closeLoading();
                        disPlayGeneralMsg("已下载成功，保存在" + Constants.DownLoadPath + "目录下");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        closeLoading();
                        disPlayGeneralMsg("下载出错");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // A warning is reported to the user the same way as a download error.
                        closeLoading();
                        disPlayGeneralMsg("下载出错");
                    }
                })
                .start();
    }

    /**
     * Click handler for the save button. It always acts on the page at scrollPosition.
     */
    @OnClick(2131493165)
    public void onViewClicked() {
        downloadCurrentImage();
    }
}
