/*
 * Loads one activity from the presenter using the message id, IM id and type read from the
 * launching intent, then fills the header, HTML explanation, countdown, link, finish button and
 * group button from the returned content. Each click on an action button turns into a presenter
 * call. Each success callback reloads the detail, so button states always come from the server's
 * latest answer. The detail field gates clicks until a first successful load has happened.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ConstUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerActiveDetailComponent;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailContentBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.ixlavia.ouc.mvp.presenter.ActiveDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * One activity (type 7 daily, 8 group, 9 live, 3 form), opened with its message id, the
 * student's IM id ("S" + student id) and its type, from the active lists, the message pop-up and
 * the im chat rows.
 */
@Route(path = "/app/ActiveDetailActivity")
public class ActiveDetailActivity extends BaseActivity<ActiveDetailPresenter> implements ActiveDetailContract.View {
    /**
     * None of these views is assigned in this class; initData and showActiveDetail use them
     * without null checks, so they must be bound from the layout before initData runs.
     */
    CommonTitleBar titleBar;
    LoadingLayout loading;
    ImageView iconActive;
    TextView activeTitle;
    TextView teacherActive;
    WebView webView;
    LinearLayout countdownLayout;
    CountdownView countdownView;
    LinearLayout orderLayout;
    TextView timeType;
    TextView order;
    TextView submit;
    TextView groupIcon;

    /**
     * Read once in initData and reused for every reload and request body.
     */
    private String msgId;
    private String imId;
    private int type;
    /**
     * Content currently shown. It is null until the first successful load, and while it is null
     * onViewClicked ignores every click.
     */
    private ActiveDetailContentBean detail;

    /**
     * Extra keys must match what initData reads: "msgId", "IMId" and "type". A caller that omits
     * type makes it read as 0, which matches none of the group types.
     */
    public static void start(Context context, String msgId, String imId, int type) {
        Intent starter = new Intent(context, ActiveDetailActivity.class);
        starter.putExtra("msgId", msgId);
        starter.putExtra("IMId", imId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        msgId = getIntent().getStringExtra("msgId");
        imId = getIntent().getStringExtra("IMId");
        type = getIntent().getIntExtra("type", 0);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // This first load happens after the listener setup; later loads come from the success
        // callbacks.
        loadDetail();
    }

    /**
     * Does nothing if no presenter was injected; otherwise each call starts a fresh request whose
     * result arrives in showActiveDetail or showDetailError.
     */
    private void loadDetail() {
        if (mPresenter != null) {
            mPresenter.loadActiveDetail(msgId, imId, type);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActiveDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewContract(this)
                .build()
                .inject(this);
    }

    /**
     * Handles the order, submit and groupIcon views. Clicks before content has loaded, or without
     * a presenter, are dropped.
     */
    public void onViewClicked(View view) {
        if (detail == null || mPresenter == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.order) {
            // The server names the link's label (SKIP_WORDS) and its address (SKIP_LINK).
            CustomWebActivity.start(this, detail.getSKIP_LINK());
        } else if (id == R.id.submit) {
            mPresenter.finishActivity(detailBody());
        } else if (id == R.id.groupIcon) {
            // Type 9 sends exitGroup with the message and IM ids; any other type sends joinGroup
            // with the message id and the session's student id.
            if (type == 9) {
                mPresenter.exitGroup(detailBody());
            } else {
                ActiveJoinGroupBody body = new ActiveJoinGroupBody();
                body.setMessageId(msgId);
                body.setStudentId(UserSession.getInstance().getStudentId());
                mPresenter.joinGroup(body);
            }
        }
    }

    /**
     * Builds a fresh body for each request from the ids held since initData.
     */
    private ActiveDetailBody detailBody() {
        ActiveDetailBody body = new ActiveDetailBody();
        body.setMsgId(msgId);
        body.setIMId(imId);
        return body;
    }

    @Override
    public void showActiveDetail(ActiveDetailContentBean content) {
        // A null answer counts as empty data, not as an error, and leaves detail unchanged.
        if (content == null) {
            loading.showEmpty();
            return;
        }
        detail = content;
        loading.showContent();
        titleBar.getCenterTextView().setText(content.getTITLE());
        activeTitle.setText(content.getTITLE());
        teacherActive.setText("导师：" + (content.getSEND_USER() == null ? "" : content.getSEND_USER()));
        if (!TextUtils.isEmpty(content.getPIC_URL())) {
            Glide.with(this).load(content.getPIC_URL()).into(iconActive);
        }
        // With a null base URL, relative links and images in the HTML have no host to resolve
        // against. A null explanation loads as an empty page.
        webView.loadDataWithBaseURL(null, content.getEXPLAINED() == null ? "" : content.getEXPLAINED(), "text/html", "utf-8", null);

        // Status 2 (not started yet) counts down to the start, status 3 (running) to the end.
        int status = content.getACTIVITY_STATUS();
        // For example, status 3 with an end time one hour away starts the countdown at the span
        // between that time and now in milliseconds, about 3,600,000. Status 4 hides the countdown
        // and shows the ended label; any other status shows the not-started label.
        countdownLayout.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        countdownView.setVisibility(countdownLayout.getVisibility());
        if (status == 2 || status == 3) {
            timeType.setText(status == 2 ? "距开始：" : "距结束：");
            String time = status == 2 ? content.getACTIVITY_START_TIME() : content.getACTIVITY_END_TIME();
            countdownView.start(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(time), ConstUtils.TimeUnit.MSEC));
        } else {
            timeType.setText(status == 4 ? "已结束" : "未开始");
        }

        // The link row shows whenever SKIP_LINK is non-empty; without SKIP_WORDS the button keeps
        // its layout text.
        boolean hasLink = !TextUtils.isEmpty(content.getSKIP_LINK());
        orderLayout.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        order.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        if (hasLink && !TextUtils.isEmpty(content.getSKIP_WORDS())) {
            order.setText(content.getSKIP_WORDS());
        }
        // Only a running activity that is not finished yet can be finished.
        boolean finished = "Y".equals(content.getIS_FINISH());
        // With status 3 and IS_FINISH "N" the button shows as 完成; once IS_FINISH is "Y" it is
        // hidden and its text changes to 已完成.
        submit.setVisibility(status == 3 && !finished ? View.VISIBLE : View.GONE);
        submit.setText(finished ? "已完成" : "完成");
        // Group (8) and live (9) activities have a group to join.
        groupIcon.setVisibility((type == 8 || type == 9) && !"Y".equals(content.getIS_APPLY()) ? View.VISIBLE : View.GONE);
        // The label is set even when the button is hidden, so it is ready if a later reload shows
        // the button.
        if (!TextUtils.isEmpty(content.getGROUP_NAME())) {
            groupIcon.setText("加入" + content.getGROUP_NAME());
        }
    }

    @Override
    public void showDetailError() {
        loading.showError();
    }

    /**
     * Like the other success callbacks, it reloads so that IS_APPLY and the button states come
     * from the server.
     */
    @Override
    public void joinGroupSuccess() {
        disPlaySuccessMsg("加入成功");
        loadDetail();
    }

    @Override
    public void exitGroupSuccess() {
        disPlaySuccessMsg("加入成功");
        loadDetail();
    }

    @Override
    public void finishActiveSuccess() {
        disPlaySuccessMsg("已完成");
        loadDetail();
    }

    @Override
    public void showLoading() {
        loading.showLoading();
    }

    /**
     * Intentionally empty: the loading layout leaves its loading state only when showActiveDetail
     * or showDetailError switches it.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}
