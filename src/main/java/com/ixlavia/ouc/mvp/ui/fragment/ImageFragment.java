/*
 * Shows one image in a zoomable PhotoView, with its URL taken from the fragment arguments under
 * "imageUrl". initView inflates the layout once and returns the same root view on later calls.
 * initData then loads the URL through the app-wide ImageLoader. A missing argument bundle or an
 * empty URL leaves the view without an image.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class ImageFragment extends BaseFragment {

    @BindView(R.id.img_showImage)
    PhotoView imgShowImage;
    /**
     * The cached root view outlives view recreation, so the layout is inflated only once per
     * fragment instance.
     */
    private View rootView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //复用已创建的根视图，先从旧父布局中移除
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A View can have only one parent, so the framework would throw if it re-added a
                // view still attached to its old container.
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_image, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader comes from the AppComponent reached through the activity.
        ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        if (getArguments()!=null){
            String str=getArguments().getString("imageUrl");
            // TextUtils.isEmpty is true for both null and "", so neither one starts a load.
            if (!TextUtils.isEmpty(str)){
                loader.loadImage(getActivity(),ImageConfigImpl.builder().url(str).imageView(imgShowImage).build());
            }
        }
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }



    @Override
    protected void loadData() {

    }


}
