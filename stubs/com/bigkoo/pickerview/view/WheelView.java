// Part of the stand-in for Android-PickerView (no registry serves it): one wheel of a picker. It
// shows five rows with the picked one in the middle between two divider lines; dragging turns
// it, and on release it stops at the nearest row.
package com.bigkoo.pickerview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
final class WheelView extends View {
    interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerColor;
    private final int textColorCenter;
    private final float textSize;
    private List<String> items = new ArrayList<>();
    private int selected;
    /** How far the rows are dragged down from the picked one, in px. */
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    WheelView(Context context, int dividerColor, int textColorCenter, float textSize) {
        super(context);
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows these rows with the first one picked. */
    void setItems(List<String> items) {
        this.items = items;
        selected = 0;
        offset = 0;
        invalidate();
    }

    int getSelected() {
        return selected;
    }

    private float rowHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selected) * row + offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            String text = items.get(i);
            paint.setTextSize(textSize);
            float width = paint.measureText(text);
            if (width > getWidth()) {
                // Too long a row is drawn smaller so that it fits.
                paint.setTextSize(textSize * getWidth() / width);
            }
            paint.setColor(Math.abs(y - centerY) < row / 2 ? textColorCenter : TEXT_COLOR_OUT);
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Drags no further than the first and the last row.
                float max = selected * rowHeight();
                float min = (selected - Math.max(items.size() - 1, 0)) * rowHeight();
                offset = Math.max(min, Math.min(max, offset + event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int picked = selected - Math.round(offset / rowHeight());
                offset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (picked != selected) {
                    selected = picked;
                    if (listener != null) {
                        listener.onItemSelected(picked);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
