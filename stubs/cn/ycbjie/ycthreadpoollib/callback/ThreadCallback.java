// Stand-in for cn.ycbjie.ycthreadpoollib.callback.ThreadCallback of YCThreadPool (no registry
// serves it): what a PoolThread tells about each task it runs.
package cn.ycbjie.ycthreadpoollib.callback;

public interface ThreadCallback {
    /** The task ended with the given exception. */
    void onError(String threadName, Throwable t);

    /** The task ran to its end. */
    void onCompleted(String threadName);

    /** The task is about to run. */
    void onStart(String threadName);
}
