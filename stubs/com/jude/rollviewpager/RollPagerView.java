// Stand-in for com.jude.rollviewpager.RollPagerView of RollViewPager (no registry serves it): a
// ViewPager over the given adapter's pages that moves on to the next page every play delay,
// starting over after the last, with a HintView over its bottom edge.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
        }
    };
    private HintView hintView;
    /** Milliseconds each page is shown; 0 means no autoplay. */
    private int playDelay;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
                // A page chosen by hand is shown a full delay too.
                schedule();
            }
        });
    }

    /** hintView must be a View; it replaces the one shown before. */
    public void setHintView(HintView hintView) {
        if (this.hintView != null) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView == null) {
            return;
        }
        View view = (View) hintView;
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(view, params);
        initHint();
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        schedule();
    }

    /** Milliseconds a page switch takes, for autoplay and swipes alike; 0 switches at once. */
    public void setAnimationDurtion(final int duration) {
        try {
            // ViewPager takes the duration of each switch from its Scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ViewPager has no Scroller field", e);
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        initHint();
        schedule();
    }

    private void initHint() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (hintView != null && adapter != null) {
            hintView.initView(adapter.getCount(), Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    /** Plans the next page switch, while shown and given a delay and more than one page. */
    private void schedule() {
        handler.removeCallbacks(playNext);
        PagerAdapter adapter = viewPager.getAdapter();
        if (playDelay > 0 && isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(playNext, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
