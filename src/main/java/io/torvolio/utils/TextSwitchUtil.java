/*
 * Draws a two-state switch: a rounded background whose fill fades between offColor and onColor, a
 * thumb as wide as the background is tall that slides from left to right, and one label drawn in
 * the space the thumb leaves free. init reads the TextSwitch attributes by index and builds four
 * paints. onDraw renders only from thumbPosition and the current backgroundPaint colour. Those two
 * values change either frame by frame through the animators in startAnimation, or at once through
 * the non-animated branch of setChecked. A touch that ends in ACTION_UP goes through performClick,
 * which is the only path that notifies the listener.
 */
package io.torvolio.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.torvolio.R;

public class TextSwitchUtil extends View {
    // 可自定义属性
    private String onText = "用户";      // 开启状态文本
    /**
     * init always runs from every constructor and replaces both texts, falling back to "ON" and
     * "OFF" when the attribute is absent, so these initial values are never shown.
     */
    private String offText = "商家";    // 关闭状态文本
    private float textSize;
    private int textColor;
    private int onColor;
    private int offColor;
    private int thumbColor;
    private int borderColor;

    private float borderWidth;
    private float cornerRadius;

    // 画笔
    private Paint backgroundPaint;
    private Paint thumbPaint;
    private Paint textPaint;
    private Paint borderPaint;

    // 状态
    private boolean isChecked = false;
    /**
     * Read at the start of every animation, so reversing a toggle mid-slide continues from the
     * thumb's current spot instead of jumping to an end.
     */
    private float thumbPosition = 0f; // 滑块位置 (0=左, 1=右)
    private RectF backgroundRect = new RectF();
    private RectF thumbRect = new RectF();

