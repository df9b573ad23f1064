/*
 * Shows the live video stream with a title bar overlay. It inflates the layout and, in initData,
 * configures the title bar and the GSVideoView, then attaches the video view to the Player given
 * through setPlayer. Touches on the video toggle the title bar, and onResume and onStop call
 * player.videoSet with false and true respectively. setPlayer must run before initData, because
 * initViews uses player without a null check.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.gensee.player.Player;
import com.gensee.view.GSVideoView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveFragment extends BaseFragment {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.video_view)
    GSVideoView videoView;
    /**
     * Tracks whether toggleTitleBar treats the bar as shown; it is flipped on every toggle.
     */
    private boolean controlsVisible = true;
    private View rootView;
    private Player player;

    @Override
    protected void loadData() {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached root after detaching it from its previous parent, since a View may
        // only have one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.live_fragment_live, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {

        titleBar.setVisibility(View.GONE);
        // The title comes from the optional "title" argument; without it the bar keeps its layout
        // text.
        if (getArguments() != null && getArguments().containsKey("title")) {
            titleBar.getCenterTextView().setText(getArguments().getString("title"));
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 finishes the host activity; every other title bar action is
                // ignored.
                if (action == 2) {
                    getActivity().finish();
                }
            }
        });
        videoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN toggles, so one tap toggles once even though MOVE and UP events
                // follow. Returning true consumes the whole gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleTitleBar();
                }
                return true;
            }
        });

        player.setGSVideoView(videoView);
    }

    private void toggleTitleBar() {
        // Flips the flag and the visibility together, so the two stay in step across taps.
        if (controlsVisible) {
            controlsVisible = false;
            titleBar.setVisibility(View.GONE);
        } else {
            controlsVisible = true;
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        // player may not be set yet when the fragment resumes, hence the null check.
        // videoSet(false) runs before super.onResume.
        if (player != null) {
            player.videoSet(false);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // videoSet(true) is called when the fragment stops, mirroring onResume, and is skipped
        // when no player is set.
        if (player != null) {
            player.videoSet(true);
        }
        super.onStop();
    }

    /**
     * Must be called before the fragment reaches initData.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }
}
