// Stand-in for com.jude.rollviewpager.hintview.ColorPointHintView of RollViewPager (no registry
// serves it): a row of round dots, one per page, the current one in the focus colour.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public class ColorPointHintView extends LinearLayout implements HintView {
    private static final int DOT_DP = 6;
    private static final int GAP_DP = 4;

    private final int focusColor;
    private final int normalColor;
    private int current = -1;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        current = -1;
        setGravity(gravity);
        int gap = dp(GAP_DP);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, 0, gap, 0);
            dot.setLayoutParams(params);
            dot.setImageDrawable(makeDot(normalColor));
            addView(dot);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= getChildCount()) {
            return;
        }
        if (this.current >= 0 && this.current < getChildCount()) {
            ((ImageView) getChildAt(this.current)).setImageDrawable(makeDot(normalColor));
        }
        ((ImageView) getChildAt(current)).setImageDrawable(makeDot(focusColor));
        this.current = current;
    }

    private Drawable makeDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(dp(DOT_DP), dp(DOT_DP));
        return dot;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
