package io.torvolio.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.king.zxing.CaptureActivity;

/**
 * Activity-side QR scanning: the camera scan screen or a picked gallery image. The activity must
 * forward its onActivityResult here; results reach the listener on the UI thread. Fragments use
 * QRCodeScannerUtil instead.
 */
public class QrCodeScanner {
    /** Request code of the camera scan (CaptureActivity). */
    public static final int SCAN_REQUEST_CODE = 101;
    /** Request code of the gallery pick. */
    public static final int PICK_IMAGE_REQUEST_CODE = 102;

    private final Activity activity;
    private final OnScanResultListener onScanResultListener;

    public interface OnScanResultListener {
        void onScanResult(String result);
    }

    public QrCodeScanner(Activity activity, OnScanResultListener onScanResultListener) {
        this.activity = activity;
        this.onScanResultListener = onScanResultListener;
    }

    /** Opens the camera scan screen. The caller checks the camera permission first. */
    public void startScan() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /** Opens the gallery; the picked image is decoded in onActivityResult. */
    public void chooseImageFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pickIntent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Handles only this scanner's two request codes with RESULT_OK and data; every other result is
     * ignored. A scan passes its "SCAN_RESULT" text (null if absent); a picked image is decoded,
     * and an image without a readable QR code is only logged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SCAN_REQUEST_CODE) {
            if (onScanResultListener != null) {
                onScanResultListener.onScanResult(data.getStringExtra("SCAN_RESULT"));
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE && data.getData() != null) {
            QrCodeFromImage(activity, data.getData(), onScanResultListener);
        }
    }

    /**
     * Decodes a QR code from the image at imageUri on the calling thread. The listener may be
     * null; failures are only logged.
     */
    public static void QrCodeFromImage(Activity activity, Uri imageUri, OnScanResultListener onScanResultListener) {
        QRCodeScannerUtil.QrCodeFromImage(activity, imageUri,
                onScanResultListener == null ? null : onScanResultListener::onScanResult);
    }
}
