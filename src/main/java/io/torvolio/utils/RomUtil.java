package io.torvolio.utils;

import android.os.Build;

/**
 * Tells which vendor ROM the device runs, for code paths that behave differently on it.
 */
public class RomUtil {

    /** True on Meizu phones (Flyme): the manufacturer or brand is "meizu", in any case. */
    public static boolean isMeizuDevice() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
