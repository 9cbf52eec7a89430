package io.torvolio.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line under every item, across the item's own width, so it also works for
 * grid and staggered layouts. The line is the theme's android:listDivider; without one, a 1 px
 * light gray line is drawn.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final Paint fallbackPaint;
    private final int dividerHeight;

    public HorizontalDividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null && divider.getIntrinsicHeight() > 0) {
            fallbackPaint = null;
            dividerHeight = divider.getIntrinsicHeight();
        } else {
            fallbackPaint = new Paint();
            fallbackPaint.setColor(Color.parseColor("#E5E5E5"));
            dividerHeight = 1;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + dividerHeight;
            if (fallbackPaint != null) {
                c.drawRect(left, top, right, bottom, fallbackPaint);
            } else {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
