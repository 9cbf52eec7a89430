package io.torvolio.utils.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import io.torvolio.utils.refresh.contract.FootContract;
import io.torvolio.utils.refresh.contract.HeadContract;

/**
 * Pull-to-refresh container. The children from XML are the content; a header sits above it and a
 * footer below it, both supplied by the subclass. Pulling the content down past the header height
 * starts a refresh, pushing it up past the footer height at the end of the list starts a load-more.
 * A drag starts only when the view under the finger cannot scroll further in that direction.
 * <p>
 * setRefreshing / setLoadMore only show or hide the indicators and never call a listener.
 * autoRefresh shows the header and calls OnAutoLoadListener (OnRefreshListener when none is set),
 * at once, on the calling thread. All methods must be called on the UI thread.
 */
public abstract class BaseRefreshLayout extends ViewGroup implements HeadContract, FootContract {

    /** 下拉刷新回调 */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** 上拉加载更多回调 */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** autoRefresh() 触发的自动加载回调 */
    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    /** Finger travel is halved, so the header needs twice its height of drag to arm. */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final View headerView;
    private final View footerView;
    private final int touchSlop;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnAutoLoadListener onAutoLoadListener;

    private boolean pullEnable = true;
    private boolean pushEnable = true;
    private boolean refreshing;
    private boolean loadingMore;

    /** Current content offset: above 0 the header shows, below 0 the footer shows. */
    private int offset;
    private ValueAnimator animator;

