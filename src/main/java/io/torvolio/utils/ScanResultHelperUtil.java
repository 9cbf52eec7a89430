package io.torvolio.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Reads the text that the scan screen (CaptureActivity) returns under "SCAN_RESULT".
 */
public class ScanResultHelperUtil {

    /**
     * The scanned text when the result belongs to expectedRequestCode and is RESULT_OK; otherwise
     * null (also for a missing Intent or extra).
     */
    public static String getScanResult(int requestCode, int expectedRequestCode, int resultCode, Intent data) {
        if (requestCode != expectedRequestCode || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getStringExtra("SCAN_RESULT");
    }
}
