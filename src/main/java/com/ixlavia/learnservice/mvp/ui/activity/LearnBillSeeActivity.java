/*
 * Shows a receipt web page in an embedded AgentWeb view and lets the page ask to save a receipt
 * image. start passes the page address under "URL", and initData reads it back and loads it with
 * caching off and zoom on. Page script calls downloadBillImg on the object registered as "Phone".
 * That call moves to the UI thread, shows a dialog, and on confirm decodes the base64 image and
 * saves it to the gallery. The lifecycle overrides pass pause, resume and destroy on to the web
 * view.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.picker.ImageUtils;
import com.flyco.dialog.d.b_2;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.jess.arms.di.component.AppComponent;

public class LearnBillSeeActivity extends BaseActivity {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;

    /**
     * Stays null when the launching intent has no extras, and is then passed as-is to go().
     */
    private String url;

    private AgentWeb agentWeb;

    /**
     * The "URL" key must match the one read in initData.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LearnBillSeeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getIntent().getExtras()!=null){
            url = getIntent().getExtras().getString("URL");
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        titleBar.getCenterTextView().setText("收据");
        // The -1 values are MATCH_PARENT for width and height, so the web view fills webLayout.
        agentWeb = AgentWeb.with(this).setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().createAgentWeb()
                .ready().go(url);
        // Turning off the cache makes each visit load the receipt again. The zoom and viewport
        // settings below let a wide receipt fit the screen and still be zoomed.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        //适应内容大小
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page script reaches this object by the name "Phone", and downloadBillImg is its only
        // exposed method.
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone",new BillJsInterface());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_bill_see;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override checks agentWeb for null, in case the callback runs before
        // initData created it.
        if(agentWeb!=null)
            agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(agentWeb!=null)
            agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(agentWeb!=null)
          agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public class BillJsInterface {
        @JavascriptInterface
        public void downloadBillImg(String imgUrl) {
            if (!TextUtils.isEmpty(imgUrl)) {
                // Only the part after the first comma is kept. For "data:image/png;base64,AAAA"
                // the result is "AAAA". Input with no comma is ignored.
                String[] tempSpl = imgUrl.split(",");//确定base64字符串
                if (tempSpl.length > 1) {
                    runOnUiThread(() -> saveBillImage(tempSpl[1]));
                }
            }
        }
    }

    private void saveBillImage(final String imageData) {
        final b_2 dialog = new b_2(this);
        dialog.b("保存到相册");
        // The first listener decodes and saves the image. The second listener only closes the
        // dialog.
        dialog.a("确定", "取消").a(new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtils.decodeBase64(imageData);
                        // If decoding returns null, no message is shown at all.
                        if (bitmap != null) {
                            boolean isSuccess = ImageUtils.saveBitmap(LearnBillSeeActivity.this, bitmap);
                            if (isSuccess)
                                disPlayGeneralMsg("保存成功");
                            else
                            disPlayGeneralMsg("保存失败");
                        }
                    }
                });
                // The dialog closes right after the save is posted, not after it finishes, so the
                // result message may appear later.
                dialog.dismiss();
            }
        }, new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
