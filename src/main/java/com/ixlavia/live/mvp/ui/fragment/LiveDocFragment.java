/*
 * Shows the live document or slide area. It inflates a layout with a GSDocViewGx and, in initData,
 * schedules a default image sized to that view through the weak handler. It then attaches the view
 * to the Player given via setData. setData must run before initData, because player is used there
 * without a null check. releaseDocView tears the view down on request.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.player.BitmapUtils;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;
import com.jess.arms.di.component.AppComponent;

public class LiveDocFragment extends BaseFragment {
    @BindView(R2.id.gsDocView)
    GSDocViewGx gsDocView;
    private View rootView;
    private Player player;
    /**
     * Created with the fragment, so it exists before initData schedules work on it.
     */
    private WeakHandlerTool.WeakHandler handler = new WeakHandlerTool.WeakHandler();

    @Override
    protected void loadData() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached root after removing it from its old parent, because a View attached
        // to two parents throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.live_fragment_doc, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The runnable reads the doc view's current width and height, builds a bitmap of that size
        // from a layout, and installs it as the default image. It does this only when BitmapUtils
        // returns a bitmap; when the result is null, nothing is set.
        handler.b(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.createBitmapFromLayout(getActivity(), gsDocView.getWidth(),
                        gsDocView.getHeight());
                if (bitmap != null) {
                    gsDocView.setDefImg(bitmap, true);
                }
            }
        }, 50L);

        player.setGSDocViewGx(gsDocView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Casts to Player; a non-Player argument throws ClassCastException.
     */
    public void setData(@Nullable Object data) {
        player = (Player) data;
    }

    /**
     * Closes the open document before destroying the view, then nulls the field so later calls do
     * nothing.
     */
    public void releaseDocView() {
        if (gsDocView!=null){
            gsDocView.closeDoc();
            gsDocView.destroy();
            gsDocView = null;
        }
    }
}
