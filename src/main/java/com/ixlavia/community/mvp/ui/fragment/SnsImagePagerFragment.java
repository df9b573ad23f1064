/*
 * Full-screen pager of images. The image URL and thumbnail lists are created in onCreate and
 * handed to ImagePreviewAdapter, which keeps those same list objects. showImages and setThumbUrls
 * refill those lists in place, so the adapter sees new data without being replaced.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.community.R;
import com.ixlavia.community.mvp.ui.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SnsImagePagerFragment extends Fragment {
    private ViewPager viewPager;
    private ArrayList<String> imageUrls;
    private ArrayList<String> thumbUrls;
    /**
     * Page to open; kept so onCreateView can start at it.
     */
    private int position = 0;
    private ImagePreviewAdapter pagerAdapter;

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setThumbUrls(ArrayList<String> thumbUrls) {
        // Does nothing before onCreate has created the list.
        if(this.thumbUrls!=null){
            this.thumbUrls.clear();
            this.thumbUrls.addAll(thumbUrls);
        }
    }

    public void showImages(List<String> images, int position) {
        if(this.imageUrls!=null){
            this.imageUrls.clear();
            this.imageUrls.addAll(images);
        }

        this.position = position;
        // Needs onCreateView to have run first, because viewPager is only set there.
        viewPager.setCurrentItem(position);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrls = new ArrayList<>();
        thumbUrls = new ArrayList<>();
        pagerAdapter = new ImagePreviewAdapter(getActivity(),imageUrls,thumbUrls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sns_fragment_image_pager,container,false);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_photos);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // Keeps up to five pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(5);
        return rootView;
    }

}
