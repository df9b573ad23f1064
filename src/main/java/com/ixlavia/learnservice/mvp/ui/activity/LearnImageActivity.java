/*
 * Shows one image, given by the url extra, in an ImageView under a title bar that can close the
 * screen. initData takes the image loader from the app component and loads the picture. onDestroy
 * clears the same view, so it relies on the loader that initData set.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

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

public class LearnImageActivity extends BaseActivity {



    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_show)
    ImageView imgShow;

    private ImageLoader imageLoader;
    private String imageUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.learnservice.R.layout.learn_activity_image;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader comes from the application component because this screen injects nothing
        // itself.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });
        // Without extras, imageUrl stays null and is still passed to the loader.
        if (getIntent().getExtras() != null) {
            imageUrl = getIntent().getExtras().getString("url");
        }
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(imageUrl).imageView(imgShow).build());
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy releases the load request tied to imgShow.
        imageLoader.clear(this, ImageConfigImpl.builder().imageView(imgShow).build());
        super.onDestroy();
    }
}
