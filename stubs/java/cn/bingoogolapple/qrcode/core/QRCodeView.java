/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Scanner view. There is no camera here: the preview is a plain dark area under the scan box, and
 * nothing is scanned unless a frame is handed to onPreviewFrame while spotting is on.
 */
public abstract class QRCodeView extends RelativeLayout {
    private Delegate delegate;
    private final ScanBoxView scanBoxView;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Starts the (absent) camera preview. */
    public void d() {
        cameraOn = true;
    }

    /** Stops the camera preview and spotting. */
    public void e() {
        cameraOn = false;
        spotting = false;
    }

    /** Starts spotting codes in preview frames. */
    public void f() {
        spotting = true;
    }

    /** Starts the preview, shows the scan box and starts spotting. */
    public void i() {
        d();
        scanBoxView.setVisibility(VISIBLE);
        f();
    }

    /** Releases everything. */
    public void j() {
        e();
        delegate = null;
    }

    /** A camera frame: decoded while spotting; a hit stops spotting and reaches the delegate. */
    public void onPreviewFrame(Bitmap frame) {
        if (!cameraOn || !spotting || delegate == null) {
            return;
        }
        String result = processBitmap(frame);
        if (result != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** Decodes a code in the bitmap; null when there is none. */
    protected abstract String processBitmap(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
