/*
 * Gets QR code text from a camera scan screen or from a picked gallery image and hands it to an
 * OnScanResultListener. Camera scans go through a launcher registered on the fragment, whose
 * callback reads the SCAN_RESULT extra. Gallery picks use startActivityForResult on the given
 * activity, which must forward its results to onActivityResult; that method decodes the image with
 * ZXing. QrCodeFromImage runs the same decoding statically for callers that hold an activity and a
 * URI.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CaptureActivity;

import java.io.IOException;

public class QRCodeScannerUtil {
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    public static final int PICK_IMAGE_REQUEST_CODE = 2;
    private ActivityResultLauncher<Intent> launcher;
    private Fragment fragment;
    private OnScanResultListener onScanResultListener;
    private AppCompatActivity activity;
    /**
     * Shares the value 100 with CAMERA_PERMISSION_REQUEST_CODE, and onActivityResult handles it
     * the same as PICK_IMAGE_REQUEST_CODE.
     */
    private int pickImageRequestCode = 100;

    public interface OnScanResultListener {
        void onScanResult(String result);
    }

    public QRCodeScannerUtil(Fragment fragment, OnScanResultListener onScanResultListener) {
        this.fragment = fragment;
        this.onScanResultListener = onScanResultListener;
        // Registering here means the util must be built while the fragment is still initializing,
        // because AndroidX refuses registration later in the fragment's lifecycle.
        launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled scan or a result without data reaches no listener, while a
                    // missing extra passes null on.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String scanResult = data.getStringExtra("SCAN_RESULT");
                            handleScanResult(scanResult);
                        }
                    }
                });
    }

    public void startScan(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // The activity argument only builds the intent; the result returns through the fragment's
        // launcher.
        launcher.launch(intent);
    }
    public void chooseImageFromGallery(Activity context) {
        if (context == null) {
            LogUntil.e("Context is null in startScan");
            return;
        }
        // 创建一个Intent来选择相册中的图片
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result goes to this activity's onActivityResult rather than the launcher, so it has
        // to be forwarded to this class.
        context.startActivityForResult(pickIntent, PICK_IMAGE_REQUEST_CODE);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Either request code, together with RESULT_OK and data, leads to decoding; every call is
        // logged, whether it matched or not.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            scanQrCodeFromImage(selectedImageUri);
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            scanQrCodeFromImage(selectedImageUri);
        }
        LogUntil.d("onActivityResult: " + requestCode + " " + resultCode);
    }

    private void scanQrCodeFromImage(Uri imageUri) {
        try {
            // requireActivity throws if the fragment is detached, and the whole image is loaded
            // into memory.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), imageUri);
            // Holds one ARGB int per pixel with a stride equal to the width, so a 640 by 480 image
            // needs 307200 entries.
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            // 将位图转换为整数数组（RGB格式）
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // 创建RGBLuminanceSource
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            // 将RGB数据转换为二进制位图
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // 使用ZXing解码QR码
            QRCodeReader qrCodeReader = new QRCodeReader();
            // A ReaderException here, thrown when no QR code is found or it cannot be read, is
            // only logged, so the listener hears nothing on failure.
            Result result = qrCodeReader.decode(binaryBitmap);
            handleScanResult(result.getText());
        } catch (IOException | ReaderException e) {
            e.printStackTrace();
            LogUntil.e("Failed to decode QR code", e);
        }
    }

    /**
     * Does the same decoding as scanQrCodeFromImage without an instance: the activity supplies the
     * content resolver, and the listener may be null.
     */
    public static void QrCodeFromImage(Activity activity, Uri imageUri,OnScanResultListener onScanResultListener) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            // 将位图转换为整数数组（RGB格式）
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // 创建RGBLuminanceSource
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            // 将RGB数据转换为二进制位图
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // 使用ZXing解码QR码
            QRCodeReader qrCodeReader = new QRCodeReader();
            Result result = qrCodeReader.decode(binaryBitmap);
            if (onScanResultListener != null) {
                onScanResultListener.onScanResult(result.getText());
            }
        }  catch (IOException | ReaderException e) {
            e.printStackTrace();
            LogUntil.e("Failed to decode QR code", e);
        }
    }

    /**
     * The one place that forwards results; they are dropped when no listener was given.
     */
    private void handleScanResult(String scanResult) {
        if (onScanResultListener != null) {
            onScanResultListener.onScanResult(scanResult);
        }
    }




}
