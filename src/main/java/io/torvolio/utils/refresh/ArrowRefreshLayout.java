package io.torvolio.utils.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Refresh layout whose header and footer show an arrow while dragging and a spinner while
 * refreshing or loading. The arrow turns round once the drag is far enough that releasing starts
 * the refresh (or load-more).
 */
public class ArrowRefreshLayout extends BaseRefreshLayout {
    /** Height of the header and of the footer, and so the drag distance that arms them. */
    private static final int INDICATOR_HEIGHT_DP = 56;
    private static final int ARROW_SIZE_DP = 24;
    private static final int PROGRESS_SIZE_DP = 28;

    private ArrowView headerArrow;
    private ProgressBar headerProgress;
    private ArrowView footerArrow;
    private ProgressBar footerProgress;

    public ArrowRefreshLayout(Context context) {
        super(context);
    }

    public ArrowRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createHeaderView(Context context) {
        headerArrow = new ArrowView(context, false);
        headerProgress = new ProgressBar(context);
        return buildIndicator(context, headerArrow, headerProgress);
    }

    @Override
    protected View createFooterView(Context context) {
        footerArrow = new ArrowView(context, true);
        footerProgress = new ProgressBar(context);
        return buildIndicator(context, footerArrow, footerProgress);
    }

    private FrameLayout buildIndicator(Context context, ArrowView arrow, ProgressBar progress) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, INDICATOR_HEIGHT_DP)));
        int arrowSize = dp(context, ARROW_SIZE_DP);
        frame.addView(arrow, new FrameLayout.LayoutParams(arrowSize, arrowSize, Gravity.CENTER));
        int progressSize = dp(context, PROGRESS_SIZE_DP);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        frame.addView(progress, new FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER));
        return frame;
    }

    @Override
    protected void onHeaderPulling(float percent) {
        headerProgress.setVisibility(View.GONE);
        headerArrow.setVisibility(View.VISIBLE);
        headerArrow.setArmed(percent >= 1f);
    }

    @Override
    protected void onHeaderRefreshing() {
        headerArrow.setVisibility(View.GONE);
        headerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHeaderReset() {
        headerProgress.setVisibility(View.GONE);
        headerArrow.setVisibility(View.VISIBLE);
        headerArrow.setArmed(false);
    }

    @Override
    protected void onFooterPulling(float percent) {
        footerProgress.setVisibility(View.GONE);
        footerArrow.setVisibility(View.VISIBLE);
        footerArrow.setArmed(percent >= 1f);
    }

    @Override
    protected void onFooterLoading() {
        footerArrow.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFooterReset() {
        footerProgress.setVisibility(View.GONE);
        footerArrow.setVisibility(View.VISIBLE);
        footerArrow.setArmed(false);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * A drawn arrow: it points down (header) or up (footer) while pulling, and turns half round
     * when armed.
     */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointsUp;
        private boolean armed;

        ArrowView(Context context, boolean pointsUp) {
            super(context);
            this.pointsUp = pointsUp;
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(dp(context, 2));
        }

        void setArmed(boolean armed) {
            if (this.armed == armed) {
                return;
            }
            this.armed = armed;
            animate().rotation(armed ? 180f : 0f).setDuration(150).start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float w = getWidth();
            float h = getHeight();
            float inset = paint.getStrokeWidth();
            float cx = w / 2f;
            float tipY = pointsUp ? inset : h - inset;
            float tailY = pointsUp ? h - inset : inset;
            float headY = pointsUp ? tipY + w / 3f : tipY - w / 3f;
            path.reset();
            path.moveTo(cx, tailY);
            path.lineTo(cx, tipY);
            path.moveTo(cx - w / 3f, headY);
            path.lineTo(cx, tipY);
            path.lineTo(cx + w / 3f, headY);
            canvas.drawPath(path, paint);
        }
    }
}
