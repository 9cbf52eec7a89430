/*
 * Launches the com.king.zxing CaptureActivity scanner once camera permission is held. It also
 * relays activity results to a listener supplied at construction.
 */
package io.torvolio.qr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.king.zxing.CaptureActivity;

public class ActivityResultHelper {

    private OnActivityResultListener listener;

    public ActivityResultHelper(OnActivityResultListener listener) {
        this.listener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // With a null listener, forwarding a result does nothing.
        if (listener != null){
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void goScan(Activity activity){
        // Without camera permission, this only requests it under request code 1 and returns
        // without opening the scanner, so goScan must be called again after the grant. With
        // permission held, the scan starts under the same request code 1.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},1);
        }else {
            Intent intent = new Intent(activity, CaptureActivity.class);
            activity.startActivityForResult(intent,1);
        }
    }

    public interface OnActivityResultListener{
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