    // 动画
    private ValueAnimator thumbAnimator;
    /**
     * Runs in parallel with thumbAnimator over the same 200 ms; both are cancelled together before
     * a new toggle or a non-animated set.
     */
    private ValueAnimator backgroundAnimator;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    // 回调
    private OnCheckedChangeListener listener;
    /**
     * Called only for user clicks, after the state and animation have been started.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(TextSwitchUtil switchView, boolean isChecked);
    }

    // 默认值
    private static final int DEFAULT_TEXT_SIZE = 14; // dp
    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    private static final int DEFAULT_ON_COLOR = Color.parseColor("#4CAF50");
    private static final int DEFAULT_OFF_COLOR = Color.parseColor("#9E9E9E");
    private static final int DEFAULT_THUMB_COLOR = Color.WHITE;
    private static final int DEFAULT_BORDER_COLOR = Color.parseColor("#BDBDBD");
    private static final int DEFAULT_BORDER_WIDTH = 2; // dp
    private static final int DEFAULT_CORNER_RADIUS = 10; // dp

    public TextSwitchUtil(Context context) {
        this(context, null);
    }

    public TextSwitchUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSwitchUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 1. 获取自定义属性（按 TextSwitch 属性索引读取）
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitch);
        // The numeric indices are positions inside the R.styleable.TextSwitch array and must match
        // the order of the attributes in that array.
        onText = a.getString(6) != null 
                ? a.getString(6) 
                : "ON";
        offText = a.getString(4) != null 
                ? a.getString(4) 
                : "OFF";
        // getDimension returns pixels, so textSize and the two dimensions below are already device
        // pixels.
        textSize = a.getDimension(8, dpToPx(DEFAULT_TEXT_SIZE));
        textColor = a.getColor(7, DEFAULT_TEXT_COLOR);
        onColor = a.getColor(5, DEFAULT_ON_COLOR);
        offColor = a.getColor(3, DEFAULT_OFF_COLOR);
        thumbColor = a.getColor(9, DEFAULT_THUMB_COLOR);
        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        borderWidth = a.getDimension(1, dpToPx(DEFAULT_BORDER_WIDTH));
        cornerRadius = a.getDimension(2, dpToPx(DEFAULT_CORNER_RADIUS));
        // The TypedArray must be recycled only after every value has been read.
        a.recycle();

        // 2. 初始化画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // isChecked is still false here, so the switch always starts with offColor and the thumb
        // at the left.
        backgroundPaint.setColor(isChecked ? onColor : offColor);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(thumbColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        // 3. 初始化滑块位置
        thumbPosition = isChecked ? 1f : 0f;

        // 4. 设置点击监听
        setClickable(true);
    }

    /**
     * Desired size is 80x30 dp plus padding, widened for the longer label. For example, at density
     * 2 with no padding and a 100 px label: width = max(160, 100 + 100) = 200, height = 60.
     * resolveSize then clamps these to the parent's spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算内容需要的最小尺寸
        int desiredWidth = (int) (dpToPx(80) + getPaddingLeft() + getPaddingRight()); // 宽度（包含两侧文本空间）
        int desiredHeight = (int) (dpToPx(30) + getPaddingTop() + getPaddingBottom()); // 高度

        // 确保能显示完整文本
        float textWidth = Math.max(
                textPaint.measureText(onText),
                textPaint.measureText(offText)
        );
        // The extra 50 dp leaves room for the thumb beside the text.
        desiredWidth = (int) Math.max(desiredWidth, textWidth + dpToPx(50)); // 文本宽度 + 滑块空间

        // 解析并设置尺寸
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * The label is centred vertically by subtracting half of (descent + ascent) from centerY. It
     * is drawn at centerX + thumbWidth/2 when the thumb is left, which is the middle of the free
     * space to its right, and mirrored when the thumb is right.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        backgroundRect.set(
                (float) borderWidth / 2 + getPaddingLeft(),
                (float) borderWidth / 2 + getPaddingTop(),
                getWidth() - (float) borderWidth / 2 - getPaddingRight(),
                getHeight() - (float) borderWidth / 2 - getPaddingBottom()
        );
        // The rect is inset by half the border width because a stroke is centred on its path. The
        // fill is drawn first so the border stroke sits on top of it.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, borderPaint);

        // 绘制滑块
        float thumbWidth = backgroundRect.height();
        // The thumb travels width minus height. For example, with a 200x60 background and
        // thumbPosition 0.5, thumbLeft = left + 140 * 0.5 = left + 70.
        float thumbLeft = backgroundRect.left + (backgroundRect.width() - thumbWidth) * thumbPosition;
        thumbRect.set(
                thumbLeft,
                backgroundRect.top,
                thumbLeft + thumbWidth,
                backgroundRect.bottom
        );
        // The thumb is drawn after the background so it covers the fill. The label switches at
        // thumbPosition 0.5, so during an animation the new text appears halfway through the
        // slide.
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint);

        // 绘制文本（居中）
        float textY = backgroundRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;

        // 动画进度 ≥ 0.5 时才切换显示，否则保持旧文本
        if (thumbPosition < 0.5f) {
            // 滑块左半区域 → 显示未选中文本（offText）
            canvas.drawText(offText, backgroundRect.centerX() + thumbWidth / 2, textY, textPaint);
        } else {
            // 滑块右半区域 → 显示选中文本（onText）
            canvas.drawText(onText, backgroundRect.centerX() - thumbWidth / 2, textY, textPaint);
        }
    }

    /**
     * super.performClick dispatches any OnClickListener and the accessibility event before the
     * state toggles and the listener is notified. The method always reports the click as handled.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        toggleWithNotification();
        return true;
    }

    /**
     * Returning true on ACTION_DOWN is what makes the view receive the rest of the gesture.
     * ACTION_UP toggles wherever the pointer is lifted. Other actions fall through to View's
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;

            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置状态（带参数）
     */
    public void setChecked(boolean checked) {
        // Animates, but never notifies the listener.
        setChecked(checked, true, false);
    }

