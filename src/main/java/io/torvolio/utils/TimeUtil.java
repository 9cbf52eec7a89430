package io.torvolio.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具
 * Timestamps from the server and the node are in seconds unless a method says otherwise. Output
 * uses the device's time zone.
 */
public class TimeUtil {
    private static volatile TimeUtil instance;

    /**
     * Units returned by getTimestampUnit.
     */
    public static final int UNIT_SECONDS = 0;
    public static final int UNIT_MILLIS = 1;
    public static final int UNIT_MICROS = 2;
    public static final int UNIT_NANOS = 3;

    private TimeUtil() {
    }

    public static TimeUtil getInstance() {
        if (instance == null) {
            synchronized (TimeUtil.class) {
                if (instance == null) {
                    instance = new TimeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Current time in milliseconds.
     */
    public long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * Current time as "yyyy-MM-dd HH:mm:ss".
     */
    public String getCurrentTime(Context context) {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Seconds to "yyyy-MM-dd HH:mm:ss", e.g. 0 gives 1970-01-01 00:00:00 in UTC.
     */
    public static String timestampToTime(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Formats a time in seconds by mode:
     * 0 "yyyy-MM-dd HH:mm:ss", 1 "yyyy/MM/dd HH:mm:ss", 8 "yyyy-MM-dd HH:mm", 11 "HH:mm:ss",
     * 14 "yyyy-MM-dd"; any other mode is treated as 0.
     */
    public String formatDateTime(long seconds, int mode) {
        return format(seconds * 1000, patternOf(mode));
    }

    /**
     * Like formatDateTime, except that mode 17 takes the time in nanoseconds and prints it as
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String formatDateTime1(long time, int mode) {
        if (mode == 17) {
            return format(time / 1000000L, "yyyy-MM-dd HH:mm:ss");
        }
        return formatDateTime(time, mode);
    }

    /**
     * Guesses the unit of a timestamp from its digit count: up to 10 digits seconds, up to 13
     * milliseconds, up to 16 microseconds, more nanoseconds (UNIT_* values).
     */
    public int getTimestampUnit(long timestamp) {
        int digits = String.valueOf(Math.abs(timestamp)).length();
        if (digits <= 10) {
            return UNIT_SECONDS;
        } else if (digits <= 13) {
            return UNIT_MILLIS;
        } else if (digits <= 16) {
            return UNIT_MICROS;
        }
        return UNIT_NANOS;
    }

    /**
     * Date part, "yyyy-MM-dd". isSeconds tells whether time is in seconds or in milliseconds.
     */
    public String convertSecondsToDateStringYear(long time, boolean isSeconds) {
        return format(isSeconds ? time * 1000 : time, "yyyy-MM-dd");
    }

    /**
     * Time-of-day part, "HH:mm:ss". isSeconds tells whether time is in seconds or in
     * milliseconds.
     */
    public String convertSecondsToDateStringWhen(long time, boolean isSeconds) {
        return format(isSeconds ? time * 1000 : time, "HH:mm:ss");
    }

    private static String patternOf(int mode) {
        switch (mode) {
            case 1:
                return "yyyy/MM/dd HH:mm:ss";
            case 8:
                return "yyyy-MM-dd HH:mm";
            case 11:
                return "HH:mm:ss";
            case 14:
                return "yyyy-MM-dd";
            default:
                return "yyyy-MM-dd HH:mm:ss";
        }
    }

    /**
     * A new SimpleDateFormat per call, since the class is not thread-safe and adapters call this
     * from several threads.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
