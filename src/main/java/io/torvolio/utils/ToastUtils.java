/*
 * Static helpers that show toasts on the main thread. Plain text toasts go through showToast and
 * showToastInternal. Custom layouts go through showCustom, which validates the context and layout,
 * cancels the previous toast, inflates the view with createToastView and builds the toast with
 * createCustomToast. All showing happens inside synchronized(lock), and each path stores the
 * newest toast in currentToast. When mAdapter is set, it can block only the CharSequence showToast
 * path. The String overload of showToast and setShowToast both lead to the custom layout.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.torvolio.R;

public class ToastUtils {
    private static final String TAG = "ToastUtils";
    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently shown toast. showCustom cancels it before showing a replacement. The
     * plain path replaces the reference without cancelling.
     */
    private static Toast currentToast; // 维护单例Toast对象
    /**
     * Shared monitor for showToastInternal, showCustom and initToast. showCustom and initToast
     * call showToastInternal while already holding it, which works because Java monitors are
     * re-entrant.
     */
    private static final Object lock = new Object();
    private static ToastAdapter mAdapter;

    public interface CustomToastConfig {
        void onBindView(View view); // 布局绑定回调
    }

    public interface ToastAdapter {
        // 提供可显示的能力查询
        boolean displayable();

        // 定义是否可以取消的状态查询
        boolean cancellable();
    }

    // 防止外部实例化工具类
    private ToastUtils() {
        // Also throws if the constructor is reached through reflection.
        throw new UnsupportedOperationException("Cannot instantiate utility class");
    }

    /**
     * Unlike the resource-id overloads, a String message is shown with the custom_toast layout and
     * not as a plain toast.
     */
    public static void showToast(Context context, String text) {
        showCustomToast(context, text);
    }

    /**
     * 显示短时间提示
     */
    public static void showToast(Context context, int message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示指定时长的提示
     */
    public static void showToast(Context context, int resId, int duration) {
        if (context == null) {
            Log.e(TAG, "Context is null");
            return;
        }
        try {
            // An invalid id makes getString throw. The exception is logged and no toast is shown.
            showToast(context, context.getString(resId), duration);
        } catch (Exception e) {
            Log.e(TAG, "Resource not found", e);
        }
    }

    /**
     * 核心方法：显示提示的统一入口
     */
    public static void showToast(Context context, CharSequence message, int duration) {
        if (context == null) {
            Log.e(TAG, "Context is null");
            return;
        }

        // 检查是否可以显示提示
        if (mAdapter != null && !mAdapter.displayable()) {
            return; // 如果不可显示，直接返回
        }

        // On the main thread the toast is shown at once. Otherwise it is posted, and the
        // application context is taken inside the posted task.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context.getApplicationContext(), message, duration);
        } else {
            mainHandler.post(() -> showToastInternal(context.getApplicationContext(), message, duration));
        }
    }

    private static void showToastInternal(Context context, CharSequence message, int duration) {
        // Each plain toast replaces currentToast without cancelling the one already on screen.
        synchronized (lock) {
            try {
                currentToast = Toast.makeText(context, message, duration);
                currentToast.show();
            } catch (Exception e) {
                Log.e(TAG, "Failed to show toast", e);
                // 降级处理：尝试使用默认样式
                try {
                    // The fallback repeats the same makeText call without touching currentToast.
                    Toast.makeText(context, message, duration).show();
                } catch (Exception fallbackException) {
                    Log.e(TAG, "Fallback toast also failed", fallbackException);
                }
            }
        }
    }

    /**
     * 显示自定义样式提示（简化版）
     *
     * @param context 上下文环境
     * @param message 提示文本内容
     */
    public static void showCustomToast(Context context, String message) {
        // If the layout has no tv_message, the toast is shown without text instead of failing.
        showCustom(context, R.layout.custom_toast, view -> {
            try {
                TextView tvMessage = view.findViewById(R.id.tv_message);
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            } catch (Exception e) {
                // 捕获布局错误
                Log.e(TAG, "Custom toast view binding failed", e);
            }
        });
    }

    /**
     * 显示警告类自定义提示
     *
     * @param context 上下文环境
     * @param message 提示文本内容
     */
    public static void showErrCustomToast(Context context, String message) {
        // Same binding as showCustomToast, but with the error layout.
        showCustom(context, R.layout.act_err_custom_toast, view -> {
            try {
                TextView tvMessage = view.findViewById(R.id.tv_message);
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            } catch (Exception e) {
                // 捕获布局错误
                Log.e(TAG, "Custom toast view binding failed", e);
            }
        });
    }

    /**
     * 显示成功样式的自定义提示
     *
     * @param context 上下文环境
     * @param message 提示文本内容
     */
    public static void showSucceedCustomToast(Context context, String message) {
        // Same binding again, with the success layout.
        showCustom(context, R.layout.act_succeed_custom_toast, view -> {
            try {
                TextView tvMessage = view.findViewById(R.id.tv_message);
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            } catch (Exception e) {
                // 捕获布局错误
                Log.e(TAG, "Custom toast view binding failed", e);
            }
        });
    }

    /**
     * 显示完全自定义布局的提示
     *
     * @param context 上下文环境
     * @param layoutRes 布局资源ID
     * @param config 布局配置回调
     */
    public static void showCustom(Context context, int layoutRes, CustomToastConfig config) {
        // 基础有效性校验
        if (context == null) {
            // Checks run in order: null context, then a finishing or destroyed Activity, then the
            // layout id. Any failure logs and returns before anything is posted.
            Log.w(TAG, "Context is null");
            return;
        }
        // 防止Activity已销毁仍尝试显示
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            Log.w(TAG, "Activity is finishing or destroyed");
            return;
        }
        // 检查布局资源ID是否有效
        if (layoutRes == 0) {
            // A layout id of 0 is rejected before inflation.
            Log.w(TAG, "Invalid layout resource ID");
            return;
        }
        // 确保在主线程执行UI操作
        runOnUiThread(() -> {
            // 同步取消先前Toast
            synchronized (lock) {
                // The previous toast is cancelled before the new one is built, so a failed
                // inflation still leaves nothing on screen.
                try {
                    if (currentToast != null) {
                        // 防止取消时发生错误
                        try {
                            currentToast.cancel();
                        } catch (Exception e) {
                            Log.w(TAG, "Failed to cancel previous toast", e);
                        }
                    }

                    // 创建新的Toast
                    Context appContext = context.getApplicationContext();

                    // 构建视图
                    View view = createToastView(appContext, layoutRes, config);
                    // A null view means inflation or config.onBindView threw, and createToastView
                    // already logged the error.
                    if (view == null) {
                        Log.e(TAG, "Failed to create toast view");
                        return;
                    }

                    // 创建Toast
                    Toast toast = createCustomToast(appContext, view);
                    currentToast = toast;
                    toast.show();
                } catch (Exception e) {
                    // The fallback shows the fixed text "Operation completed" and not the caller's
                    // message. It uses the original context, and showToastInternal takes the lock
                    // again.
                    Log.e(TAG, "Custom toast error", e);
                    // 提供降级方案
                    showToastInternal(context, "Operation completed", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private static View createToastView(Context context, int layoutRes, CustomToastConfig config) {
        try {
            // With a null root, the layout_* attributes of the layout's root are not applied.
            // Exceptions from the config callback are caught here too, so binding errors produce
            // null instead of propagating.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            if (config != null) {
                config.onBindView(view);
            }
            return view;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create toast view", e);
            return null;
        }
    }

    private static Toast createCustomToast(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast is centred, then shifted down 100 pixels, not dp.
        toast.setGravity(Gravity.CENTER, 0, 100);
        return toast;
    }

    private static void runOnUiThread(Runnable action) {
        // Runs inline on the main thread and posts otherwise, so a call made on the UI thread
        // completes before it returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /**
     * 使用自定义视图初始化并显示Toast消息
     *
     * @param context The context whose application context inflates the custom view and displays the Toast.
     * @param message The message to be displayed in the Toast.
     */
    public static void initToast(Context context, String message) {
        // The context is used only inside the posted task, through getApplicationContext.
        if (context == null) {
            Log.e(TAG, "Context cannot be null");
            return;
        }
        // 确保在主线程执行UI操作
        mainHandler.post(() -> {
            // Unlike showCustom, this always posts, even from the main thread. It also does not
            // cancel the previous toast.
            Context appContext = context.getApplicationContext();
            synchronized (lock) {
                try {
                    // 创建Toast
                    View view = createToastView(appContext, R.layout.custom_toast, toastView -> {
                        TextView tvMessage = toastView.findViewById(R.id.tv_message);
                        if (tvMessage != null) {
                            tvMessage.setText(message != null ? message : "");
                        }
                    });

                    // Turning a null view into an exception routes it to the plain-toast fallback
                    // below.
                    if (view == null) {
                        throw new IllegalStateException("Failed to create toast view");
                    }
                    Toast toast = createCustomToast(appContext, view);
                    currentToast = toast; // 更新单例引用
                    toast.show();
                } catch (Exception e) {
                    Log.e(TAG, "Toast initialization failed", e);
                    // 降级处理：显示默认Toast
                    showToastInternal(appContext, message, Toast.LENGTH_SHORT);
                }
            }

        });
    }

    /**
     * 在Activity中显示Toast消息
     *
     * @param activity The activity context.
     * @param message  The message to be displayed in the Toast.
     */
    public static void setShowToast(Activity activity, String message) {
        // A finishing or destroyed Activity is skipped here, and showCustom checks the same state
        // again when it runs.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return; // 提前检查状态，避免无效操作
        }
        // The hop to the UI thread lets showCustom take its inline branch.
        activity.runOnUiThread(() -> showCustomToast(activity, message));
    }

}
