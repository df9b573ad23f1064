/*
 * Shows one image, taken from the "imagePath" intent extra, in a zoomable PhotoView and closes
 * whenever onViewClicked fires. The image loader from the app component loads the picture in
 * initData and clears the same view in onDestroy.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class KfImageViewLookActivity extends BaseActivity {

    @BindView(R.id.photoView)
    PhotoView photoView;

    private ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is kept in a field because onDestroy needs it again to clear the request, so
        // onDestroy relies on initData having run.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        if (null != getIntent().getExtras()) {
            String imagePath = getIntent().getExtras().getString("imagePath");
            // With no extras or an empty path nothing is loaded and the view stays blank.
            if (!TextUtils.isEmpty(imagePath)) {
                imageLoader.loadImage(this, ImageConfigImpl.builder().url(imagePath).imageView(photoView).build());
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.customer.R.layout.kf_activity_image_look;
    }

    @OnClick(2131493311)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing runs before super.onDestroy and uses the application context rather than the
        // finishing activity.
        imageLoader.clear(getApplicationContext(), ImageConfigImpl.builder().imageView(photoView).build());
        super.onDestroy();
    }
}
