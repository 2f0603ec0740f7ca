/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members the reports call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws each data set as a polyline over the visible x range, with the x axis labels below. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private float extraRightOffset;
    private boolean touchEnabled = true;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }
    /**
     * Stored only; this stub has no touch gestures, unlike MPAndroidChart's drag and zoom.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    /**
     * Taken as raw pixels off the width; MPAndroidChart converts it from dp.
     */
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }
    public float getLowestVisibleX() { return lowestVisibleX; }

    /** Scrolls so that the range shown ends at xValue. */
    public void moveViewToX(float xValue) {
        // Ends the shown range at xValue (range 7, x 10 shows 3 to 10); MPAndroidChart moves the
        // left edge there.
        lowestVisibleX = Math.max(0f, xValue - visibleXRangeMaximum);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.isNaN(xAxis.getAxisMinimum()) ? Float.MAX_VALUE : xAxis.getAxisMinimum();
        float maxX = -Float.MAX_VALUE, maxY = 0f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxX < minX) return;
        float fromX = Math.max(minX, lowestVisibleX);
        float toX = Math.min(maxX, fromX + visibleXRangeMaximum);
        float width = getWidth() - extraRightOffset, height = getHeight() - 2 * xAxis.getTextSize() * 3;
        float spanX = Math.max(1f, toX - fromX), spanY = Math.max(1f, maxY);
        // Each set in one fixed blue; no y axis, grid, legend or description is drawn.
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(33, 150, 243));
        for (LineDataSet set : data.getDataSets()) {
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                if (e.getX() < fromX || e.getX() > toX) continue;
                if (previous != null) {
                    canvas.drawLine((previous.getX() - fromX) / spanX * width, height - previous.getY() / spanY * height,
                            (e.getX() - fromX) / spanX * width, height - e.getY() / spanY * height, paint);
                }
                previous = e;
            }
        }
        if (!xAxis.isEnabled()) return;
        paint.setColor(Color.BLACK);
        paint.setTextSize(xAxis.getTextSize() * 3);
        for (float x = (float) Math.ceil(fromX); x <= toX; x++) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), (x - fromX) / spanX * width, getHeight() - xAxis.getTextSize(), paint);
        }
    }
}
