/*
 * Thread-pool callback that only reports failures: onError logs the tag, the failing thread's
 * name, the current thread and the exception message through LogUntil.d, while start and
 * completion events do nothing.
 */
package io.torvolio;

import cn.ycbjie.ycthreadpoollib.callback.ThreadCallback;

import io.torvolio.utils.LogUntil;

class LogCallback implements ThreadCallback {

  private final String TAG = "LogCallback";

  @Override
  public void onError(String threadName, Throwable e) {
    LogUntil.d(
        TAG
            + "------onError-----"
            + threadName
            + "----"
            + Thread.currentThread()
            + "----"
            + e.getMessage());

  }

  @Override
  public void onCompleted(String threadName) {
  }

  @Override
  public void onStart(String threadName) {
  }
}
