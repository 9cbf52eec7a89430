/*
 * A ViewPager that lets a press reach its children but takes every later event of the same gesture
 * for itself.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 按下事件交给父类处理但不拦截，其余事件一律拦截
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The result of super is ignored; it is called only so ViewPager can process the
                // press event.
                super.onInterceptTouchEvent(ev);
                return false;
            default:
                break;
        }
        // Move, up, cancel and the other actions are intercepted, so after the press the children
        // receive no further events of that gesture.
        return true;
    }
}
