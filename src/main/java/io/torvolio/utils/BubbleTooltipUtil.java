/*
 * Shows a single bubble below an anchor view, holding the message and an action text, and keeps it
 * in one static field so a new bubble replaces the old one. showBubbleTooltip waits for the
 * anchor's next layout while its size is still zero, then createAndShowPopup builds the views and
 * shows the popup. dismissBubbleTooltip and the popup's dismiss listener clear the field.
 */
package io.torvolio.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.torvolio.R;

public class BubbleTooltipUtil {
    /**
     * Only one bubble is referenced at a time; createAndShowPopup sets it and dismissal clears it.
     */
    private static PopupWindow currentPopupWindow;
    
    /**
     * 显示气泡提示
     * @param context 上下文
     * @param anchorView 锚点视图
     * @param message 提示信息
     * @param clickListener 点击监听器
     */
    public static void showBubbleTooltip(Context context, View anchorView, String message, View.OnClickListener clickListener) {
        // 判断context和anchorView是否为null
        if (context == null || anchorView == null) {
            return;
        }
        
        try {
            // 确保锚点视图已经测量过尺寸
            if (anchorView.getWidth() <= 0 || anchorView.getHeight() <= 0) {
                // 使用OnLayoutChangeListener等待布局完成
                anchorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, 
                                              int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // 移除监听器以防止重复调用
                        anchorView.removeOnLayoutChangeListener(this);
                        // 重新尝试显示
                        anchorView.post(() -> createAndShowPopup(context, anchorView, message, clickListener));
                    }
                });
                return;
            }
            
            createAndShowPopup(context, anchorView, message, clickListener);
        } catch (Exception e) {
            LogUntil.e("BubbleTooltipUtil" + "Error showing tooltip: " + e.getMessage());
        }
    }
    
    /**
     * 创建并显示气泡弹窗
     */
    private static void createAndShowPopup(Context context, View anchorView, String message, View.OnClickListener clickListener) {
        // 如果已经有气泡在显示，先关闭
        dismissBubbleTooltip();
        
        // 创建气泡视图
        LinearLayout bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(LinearLayout.HORIZONTAL);
        // These padding values are pixels, not dp.
        bubbleLayout.setPadding(16, 8, 16, 8);
        bubbleLayout.setBackground(createBubbleBackground(context));
        bubbleLayout.setGravity(Gravity.CENTER_VERTICAL);
        
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        // setTextSize without a unit uses sp, so this is 10 sp.
        textView.setTextSize(10);
        
        TextView actionText = new TextView(context);
        actionText.setText(context.getString(R.string.app_txt969));
        actionText.setTextColor(Color.YELLOW);
        actionText.setTextSize(10);
        
        bubbleLayout.addView(textView);
        bubbleLayout.addView(actionText);
        
        // 创建弹窗
        currentPopupWindow = new PopupWindow(bubbleLayout, 
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        currentPopupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a touch outside the bubble dismiss it.
        currentPopupWindow.setFocusable(true);
        final PopupWindow shownPopup = currentPopupWindow;
        currentPopupWindow.setOnDismissListener(() -> {
            // The field is cleared only if it still points at this popup, so an older bubble being
            // dismissed late does not drop the reference to a newer one.
            if (currentPopupWindow == shownPopup) {
                currentPopupWindow = null;
            }
        });
        
        // 设置点击事件
        actionText.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            // The caller's listener runs before the bubble is closed.
            dismissBubbleTooltip();
        });
        
        // 显示在锚点视图下方
        if (anchorView.isAttachedToWindow()) {
            try {
                currentPopupWindow.showAsDropDown(anchorView, 
                    0, 0);
            } catch (Exception e) {
                LogUntil.e("BubbleTooltipUtil" + "Error showing popup: " + e.getMessage());
                currentPopupWindow = null;
            }
        }
    }
    
    /**
     * 创建气泡背景
     */
    private static Drawable createBubbleBackground(Context context) {
        // 加载气泡背景图
        return context.getResources().getDrawable(R.mipmap.img_bg_qipao, context.getTheme());
    }
    
    /**
     * 关闭气泡提示
     */
    public static void dismissBubbleTooltip() {
        try {
            if (currentPopupWindow != null && currentPopupWindow.isShowing()) {
                currentPopupWindow.dismiss();
            }
        } catch (Exception e) {
            // 忽略关闭时的异常
        } finally {
            // 无论成功与否都清空引用
            currentPopupWindow = null;
        }
    }
    
    /**
     * 检查气泡是否正在显示
     */
    public static boolean isBubbleShowing() {
        // Both checks are needed because a built but unshown popup can stay in the field.
        return currentPopupWindow != null && currentPopupWindow.isShowing();
    }
}
