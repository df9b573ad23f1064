/*
 * Shows a single image whose URL comes from the "url" extra. It loads the image through the app
 * component's image loader into imgShow and clears that load when the screen is destroyed. A title
 * bar action value of 2 closes the screen.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyImageActivity extends BaseActivity {

    @BindView(2131493595)
    CommonTitleBar titleBar;
    @BindView(R.id.img_show)
    ImageView imgShow;

    private String imageUrl;
    private ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taken from the app component, so the same loader instance serves both the load and the
        // clear in onDestroy.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(StudyImageActivity.this).imageLoader();

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // Without extras, imageUrl stays null and is still passed to the loader.
        if(getIntent().getExtras() != null){
            imageUrl = getIntent().getExtras().getString("url");
        }

        imageLoader.loadImage(StudyImageActivity.this,
                ImageConfigImpl.builder()
                .url(imageUrl)
                .imageView(imgShow)
                .build());
    }

    @Override
    protected void onDestroy() {
        // Clears the request tied to imgShow before super.onDestroy. This relies on initData
        // having set imageLoader.
        imageLoader.clear(StudyImageActivity.this,
                ImageConfigImpl.builder()
                        .imageView(imgShow)
                        .build());
        super.onDestroy();
    }
}
