/*
 * Shows a swipeable set of images, one ImageFragment per URL from the launch extras, opening at a
 * given index with a page indicator that follows the pager. initData reads the list and start
 * index, builds the fragments, sets the adapter and current page, then links the indicator.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.ImageFragment;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail: 图片浏览界面
 */
public class ImagePagerActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;


    /**
     * Stays 0 when the intent carries no extras.
     */
    private int initialPosition = 0;
    private List<String> imageUrls;


    /**
     * Reads imageUrls, which initData assigns first; fragment order follows URL order, so page i
     * shows imageUrls.get(i) under the "imageUrl" argument.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int index = 0; index < imageUrls.size(); index++) {
            ImageFragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            String url = imageUrls.get(index);
            bundle.putString("imageUrl", url);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_image_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imageUrls = bundle.getStringArrayList("extra_images");
            initialPosition = bundle.getInt("extra_position");
        }

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(adapter);
        // Jumps to the start page, e.g. extra_position 3 opens the fourth image.
        viewPager.setCurrentItem(initialPosition);

        // The indicator gets the same index before it is linked, so it starts on the matching dot.
        pageIndicatorView.setSelection(initialPosition);
        pageIndicatorView.setViewPager(viewPager);
        pageIndicatorView.setAnimationType(AnimationType.SLIDE);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
