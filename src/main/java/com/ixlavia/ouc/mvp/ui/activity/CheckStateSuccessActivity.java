/*
 * Shown when the audit has passed. It loads a notice page for the session's student into an
 * AgentWeb container inside wvBook and asks the student to confirm. The roll-next button,
 * title-bar action 2 and the hardware back key all lead into submitNext, which asks the presenter
 * to confirm the check state; showConfirmSuccess then finishes the activity. The page is loaded
 * without cache, and after each finished load the WebView's height is set to its measured content
 * height. Pause, resume and destroy are forwarded to AgentWeb's web lifecycle.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerCheckStateSuccessComponent;
import com.ixlavia.ouc.mvp.contract.CheckConfirmContract;
import com.ixlavia.ouc.mvp.presenter.CheckStateSuccessPresenter;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateSuccessActivity extends BaseActivity<CheckStateSuccessPresenter> implements CheckConfirmContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.wv_book)
    FrameLayout wvBook;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;

    /**
     * Null until initData runs, which is why the lifecycle overrides check it first.
     */
    private AgentWeb agentWeb;
    /**
     * The WebView that AgentWeb creates, kept so the height adjustment can measure and resize it.
     */
    private WebView webView;
    private WebHeightBridge heightBridge = new WebHeightBridge();
    /**
     * Each onPageFinished call triggers one height adjustment.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            heightBridge.onGetWebContentHeight();
        }
    };

    @Override
    public void showConfirmSuccess() {
        finish();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_state_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("审核结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                switch (action) {
                    case 2:
                        submitNext();
                        break;
                }
            }
        });

        // Fills wvBook with a match-parent (-1, -1) container. The student id is appended to the
        // query string as UserSession holds it at this moment.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(wvBook, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go("https://api.school.example/api/student/getTongzhishu.do?studentId=" + UserSession.getInstance().getStudentId());

        webView = agentWeb.getWebCreator().getWebView();

        // Cache mode LOAD_NO_CACHE makes each visit fetch the page from the network. Wide viewport
        // with overview mode fits the page to the screen width, and the zoom settings let the
        // student enlarge it.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

//        自适应屏幕
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


    }


    @Override
    public void showLoading() {
        disPlayLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckStateSuccessComponent
                .builder()
                .initialize(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_roll_next)
    public void onViewClicked() {
        submitNext();
    }

    /**
     * Shared by the button, the title bar and the back key. When the presenter is null nothing
     * happens and the screen stays open.
     */
    private void submitNext() {
        if (mPresenter != null) {
            mPresenter.confirmCheckState(UserSession.getInstance().getStudentId());
        }
    }

    @Override
    protected void onDestroy() {
        // AgentWeb's WebView is torn down before the activity's own destroy runs.
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the screen directly: it sends the confirmation, and the screen
        // closes only when showConfirmSuccess is called. Every other key keeps its default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitNext();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after super so AgentWeb's WebView follows the activity into the paused and
        // resumed states.
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Resizes the WebView to the height of its content inside wvBook.
     */
    private class WebHeightBridge {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Posted to the WebView so the work runs on the UI thread. Measuring with UNSPECIFIED
            // in both directions lets the view report its natural size; if it measures 2400 px
            // tall, layoutParams.height becomes 2400.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                            .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int height = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    // Only the height changes; the width stays as the container set it.
                    layoutParams.height = height;
                    webView.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
