// Stand-in for com.king.zxing.CaptureActivity of zxing-lite (the served 2.1.1 needs androidx.camera,
// which no registry here serves; 3.x has no CaptureActivity). It is the camera scanner of
// zxing-android-embedded, which decodes with zxing core and finishes with RESULT_OK and the decoded
// text in the "SCAN_RESULT" extra, as the callers read it.
package com.king.zxing;

public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
