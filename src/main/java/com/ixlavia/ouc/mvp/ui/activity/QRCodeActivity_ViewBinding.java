/*
 * Connects QRCodeActivity's title-bar and scanner fields to the views with matching ids under a
 * source view, and clears them on unbind. Each instance serves one target and can be unbound only
 * once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class throws, and the message
    // names the quoted field.
    target.qrTitleBar = Utils.findRequiredViewAsType(source, R.id.qrTitleBar, "field 'qrTitleBar'", CommonTitleBar.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingView, "field 'mZXingView'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrTitleBar = null;
    target.mZXingView = null;
  }
}
