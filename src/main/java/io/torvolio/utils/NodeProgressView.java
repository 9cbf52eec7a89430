/*
 * Draws a horizontal step indicator: maxStep circles evenly spaced along a line, with an optional
 * title centered under each circle. The first proStep circles, and the line up to the last of
 * them, are painted in the progress color. Sizes, colors and step counts come from styled
 * attributes read in the constructor. onMeasure turns the view width into circle spacing and line
 * ends, and onDraw paints the background, then the progress, then the titles, so the progress
 * covers the grey.
 */
package io.torvolio.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.torvolio.R;

import java.util.List;
import java.util.Map;

public class NodeProgressView extends View {
    //背景圆
    private Paint bgPaint;
    //图标之间间隔
    private int interval;
    private float bgCenterY;

    //总宽跟总高
    private int bgWidth;
    private int bgHeight;

    //灰色圆的半径
    private float bgRadius;
    private int lineBgWidth;
    //背景灰色颜色
    private int bgColor;

    //进度圆半径
    private float proRadius;
    //进度线条宽度
    private int lineProWidth;
    //进度前景色颜色
    private int proColor;
    private Paint proPaint;

    private float startLine;
    private float stopLine;
    private float startX;
    private float stopX;

    private int proStep;
    private int textPadding;
    private int maxStep;
    private int textSize;
    private Map<String, Integer> map;
    private List<String> titles;

    public NodeProgressView(Context context) {
        this(context, null);
    }

    public NodeProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NodeProgressView(Context c, AttributeSet attri, int defstyle) {
        super(c, attri, defstyle);
        // Attributes are read by index into the FlowViewHorizontal array, so each index must match
        // that styleable's attribute order; each getter's second argument is the fallback used
        // when the attribute is unset, in pixels for dimensions.
        TypedArray array = c.obtainStyledAttributes(attri, R.styleable.FlowViewHorizontal);
        bgRadius = array.getDimension(1, 10);
        proRadius = array.getDimension(5, 8);
        lineBgWidth = (int) array.getDimension(2, 3);
        bgColor = array.getColor(0, Color.parseColor("#cccccc"));
        lineProWidth = (int) array.getDimension(7, 2);
        proColor = array.getColor(4, Color.parseColor("#EF5350"));
        textPadding = (int) array.getDimension(8, 20);
        maxStep = array.getInt(3, 4);
        textSize = (int) array.getDimension(9, 26);
        proStep = array.getInt(6, 1);
        //释放资源
        array.recycle();
        initView();
    }

    /**
     * The two paints share style and text settings and differ only in color and stroke width;
     * centered text alignment puts each title under its circle's x position.
     */
    private void initView() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(lineBgWidth);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);

        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setTextSize(textSize);
        proPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //大小
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width and height are taken only from an EXACTLY spec; otherwise the fields keep their
        // earlier value, which starts at 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            bgWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            bgHeight = heightSize;
        }
        //两个图标之间间隔
        interval = (int) ((bgWidth - bgRadius * 2 - getPaddingRight() - getPaddingLeft()) / (maxStep - 1));
        startLine = getPaddingLeft() + bgRadius * 2;
        stopLine = getPaddingLeft() + (interval * (maxStep - 1));
        startX = getPaddingLeft() + bgRadius;
        stopX = stopLine + bgRadius;
        // All circles sit on one row, their centers one background radius below the top padding.
        bgCenterY = getPaddingTop() + bgRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        for (int i = 0; i < maxStep; i++) {
            // Steps before proStep use the progress paint and later ones the background paint; a
            // missing or null title leaves that step unlabeled.
            if (i < proStep) {
                if (titles == null || i >= titles.size()) {
                    continue;
                }
                String s = titles.get(i);
                if (s == null) {
                    continue;
                }
                // The baseline sits textPadding below the bottom of the larger circle; with the
                // default values and no top padding it is 10 + 20 + 10 = 40.
                canvas.drawText(s, startX + (interval * i), bgCenterY + textPadding + (bgRadius >= proRadius ? bgRadius : proRadius), proPaint);
            } else {
                if (titles == null || i >= titles.size()) {
                    continue;
                }
                String s = titles.get(i);
                if (s == null) {
                    continue;
                }
                canvas.drawText(s, startX + (interval * i), bgCenterY + textPadding + (bgRadius >= proRadius ? bgRadius : proRadius), bgPaint);
            }
        }
    }

    private void drawBg(Canvas canvas) {
        canvas.drawLine(startLine, bgCenterY, stopLine, bgCenterY, bgPaint);
        for (int i = 0; i < maxStep; i++) {
            canvas.drawCircle(startX + (interval * i), bgCenterY, bgRadius, bgPaint);
        }
    }

    private void drawProgress(Canvas canvas) {
        // Each pass draws one progress circle and a line from the first center to it, so the last
        // pass's line covers the earlier ones. A proStep of 0 draws nothing, and a proStep above
        // maxStep places circles past the last background circle.
        for (int i = 0; i < proStep; i++) {
            canvas.drawCircle(startX + (interval * i), bgCenterY, proRadius, proPaint);
            canvas.drawLine(startX, bgCenterY, startX + (interval * i), bgCenterY, proPaint);
        }
    }

    /**
     * Spacing and line ends are computed in onMeasure; this call only invalidates, so the new max
     * changes the spacing after the next measure pass.
     */
    public void setProgress(int progress, int max) {
        this.proStep = progress;
        this.maxStep = max;
        this.invalidate();
    }

    /**
     * The list is kept as given and read on the next draw; this call does not request a redraw
     * itself.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
