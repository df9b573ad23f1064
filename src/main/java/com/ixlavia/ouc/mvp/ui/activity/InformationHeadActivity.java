/*
 * Shows the current user's avatar in a zoomable PhotoView. It loads the URL stored in UserSession
 * when the screen starts and cancels that load when the screen is destroyed. Title bar action 2
 * closes the screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.jess.arms.di.component.AppComponent;

public class InformationHeadActivity extends BaseActivity {
    @BindView(R.id.headTitleBar)
    CommonTitleBar headTitleBar;
    @BindView(R.id.photoView)
    PhotoView photoView;

    private ImageLoader imageLoader;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_head;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is obtained before the load below and reused in onDestroy. An empty avatar
        // URL skips loading.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        headTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == 2) {
                    InformationHeadActivity.this.finish();
                }
            }
        });

        String headPath = UserSession.getInstance().getAvatar();
        if (!TextUtils.isEmpty(headPath)) {
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(headPath).imageView(photoView).build());
        }
    }

    /**
     * No component is built for this screen, so nothing is injected into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy cancels any pending load into photoView while the view
        // still exists.
        imageLoader.clear(this, ImageConfigImpl.builder().imageView(photoView).build());
        super.onDestroy();
    }
}
