// Stand-in for QRCodeScannerView (qingmei2, not served here): a camera device view; the host hands it decoded text through decoded(String).
package com.qingmei2.library.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeScannerView extends FrameLayout {
    private OnQRCodeScannerListener onQRCodeScannerListener;
    private OnCheckCameraPermissionListener onCheckCameraPermissionListener;
    private boolean started;

    public QRCodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeScannerListener listener) {
        onQRCodeScannerListener = listener;
    }

    public void setOnCheckCameraPermissionListener(OnCheckCameraPermissionListener listener) {
        onCheckCameraPermissionListener = listener;
    }

    public void startCamera() {
        started = onCheckCameraPermissionListener == null || onCheckCameraPermissionListener.onCheckCameraPermission();
    }

    public void stopCamera() {
        started = false;
    }

    /** What the camera decodes: reported to the listener while the camera is started. */
    public void decoded(String text) {
        if (started && onQRCodeScannerListener != null) onQRCodeScannerListener.onDecodeFinish(text, new PointF[0]);
    }

    // Focus, camera face and torch belong to the camera hardware, which this stand-in has not.
    public void setAutofocusInterval(long intervalMs) {
    }

    public void setBackCamera() {
    }

    public void switchCameraFace() {
    }

    public void isLightEnable(boolean enable) {
    }

    public interface OnQRCodeScannerListener {
        void onDecodeFinish(String text, PointF[] points);
    }

    public interface OnCheckCameraPermissionListener {
        boolean onCheckCameraPermission();
    }
}
