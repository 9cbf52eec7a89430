package io.torvolio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.torvolio.R;

/**
 * AnimateUtil
 * utility class that provides a set of functions for
 * create text color,
 * the text size transition animation,,
 * combines color change and size adjustment to achieve smooth animation effects.
 * applied to a button or check button
 */
public class AnimateUtil {
    public static void animateTextView(TextView textView, int targetColor, float targetSize) {
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(200);

        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setTextViewProperties(textView,targetColor,targetSize);

                ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
                fadeInAnimator.setDuration(200);
                fadeInAnimator.start();
            }
        });

        fadeOutAnimator.start();
    }

    public static void setTextViewProperties(TextView textView,int targetColor,float targetSize) {
        textView.setTextColor(targetColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, targetSize);
    }
    /**
     * Animate a TextView by changing its color and text size over time.
     *
     * @param textView    The TextView to animate.
     * @param targetColor The target color to transition to.
     * @param targetSize  The target text size in SP.
     */
    public static void animateTextView2(TextView textView, int targetColor, float targetSize) {
        // Animate text color
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), textView.getCurrentTextColor(), targetColor);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                textView.setTextColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimator.setDuration(200); // You can adjust the duration

        // Animate text size (current size converted from px to SP)
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(
                textView.getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity, targetSize);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) animator.getAnimatedValue());
            }
        });
        sizeAnimator.setDuration(200); // You can adjust the duration

        // Start both animators
        colorAnimator.start();
        sizeAnimator.start();
    }



    /**
     * Sets the color of the tab selected or unselected, using a color animation effect.
     * The text color of the TextView supports dynamic animation when the color is switched,
     * making the text color transition more smooth.
     *
     * @param context  The context used to obtain color resources.
     * @param textView The TextView whose text color needs to be changed.
     * @param colorRes The target color resource ID(e.g. R.color.white or R.color.gray_text_light).
     */
    public static void setTabColor(Context context, TextView textView, int colorRes) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                textView.getCurrentTextColor(),
                context.getResources().getColor(colorRes));
        animator.setDuration(300);
        animator.addUpdateListener(animation ->
                textView.setTextColor((int) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Applies a scale animation to a LinearLayout to indicate selection.
     * The layout is briefly scaled up and then back to its original size to draw attention.
     *
     * @param layout The LinearLayout to animate.
     */
    public static void animateSelection(LinearLayout layout) {
        layout.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(200)
                .withEndAction(() -> {
                    layout.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(200)
                            .start();
                })
                .start();
    }

    /**
     * Create and configure a TransitionSet for a smooth UI transition.
     * The TransitionSet combines multiple transitions: Fade, ChangeBounds, and Slide.
     * It is used to create visual effects for view animations.
     *
     * @return A configured TransitionSet with multiple visual transitions.
     */
    public static TransitionSet createTransitionSet(){
        // Create a TransitionSet to hold all transitions
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setDuration(300);
        transitionSet.addTransition(new Fade()); // Transition for fading in and out
        transitionSet.addTransition(new ChangeBounds()); // Transition for resizing bounds
        transitionSet.addTransition(new Slide(Gravity.TOP)); // Transition for sliding

        return transitionSet;
    }

    /**
     * Expand method: to expand a View with an animation effect.
     *
     * @param context The application's context, used to load animation resources.
     * @param view    The View object to be animated. This view will be set to visible
     *                and the animation will be applied to it.
     *
     * The animation file is named 'slide_down' and must be defined in the anim folder.
     */
    public static void expand(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_down);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Collapse method: used to collapse a View with an animation effect.
     *
     * @param context The application's context, used to load animation resources.
     * @param view    The View object to be animated. This view will be hidden
     *                after the animation ends.
     *
     * The animation file named 'slide_up' must be defined in the anim folder.
     * The AnimationListener interface is used to listen to the animation's start,
     * end, and repeat events. Note that only onAnimationEnd is implemented in this method;
     * the others can be implemented according to specific requirements.
     *
     */
    public static void collapse(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slide_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }
}
