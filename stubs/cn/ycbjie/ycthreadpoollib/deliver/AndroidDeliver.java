// Stand-in for cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver of YCThreadPool (no registry
// serves it): hands what it is given to the main thread.
package cn.ycbjie.ycthreadpoollib.deliver;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AndroidDeliver implements Executor {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        main.post(runnable);
    }
}
