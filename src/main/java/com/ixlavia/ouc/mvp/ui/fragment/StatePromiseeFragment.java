/*
 * Shows an enrollment pledge page in an embedded AgentWeb browser and lets the user move on only
 * after ticking the checkbox. initData loads the page into the promisee container and sets zoom,
 * viewport and layout options on its WebSettings. The Next button posts a "StateNextStep" event
 * when the box is checked and shows a message otherwise. Pause, resume and destroy are forwarded
 * to AgentWeb's web lifecycle.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;

import org.simple.eventbus.EventBus;

public class StatePromiseeFragment extends BaseFragment {

    @BindView(R.id.promisee)
    FrameLayout promisee;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;

    private View rootView;

    /**
     * Null until initData runs, which is why each lifecycle method checks it first.
     */
    private AgentWeb agentWeb;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_state_promisee, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // promisee.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(promisee, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("http://u.college.example/rxcrsh.html");
        // Caching is disabled, so the page is fetched again each time it loads. The zoom,
        // wide-viewport and overview settings let a wide page be scaled to the screen and zoomed
        // by the user.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // 自适应屏幕
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Nothing is injected, since this fragment uses no presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.btn_roll_next})
    public void onViewClicked() {
        // With the box unchecked, no event is sent and a message asks the user to read and agree
        // to the pledge first.
        if (checkbox.isChecked()) {
            StateNextStepEvent event = new StateNextStepEvent();
            EventBus.getDefault().post(event, "StateNextStep");
        } else {
            disPlayGeneralMsg("请先阅读并同意入学承诺书");
        }
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            // The web view is released before the fragment's own teardown in super.onDestroy.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after super, so the web view pauses and resumes along with the fragment.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
