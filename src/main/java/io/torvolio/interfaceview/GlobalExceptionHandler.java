package io.torvolio.interfaceview;

import io.torvolio.utils.LogWriteFileUtil;

/**
 * Crash exception log handling
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "GlobalExceptionHandler";

    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    /**
     * Keep the previous default handler; if it is null, crashes end the process here instead.
     */
    public GlobalExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        mDefaultExceptionHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Log the exception to a file
        logException(e);

        // If the default handler is available, invoke it to let the system handle the exception
        if (mDefaultExceptionHandler != null) {
            // Delegation comes after logging, since the delegate may end the process.
            mDefaultExceptionHandler.uncaughtException(t, e);
        } else {
            // If the default handler is not available, kill the current process
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Writes only the time and toString(), so no stack trace is kept.
     */
    private void logException(Throwable e) {
        LogWriteFileUtil.writeDataToLog(System.currentTimeMillis()+"<>"+e.toString()+"\n");
    }
}
