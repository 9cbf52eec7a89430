package io.torvolio.utils;

import android.os.Build;

import java.io.File;

/**
 * Guesses whether the app runs on an emulator. The result is only reported to the server with
 * logs and keys; nothing is blocked on it.
 */
public class EmulatorDetectionUtil {

    /** Files that only the QEMU-based emulators (AVD, and most others built on it) ship. */
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd",
    };

    /**
     * True when the build properties name an emulator (generic/sdk builds, goldfish or ranchu
     * hardware, Genymotion, Android-x86, BlueStacks, Nox...) or an emulator-only file exists.
     */
    public static boolean isSimulator3() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String manufacturer = lower(Build.MANUFACTURER);
        String brand = lower(Build.BRAND);
        String device = lower(Build.DEVICE);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String board = lower(Build.BOARD);

        boolean byBuild = fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || fingerprint.contains("vbox")
                || model.contains("google_sdk")
                || model.contains("emulator")
                || model.contains("android sdk built for")
                || model.startsWith("sdk_gphone")
                || manufacturer.contains("genymotion")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || product.contains("sdk")
                || product.contains("vbox86p")
                || product.contains("emulator")
                || product.contains("simulator")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || hardware.contains("vbox86")
                || hardware.contains("nox")
                || board.contains("nox")
                || product.contains("nox")
                || brand.contains("bluestacks")
                || manufacturer.contains("bluestacks")
                || hardware.equals("android_x86");
        if (byBuild) {
            return true;
        }
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }
}
