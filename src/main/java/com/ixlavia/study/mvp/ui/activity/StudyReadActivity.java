/*
 * Shows a study task's reading material in an embedded web view and reports the reading as done.
 * initData builds the web view first, then reads the intent extras and asks the presenter for the
 * material. showReadDetail loads either an external URL or inline HTML. Unless the Progress extra
 * is "Y", it then submits the read status, and showReadFinished either posts an event chosen by
 * OpenType or offers a retry.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyReadComponent;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.ixlavia.study.mvp.presenter.StudyReadPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class StudyReadActivity extends BaseActivity<StudyReadPresenter> implements StudyReadContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R2.id.content)
    FrameLayout content;
    /**
     * Created in initData before the presenter is asked for data, so it already exists when
     * showReadDetail loads content.
     */
    private AgentWeb agentWeb;
    /**
     * Kept from the intent so the status submit and any retry reuse the same ids.
     */
    private String actId, actType, taskId;
    /**
     * Chooses the event a successful submit posts: 1 posts Refresh, 2 posts VideoActFinish, and
     * any other value posts nothing. That includes 0, which getInt returns when the extra is
     * absent.
     */
    private int openType;

    private void loadIntentParams() {
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            if (null != mPresenter)
                mPresenter.loadReadData(actId, taskId, actType);
        }
    }

    @Override
    public void showReadDetail(StudyReadBean bean) {
        // A non-empty ERROR_MSG ends the flow. The listener dismisses the dialog and finishes the
        // activity, and nothing is loaded or submitted.
        if (!TextUtils.isEmpty(bean.getERROR_MSG())) {
            final b_2 dialog = new b_2(this);
            dialog.b(bean.getERROR_MSG()).b(1)
                    .a("返回").show();
            dialog.a(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            return;
        }

        if ("1".equals(bean.getADD_TYPE())) { //ADD_TYPE 1：外部网址，其他：自定义html
            // This is a substring test on the whole URL, so a link ending in .pdf, or containing
            // zip anywhere, closes the screen instead of loading. The text says the format is
            // unsupported in the app and to view it on a PC.
            if (bean.getCONTENT().contains("zip") || bean.getCONTENT().contains("pdf")) {
                final b_2 dialog = new b_2(this);
                dialog.b("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢")
                        .b(1)
                        .a("返回").show();
                dialog.a(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                return;
            }
            agentWeb.getUrlLoader().loadUrl(bean.getCONTENT());
        } else {
            // Inline HTML loads with no base URL and a GBK encoding hint. Empty content skips the
            // load but still reaches the status submit below.
            if (!TextUtils.isEmpty(bean.getCONTENT()))
                agentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getCONTENT(), "text/html", "gbk", null);
        }
        // Without extras the submit is skipped. If Progress equals "Y" nothing is sent; any other
        // value, including a missing one, sends it.
        if (null == getIntent().getExtras()) return;
        if (!"Y".equals(getIntent().getExtras().getString("Progress")))
            //进度返交
            if (null != mPresenter) {
                mPresenter.submitReadStatus(actId, taskId, actType);
            }
    }

    @Override
    public void showReadFinished(boolean isSuccess) {
        // Events go through the simple EventBus with a tag, so only subscribers registered for
        // that tag receive them.
        if (isSuccess) {//刷新
            if (openType == 1)
                EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
            else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
            }
        } else {
            // On failure the first listener only dismisses the dialog. The second dismisses it and
            // repeats submitReadStatus with the stored ids, which can bring the flow back here if
            // the submit fails again.
            final b_2 dialog1 = new b_2(this);
            dialog1.b("上传学习进度失败,请点击'确定'重新上传学习进度")
                    .show();
            dialog1.a(new OnBtnClickL() {
                          @Override
                          public void onBtnClick() {
                              dialog1.dismiss();
                          }
                      },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog1.dismiss();
                            if (null != mPresenter) {
                                mPresenter.submitReadStatus(actId, taskId, actType);
                            }
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("阅读学习");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                if (i == 2)
                    finish();
            }
        });
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(content, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(null);
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        // Zoom, a wide viewport and overview mode together open wide pages fitted to the screen
        // and let the user zoom in. Single-column layout reflows text to the width.
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true); //是否可以缩放
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);  //是否使用一个宽视窗显示html
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); //设置页面是否应该被加载到概述模式（最大缩放充分）
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Must run last, because showReadDetail uses agentWeb and the load is only requested once
        // the web view exists.
        loadIntentParams();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_read;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyReadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed after the activity's own teardown, while pause and resume
        // reach it before the superclass runs.
        super.onDestroy();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

}