    private int dragState = DRAG_NONE;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float initialDownX;
    private float initialDownY;
    private float dragStartY;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added before the XML children are inflated, so they sit at index 0 and 1 and every later
        // child is content.
        headerView = createHeaderView(context);
        footerView = createFooterView(context);
        addView(headerView);
        addView(footerView);
    }

    /** 头部视图，其高度即触发刷新的下拉距离 */
    protected abstract View createHeaderView(Context context);

    /** 底部视图，其高度即触发加载更多的上拉距离 */
    protected abstract View createFooterView(Context context);

    /** percent is the pulled distance over the header height; 1 or more means release refreshes. */
    protected abstract void onHeaderPulling(float percent);

    protected abstract void onHeaderRefreshing();

    protected abstract void onHeaderReset();

    /** percent is the pushed distance over the footer height; 1 or more means release loads. */
    protected abstract void onFooterPulling(float percent);

    protected abstract void onFooterLoading();

    protected abstract void onFooterReset();

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        this.onAutoLoadListener = listener;
    }

    /** Turns the pull-down gesture on or off. autoRefresh still works while it is off. */
    public void setEnableRefresh(boolean enable) {
        onPullEnable(enable);
    }

    /** Turns the push-up load-more gesture on or off. */
    public void setEnableLoadMore(boolean enable) {
        onPushEnable(enable);
    }

    /**
     * Shows (true) or hides (false) the refreshing header. No listener is called.
     */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) {
            return;
        }
        refreshing = refresh;
        if (refresh) {
            if (loadingMore) {
                loadingMore = false;
                onFooterReset();
            }
            onHeaderRefreshing();
            animateOffsetTo(headerView.getMeasuredHeight(), null);
        } else if (dragState == DRAG_NONE) {
            animateOffsetTo(0, this::onHeaderReset);
        } else {
            onHeaderReset();
        }
    }

    /**
     * Shows (true) or hides (false) the load-more footer. No listener is called.
     */
    public void setLoadMore(boolean loadMore) {
        if (loadMore == loadingMore) {
            return;
        }
        loadingMore = loadMore;
        if (loadMore) {
            if (refreshing) {
                refreshing = false;
                onHeaderReset();
            }
            onFooterLoading();
            animateOffsetTo(-footerView.getMeasuredHeight(), null);
        } else if (dragState == DRAG_NONE) {
            animateOffsetTo(0, this::onFooterReset);
        } else {
            onFooterReset();
        }
    }

    /**
     * Shows the refreshing header and starts a load through OnAutoLoadListener, or OnRefreshListener
     * when no auto-load listener is set. Does nothing while a refresh is already showing, so a
     * listener that calls autoRefresh again does not loop.
     */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        setRefreshing(true);
        if (onAutoLoadListener != null) {
            onAutoLoadListener.onAutoLoad();
        } else {
            onRefresh();
        }
    }

    // ---------------- HeadContract / FootContract ----------------

    @Override
    public void onRefresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public void onPullEnable(boolean enable) {
        pullEnable = enable;
    }

    @Override
    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    // ---------------- measure / layout ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        headerView.measure(innerWidth, headerView.getLayoutParams().height >= 0
                ? MeasureSpec.makeMeasureSpec(headerView.getLayoutParams().height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        footerView.measure(innerWidth, footerView.getLayoutParams().height >= 0
                ? MeasureSpec.makeMeasureSpec(footerView.getLayoutParams().height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A state set before the first measure (for example autoRefresh in onCreate) takes its
        // offset here, without animation.
        if (dragState == DRAG_NONE && (animator == null || !animator.isRunning())) {
            if (refreshing) {
                offset = headerView.getMeasuredHeight();
            } else if (loadingMore) {
                offset = -footerView.getMeasuredHeight();
            } else {
                offset = 0;
            }
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin + offset;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        headerView.layout(left, top + offset - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top + offset);
        footerView.layout(left, bottom + offset, left + footerView.getMeasuredWidth(), bottom + offset + footerView.getMeasuredHeight());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---------------- touch ----------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkStartDrag(ev);
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                return dragState != DRAG_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                return false;
            default:
                return dragState != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // Taken so the following moves come here when no child wanted the touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (dragState == DRAG_NONE && !checkStartDrag(ev)) {
                    return true;
                }
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return true;
                }
                int distance = (int) ((ev.getY(index) - dragStartY) * DRAG_RATE);
                if (dragState == DRAG_DOWN) {
                    moveTo(Math.max(0, distance));
                    onHeaderPulling(percentOf(offset, headerView.getMeasuredHeight()));
                } else {
                    moveTo(Math.min(0, distance));
                    onFooterPulling(percentOf(-offset, footerView.getMeasuredHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new finger takes over from where the content is now.
                int index = ev.getActionIndex();
                activePointerId = ev.getPointerId(index);
                dragStartY = ev.getY(index) - offset / DRAG_RATE;
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                finishDrag();
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        activePointerId = ev.getPointerId(0);
        initialDownX = ev.getX();
        initialDownY = ev.getY();
        dragState = DRAG_NONE;
    }

    /**
     * Starts a drag once the finger has moved past the touch slop, in a direction that is enabled,
     * while nothing is refreshing or loading and the content under the finger is at its end.
     */
    private boolean checkStartDrag(MotionEvent ev) {
        if (dragState != DRAG_NONE) {
            return true;
        }
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0 || refreshing || loadingMore || (animator != null && animator.isRunning())) {
            return false;
        }
        float y = ev.getY(index);
        float dy = y - initialDownY;
        if (dy > touchSlop && pullEnable && onRefreshListener != null
                && !canContentScroll(-1, initialDownX, initialDownY)) {
            dragState = DRAG_DOWN;
            dragStartY = initialDownY + touchSlop;
        } else if (dy < -touchSlop && pushEnable && onLoadMoreListener != null
                && !canContentScroll(1, initialDownX, initialDownY)) {
            dragState = DRAG_UP;
            dragStartY = initialDownY - touchSlop;
        }
        return dragState != DRAG_NONE;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int index = ev.getActionIndex();
        if (ev.getPointerId(index) == activePointerId) {
            int newIndex = index == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newIndex);
            dragStartY = ev.getY(newIndex) - offset / DRAG_RATE;
        }
    }

    /** On release: arm the refresh or load-more when pulled far enough, otherwise spring back. */
    private void finishDrag() {
        int state = dragState;
        dragState = DRAG_NONE;
        if (state == DRAG_DOWN) {
            int headerHeight = headerView.getMeasuredHeight();
            if (offset >= headerHeight && headerHeight > 0) {
                refreshing = true;
                onHeaderRefreshing();
                animateOffsetTo(headerHeight, null);
                onRefresh();
            } else {
                animateOffsetTo(0, this::onHeaderReset);
            }
        } else if (state == DRAG_UP) {
            int footerHeight = footerView.getMeasuredHeight();
            if (-offset >= footerHeight && footerHeight > 0) {
                loadingMore = true;
                onFooterLoading();
                animateOffsetTo(-footerHeight, null);
                onLoadMore();
            } else {
                animateOffsetTo(0, this::onFooterReset);
            }
        }
    }

    private static float percentOf(int distance, int total) {
        return total <= 0 ? 0f : distance / (float) total;
    }

    /** True if a content view under (x, y), in this layout's coordinates, can scroll that way. */
    private boolean canContentScroll(int direction, float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                continue;
            }
            if (canViewScroll(child, direction, x - child.getLeft(), y - child.getTop())) {
                return true;
            }
        }
        return false;
    }

    private static boolean canViewScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (canViewScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------- offset ----------------

    /** Moves the header, content and footer together so the content sits at the given offset. */
    private void moveTo(int target) {
        int delta = target - offset;
        if (delta == 0) {
            return;
        }
        offset = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    private void animateOffsetTo(int target, Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target || !isLaidOut()) {
            moveTo(target);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        ValueAnimator anim = ValueAnimator.ofInt(offset, target);
        anim.setDuration(ANIM_DURATION);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator = anim;
        anim.start();
    }
}
