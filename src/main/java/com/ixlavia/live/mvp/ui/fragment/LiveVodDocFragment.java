/*
 * Hosts the document view of an on-demand recording and links it to the shared media player held
 * by the LiveVideoPlayManager singleton. attachDocView, run from initData, puts a new GSDocViewGx
 * into the voc_content container and registers it with the player. detachDocView closes the view
 * and unregisters it. The lifecycle overrides forward pause and resume to the view and release it
 * when the fragment detaches.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.player.BitmapUtils;
import com.ixlavia.live.widget.LiveVideoPlayManager;
import com.gensee.view.GSDocViewGx;
import com.jess.arms.di.component.AppComponent;

/**
 * Description：点播文档
 */
public class LiveVodDocFragment extends BaseFragment {
    protected View rootView;

    @BindView(R2.id.voc_content)
    LinearLayout vocContent;

    private GSDocViewGx docView;

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached view, detached from any old parent so it can be added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.live_fragment_vod_doc, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        attachDocView();
    }

    public void detachDocView() {
        // Without a media player there is nothing to unregister from, so the container is left
        // untouched.
        if (LiveVideoPlayManager.Instance().getMediaPlayer() == null) {
            return;
        }
        if (vocContent != null && vocContent.getChildCount() > 0) {
            // The document is closed before the view is destroyed, and the field is nulled so
            // onPause, onResume and onDetach skip it afterwards.
            if (docView != null) {
                docView.closeDoc();
                docView.destroy();
            }
            vocContent.removeAllViews();
            docView = null;
        }
        // Passes null to the player so it no longer holds the removed view.
        LiveVideoPlayManager.Instance().getMediaPlayer().setGSDocViewGx(null);
    }

    public void attachDocView() {
        if (LiveVideoPlayManager.Instance().getMediaPlayer() == null) {
            return;
        }
        // Removes any earlier view so only the new one sits in the container.
        if (vocContent != null && vocContent.getChildCount() > 0) {
            vocContent.removeAllViews();
        }
        // getActivity returns null while the fragment is not attached, and then no view is created
        // or registered.
        if (getActivity() != null) {
            docView = new GSDocViewGx(getActivity());
            docView.setBackgroundColor(Color.parseColor("#2F3030"));
            Bitmap bmp = BitmapUtils.createBitmapFromLayout(getActivity(), docView.getWidth(), docView.getHeight());
            // The default image is set only when a bitmap could be built.
            if (bmp != null) {
                docView.setDefImg(bmp, false);
            }
            vocContent.addView(docView);
            LiveVideoPlayManager.Instance().getMediaPlayer().setGSDocViewGx(docView);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (docView != null) {
            docView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (docView != null) {
            docView.onResume();
        }
    }

    @Override
    public void onDetach() {
        // Teardown errors are caught and printed so that super.onDetach still runs; Android throws
        // if a fragment's onDetach skips the super call.
        try {
            if (docView != null) {
                docView.closeDoc();
                docView.destroy();
                docView.removeAllViews();
                docView = null;
            }

            if (vocContent != null) {
                vocContent.removeAllViews();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }
}
