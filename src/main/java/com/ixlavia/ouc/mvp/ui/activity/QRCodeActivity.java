/*
 * Hosts a ZXingView scanner screen with a title bar. initData makes title-bar action 2 close the
 * screen and registers this activity as the scanner's delegate, so the scanner's brightness,
 * success and camera-error callbacks arrive here. The lifecycle hooks call into the scanner view
 * in a fixed order: after super.onStart(), before super.onStop(), after any activity result and
 * before super.onDestroy(). A successful scan vibrates for 200 ms and then calls the scanner view
 * again.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class QRCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.qrTitleBar)
    CommonTitleBar qrTitleBar;
    @BindView(R.id.zxingView)
    ZXingView mZXingView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        qrTitleBar.setListener(    new CommonTitleBar.OnTitleBarListener()
        {
            @Override
            public void onClicked(View view, int action, String message) {
                // Only title-bar action 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    QRCodeActivity.this.finish();
                }
            }
        });
        mZXingView.setDelegate(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
        // The tip is edited in place, so the dark-light notice is added at most once and later
        // removed without rebuilding the rest of the tip.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (dark) {
            // The contains check stops repeated dark callbacks from stacking the notice several
            // times.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // The tip is cut at the first occurrence of the notice, and anything after it is
                // dropped as well. For example, "Aim here" plus the notice becomes "Aim here"
                // again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibration happens before the scanner call. The decoded result string is not read in this
        // method.
        vibrate();
        mZXingView.f();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both scanner calls come after super.onStart().
        mZXingView.d();
        mZXingView.i();
    }
    @Override
    protected void onStop() {
        // The scanner call comes before super.onStop(), which mirrors the order used in onStart.
        mZXingView.e();
        super.onStop();
    }
    /**
     * 扫码成功后震动一次
     */
    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every returning activity, whatever the request or result code.
        mZXingView.i();
    }

    @Override
    protected void onDestroy() {
        mZXingView.j();
        super.onDestroy();
    }
}
