package io.torvolio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import api.Api;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * AnimatorUtil
 * utility class that provides a set of functions of:
 *  controlling the display and hiding of state indicators through animation effects,
 *  including loading animation and network status display.
 *
 * This class provides methods for starting animations, stopping animations, managing state materials,
 * monitoring networks, and uploading asset data.
 *
 * Note: This class uses static methods and should be applied in scenarios where state indicator effects are required.
 */
public class AnimatorUtil {
    private static ObjectAnimator animator; // Animator object
    private final static Map<ImageView, ObjectAnimator> animationMap = new WeakHashMap<>();
    private final static Map<TextView, ValueAnimator> textSizeAnimatorMap = new WeakHashMap<>();
    private final static WeakHashMap<ImageView, ObjectAnimator> animators = new WeakHashMap<>();

    /**
     * Start the state indicator animation (refresh loading animation) and enable the network monitoring function.
     *
     * @param activity Current activity, used for network monitoring
     * @param assetStore    The ImageView object displayed by the status indicator. If null, no operation is performed.
     * @param tv_store   The TextView object displayed by the status indicator. If null, no operation is performed.
     */
    public static void startAnimator(Activity activity, ImageView assetStore , TextView tv_store) {
        if (assetStore == null || tv_store == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            assetStore.post(() -> startAnimator(activity, assetStore, tv_store));
            return;
        }

        stopAnimator(assetStore);

        assetStore.setImageResource(R.mipmap.img_state_loading);

        ObjectAnimator newAnimator = ObjectAnimator.ofFloat(assetStore, "rotation", 0, 360);
        newAnimator.setDuration(500);
        newAnimator.setRepeatCount(ValueAnimator.INFINITE);
        newAnimator.setRepeatMode(ValueAnimator.RESTART);
        newAnimator.setInterpolator(new LinearInterpolator()); // Uniform speed

        animators.put(assetStore, newAnimator);

        assetStore.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopAnimator((ImageView) v);
                v.removeOnAttachStateChangeListener(this);
            }
        });

        newAnimator.start();


        NetworkMonitor.startMonitoring(activity,tv_store);

        tv_store.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animation on the specified ImageView, resets the rotation, and clears any ongoing animations.
     * If the ImageView is null, the function returns immediately without performing any operations.
     *
     * @param view The ImageView on which the animation should be stopped.
     */
    public static void stopAnimator(ImageView view) {
        if (view == null) return;

        ObjectAnimator existingAnimator = animators.get(view);
        if (existingAnimator != null && existingAnimator.isRunning()) {
            existingAnimator.cancel();
        }
        animators.remove(view);
        view.setRotation(0);
        view.clearAnimation();
    }

    /**
     * Stops all active animations managed by the animators map.
     * This method cancels any running animations and clears the animators map.
     *
     */
    public static void stopAllAnimators() {
        for (ObjectAnimator animator : animators.values()) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
        animators.clear();
    }

    /**
     * Stop the status indicator animation (refresh loading animation) and disable the network monitoring function.
     *
     * @param assetStore    The ImageView object displayed in the status indicator. If null, no operation is performed.
     * @param tv_store   The TextView object displayed in the status indicator. If null, no operation is performed.
     */
    public static void stopAnimator(ImageView assetStore, TextView tv_store) {
        if (assetStore == null || tv_store == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            assetStore.post(() -> stopAnimator(assetStore, tv_store));
            return;
        }

        assetStore.setVisibility(View.VISIBLE);

        stopAnimator(assetStore);
        assetStore.setImageResource(R.drawable.dot_fa76);
        // Stop network monitoring
        NetworkMonitor.stopMonitoring();

        tv_store.setVisibility(View.GONE);
    }

    /**
     * Synchronize the status display, set the ImageView to show the red circle icon and hide the TextView.
     *
     * @param asset_store    The ImageView object displayed by the status indicator.
     * @param tv_store   The TextView object displayed by the status indicator.
     */
    public static void synchStatus(ImageView asset_store, TextView tv_store) {
        if (asset_store == null || tv_store == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            asset_store.post(() -> synchStatus(asset_store, tv_store));
            return;
        }

        // Setting the icon and text
        asset_store.setVisibility(View.VISIBLE);
        // Set the ImageView to display the red circle icon
        asset_store.setImageResource(R.drawable.bg_round_red);

        tv_store.setVisibility(View.GONE);
    }

    /**
     * Upload asset data, executing the network requests in the thread pool
     * to avoid blocking the main thread, and log any failure.
     * Does nothing if the login token or the Android ID is empty.
     */
    public static void upInfo(Context context) {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN);
                    String deviceId = StringUtils.getAndroidID(context);

                    if (StringUtils.isStrEmpty(token) || StringUtils.isStrEmpty(deviceId)) {
                        return;
                    }

                    Api.uploadAssetManagedUtxos(token,deviceId);
                    Api.uploadAssetLocalMintHistory(token,deviceId);
                    TorvolioApi.UploadAssetListInfo();
                    Api.uploadAddrReceives(token,deviceId);
                    Api.uploadAssetTransfer(token,deviceId);
                    TorvolioApi.UploadAssetBalanceInfo(token,deviceId);
                } catch (Exception e) {
                    LogUntil.e("AnimatorUtil upInfo error: " + e.getMessage());
                } catch (Throwable throwable) {
                    LogUntil.e("AnimatorUtil upInfo throwable: " + throwable.getMessage());
                }
            }
        });
    }

    /**
     * Start the selection state animation on the ImageView
     * the ImageView will display the rotation animation until the selection state is cancelled or the animation stops
     *
     * @param imageView The ImageView to start the selection state animation.
     *                  If null, no operation is performed.
     */
    public static void startSelectAnimation(ImageView imageView) {
        if (imageView == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            imageView.post(() -> startSelectAnimation(imageView));
            return;
        }

        stopSelectAnimation(imageView);

        imageView.setVisibility(View.VISIBLE);

        ObjectAnimator selectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
        selectAnimator.setDuration(1000);
        selectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        selectAnimator.setRepeatMode(ValueAnimator.RESTART);
        selectAnimator.setInterpolator(new LinearInterpolator());

        selectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationMap.remove(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animationMap.remove(imageView);
            }
        });
        selectAnimator.start();

        animationMap.put(imageView, selectAnimator);
    }

    /**
     * Stops the selection state animation on the specified ImageView.
     * This method cancels any ongoing rotation animation and resets the rotation of the
     * ImageView to its original state. Additionally, it removes the animation from the
     * internal animation map.
     *
     * @param imageView The ImageView from which the selection state animation should be stopped.
     *                  If null, the method returns early without performing any operations.
     */
    public static void stopSelectAnimation(ImageView imageView) {
        if (imageView == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            imageView.post(() -> stopSelectAnimation(imageView));
            return;
        }

        ObjectAnimator animator = animationMap.remove(imageView);

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        imageView.setRotation(0);
    }

    /**
     * Stops all selection state animations that are currently running.
     * This method cancels any ongoing rotation animations and resets the rotation
     * of all ImageViews in the animation map. It also clears the animation map
     * to free up resources.
     *
     * The method checks if the current thread is the main thread. If not,
     * it posts the request to be executed on the main thread.
     */
    public static void stopAllSelectAnimations() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> stopAllSelectAnimations());
            return;
        }

        // Iterate over the animation map
        for (Map.Entry<ImageView, ObjectAnimator> entry : new HashMap<>(animationMap).entrySet()) {
            ImageView imageView = entry.getKey();
            ObjectAnimator animator = entry.getValue();

            // If the animator is running, stop the animation
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }

            // If the ImageView is not null, reset the rotation
            if (imageView != null) {
                imageView.setRotation(0);
            }
        }

        // Clear the map
        animationMap.clear();
    }

    /**
     * Check if the selection state animation is currently running on the specified ImageView.
     * This method retrieves the animator associated with the given ImageView from the
     * internal animation map and checks if it is currently running.
     *
     * @param imageView The ImageView to check for an active selection state animation.
     *                  If null, the method returns false.
     * @return True if the animation is running on the specified ImageView, false otherwise.
     */
    public static boolean isSelectAnimationRunning(ImageView imageView) {
        if (imageView == null) return false;
        ObjectAnimator animator = animationMap.get(imageView);
        return animator != null && animator.isRunning();
    }

    /**
     * Sets the ImageView to a selected state and stops any ongoing selection animation.
     * This method ensures that the ImageView is visible and has the correct state
     * when in a selected state.
     *
     * @param imageView The ImageView to set to a selected state.
     *                  If null, the method returns early without performing any operations.
     */
    public static void setSelectedState(ImageView imageView) {
        if (imageView == null) return;

        stopSelectAnimation(imageView);

        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the ImageView to an unselected state and stops any ongoing selection animation.
     * This method ensures that the ImageView is visible and has the correct state
     * when in an unselected state.
     *
     * @param imageView The ImageView to set to an unselected state.
     *                  If null, the method returns early without performing any operations.
     */
    public static void setUnselectedState(ImageView imageView) {
        if (imageView == null) return;

        stopSelectAnimation(imageView);

        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Plays a short press effect on the given view: it scales down slightly
     * and then back up to its original size.
     *
     * @param button The view to animate. If null, no operation is performed.
     */
    public static void animateButtonPress(View button) {
        if (button == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            button.post(() -> animateButtonPress(button));
            return;
        }
        ScaleAnimation scaleDown = new ScaleAnimation(
                1.0f, 0.95f, 1.0f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleDown.setDuration(100);

        ScaleAnimation scaleUp = new ScaleAnimation(
                0.95f, 1.0f, 0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleUp.setDuration(100);
        scaleUp.setStartOffset(100);

        scaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                button.startAnimation(scaleUp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        button.startAnimation(scaleDown);
    }

    /**
     * Animate the transition of text between two TextViews.
     * This method scales and changes the text color of the from and to TextViews
     * to create a visual effect.
     *
     * @param context The context used to access resources.
     * @param fromTextView The TextView from which the text transition starts.
     * @param toTextView The TextView to which the text transition ends.
     * @param isReverse Indicates whether to reverse the transition logic.
     *                  if false: from fromTextView to toTextView
     *                  if true: from toTextView to fromTextView
     *                  If either TextView is null, the method returns early without performing any operations.
     */
    public static void animateTextTransition(Context context, TextView fromTextView, TextView toTextView, boolean isReverse) {
        if (fromTextView == null || toTextView == null) return;

        if (Looper.myLooper() != Looper.getMainLooper()) {
            fromTextView.post(() -> animateTextTransition(context, fromTextView, toTextView, isReverse));
            return;
        }

        TextView currentTextView = isReverse ? fromTextView : toTextView;
        TextView nextTextView = isReverse ? toTextView : fromTextView;

        ScaleAnimation scaleUp = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleUp.setDuration(200);

        ValueAnimator colorUpAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                nextTextView.getCurrentTextColor(), context.getColor(R.color.white));
        colorUpAnimator.setDuration(200);
        colorUpAnimator.addUpdateListener(animator -> {
            currentTextView.setTextColor((int) animator.getAnimatedValue());
        });

        ScaleAnimation scaleDown = new ScaleAnimation(
                1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleDown.setDuration(200);

        ValueAnimator colorDownAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                currentTextView.getCurrentTextColor(), context.getColor(R.color.gray_text_light));
        colorDownAnimator.setDuration(200);
        colorDownAnimator.addUpdateListener(animator -> {
            nextTextView.setTextColor((int) animator.getAnimatedValue());
        });

        currentTextView.startAnimation(scaleUp);
        colorUpAnimator.start();
        nextTextView.startAnimation(scaleDown);
        colorDownAnimator.start();

        currentTextView.setTypeface(currentTextView.getTypeface(), Typeface.BOLD);
        nextTextView.setTypeface(nextTextView.getTypeface(), Typeface.NORMAL);
    }

    /**
     * Animates the text size change of the specified TextView.
     * The text size can be either increased or decreased based on the enlarge parameter.
     * If a previous size animation is running, it will be cancelled before starting the new animation.
     *
     * @param textView The TextView to animate. If null, the method returns early without performing any actions.
     * @param enlarge If true, the text size will increase; if false, the text size will decrease.
     */
    public static void animateTextSizeChange(TextView textView, boolean enlarge) {
        if (textView == null) return;

        // Check whether you are currently in the main thread, update the UI
        if (Looper.myLooper() != Looper.getMainLooper()) {
            textView.post(() -> animateTextSizeChange(textView, enlarge));
            return;
        }

        ValueAnimator animator = textSizeAnimatorMap.remove(textView);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        float startSize = enlarge ? 12f : 16f;
        float endSize = enlarge ? 16f : 12f;

        ValueAnimator newAnimator = ValueAnimator.ofFloat(startSize, endSize);
        newAnimator.setDuration(200);
        newAnimator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
        });

        newAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textSizeAnimatorMap.remove(textView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                textSizeAnimatorMap.remove(textView);
            }
        });
        newAnimator.start();

        textSizeAnimatorMap.put(textView, newAnimator);
    }

    /**
     * Stops all ongoing text size animations.
     * This method cancels all running animators and clears the map of animators.
     * If called from a non-main thread, it posts the method to be executed on the main thread.
     */
    public static void stopAllTextSizeAnimations() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> stopAllTextSizeAnimations());
            return;
        }

        for (ValueAnimator animator : new ArrayList<>(textSizeAnimatorMap.values())) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
        textSizeAnimatorMap.clear();
    }

    /**
     * Cleans up all ongoing animations to free up resources.
     * This method stops all select animations, all text size animations, and the main
     * animator if it is currently running.
     * It should be called when animations are no longer needed to prevent memory leaks.
     */
    public static void cleanup() {
        stopAllSelectAnimations();
        stopAllTextSizeAnimations();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
    }
}