    /**
     * 设置状态（带动画控制）
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked, animate, false);
    }

    /**
     * 设置状态（完整参数版）
     */
    private void setChecked(boolean checked, boolean animate, boolean notify) {
        // Setting the current value again does nothing: no animation, no redraw and no callback.
        if (isChecked == checked) return;

        // isChecked must be updated before startAnimation, because it reads this field to pick the
        // end position and end colour.
        isChecked = checked;
        // The non-animated path cancels any running animator and snaps position and colour
        // directly.
        if (animate) {
            startAnimation();
        } else {
            if (thumbAnimator != null) thumbAnimator.cancel();
            if (backgroundAnimator != null) backgroundAnimator.cancel();
            thumbPosition = isChecked ? 1f : 0f;
            backgroundPaint.setColor(isChecked ? onColor : offColor);
            invalidate();
        }
        // Only clicks, by touch or performClick, pass notify = true. The public setChecked overloads and
        // toggle() never call the listener.
        if (notify && listener != null) {
            listener.onCheckedChanged(this, isChecked);
        }
    }

    /**
     * 获取当前状态
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 切换状态（带通知）
     */
    private void toggleWithNotification() {
        // Used only by performClick, so only clicks reach the listener.
        setChecked(!isChecked, true, true);
    }

    /**
     * 切换状态（无通知）
     */
    public void toggle() {
        // Animates like a click but stays silent.
        setChecked(!isChecked, true, false);
    }

    /**
     * 启动动画（滑块+背景色）
     */
    private void startAnimation() {
        // 取消旧动画
        if (thumbAnimator != null) thumbAnimator.cancel();
        // Cancelling first stops two animators from writing thumbPosition or the paint colour at
        // the same time.
        if (backgroundAnimator != null) backgroundAnimator.cancel();

        // 滑块位置动画
        thumbAnimator = ValueAnimator.ofFloat(thumbPosition, isChecked ? 1f : 0f);
        // Animates from the current thumbPosition toward the target. An interrupted animation
        // reverses from its midpoint and still takes the full 200 ms.
        thumbAnimator.setDuration(200);
        thumbAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        thumbAnimator.addUpdateListener(animation -> {
            thumbPosition = (float) animation.getAnimatedValue();
            invalidate();
        });

        // 背景色动画
        int startColor = backgroundPaint.getColor();
        // The start colour is read from the paint instead of the state, so an interrupted fade
        // resumes from the colour currently shown.
        int endColor = isChecked ? onColor : offColor;
        backgroundAnimator = ValueAnimator.ofObject(argbEvaluator, startColor, endColor);
        backgroundAnimator.setDuration(200);
        backgroundAnimator.addUpdateListener(animation -> {
            backgroundPaint.setColor((Integer) animation.getAnimatedValue());
            invalidate();
        });

        // Both animators have the same duration and start together, so slide and fade finish
        // together. Each of them invalidates on every frame.
        thumbAnimator.start();
        backgroundAnimator.start();
    }

    /**
     * 设置状态变化监听
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * dp转px
     */
    private float dpToPx(float dp) {
        // Multiplies by the display density. For example, 14 dp at density 2.75 gives 38.5 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Only a redraw is requested, so the width measured from the old text stays until the next
     * layout pass.
     */
    public void setOnText(String onText) {
        this.onText = onText;
        invalidate(); // 触发重绘
    }

    public void setOffText(String offText) {
        this.offText = offText;
        invalidate();
    }

    public void setOnColor(int onColor) {
        this.onColor = onColor;
        // The paint is changed only when this colour is the one currently shown. If an animation
        // is running, its next frame overwrites the paint with its own interpolated value.
        if (isChecked) backgroundPaint.setColor(onColor);
        invalidate();
    }

    public void setOffColor(int offColor) {
        this.offColor = offColor;
        if (!isChecked) backgroundPaint.setColor(offColor);
        invalidate();
    }

}
