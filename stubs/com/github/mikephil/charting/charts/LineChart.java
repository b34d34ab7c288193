// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served here): keeps its data and
// draws it plainly (lines, points, grid, x labels, the marker of a tapped value).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A line chart over the values of its data sets; a tap selects the nearest value and shows the marker there. */
public class LineChart extends View {
    private static final float PAD = 24f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * Starts true here, while MPAndroidChart leaves the grid background off until it is enabled.
     */
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The legend is kept but never drawn, while MPAndroidChart draws one by default.
     */
    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Dragging is kept as a setting; this stand-in does not scroll. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Scaling is kept as a setting; this stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /**
     * Kept as a setting only; MPAndroidChart zooms both axes together on a pinch when it is on.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data: the chart shows its no-data text. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** The selected value, or null. */
    public Highlight getHighlighted() {
        return highlight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || maxCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Tapping the same value again keeps it selected, while MPAndroidChart clears the
            // selection on a repeated tap; the first highlight-enabled set is taken, not the
            // nearest one.
            int index = Math.round((event.getX() - PAD) / Math.max(1f, getWidth() - 2 * PAD) * Math.max(1, maxCount() - 1));
            highlight = null;
            for (int i = 0; i < data.getDataSets().size() && highlight == null; i++) {
                LineDataSet set = (LineDataSet) data.getDataSets().get(i);
                if (set.isHighlightEnabled() && set.getEntryCount() > 0) {
                    Entry e = set.getEntryForIndex(Math.max(0, Math.min(index, set.getEntryCount() - 1)));
                    highlight = new Highlight(e.getX(), e.getY(), i);
                }
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || maxCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(36f);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            // Fills the whole view, not only the plot area as MPAndroidChart does.
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        float[] range = yRange();
        int count = maxCount();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(22f);
        paint.setStrokeWidth(1f);
        paint.setPathEffect(axisLeft.getGridDashPathEffect());
        // No axis labels are drawn, unlike MPAndroidChart, which labels the left and right axes by
        // default.
        for (int i = 0; i <= 4; i++) {
            float y = y(range[0] + (range[1] - range[0]) * i / 4f, range);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(PAD, y, getWidth() - PAD, y, paint);
        }
        paint.setPathEffect(null);
        int step = Math.max(1, (int) Math.ceil(Math.max(xAxis.getGranularity(), count / 6f)));
        for (int i = 0; i < count; i += step) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xAxis.getFormattedLabel(i), x(i, count), getHeight() - 4f, paint);
        }
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = x(e.getX(), count);
                float py = y(e.getY(), range);
                paint.setColor(set.getColor());
                if (i > 0) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    canvas.drawLine(x(prev.getX(), count), y(prev.getY(), range), px, py, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, 4f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(String.valueOf(e.getY()), px, py - 8f, paint);
                }
            }
        }
        if (highlight != null) {
            LineDataSet set = (LineDataSet) data.getDataSets().get(highlight.getDataSetIndex());
            float px = x(highlight.getX(), count);
            float py = y(highlight.getY(), range);
            paint.setColor(set.getHighLightColor());
            // Only the vertical highlight line is drawn; MPAndroidChart also draws a horizontal
            // one by default.
            canvas.drawLine(px, PAD, px, getHeight() - PAD, paint);
            if (marker != null) {
                marker.refreshContent(set.getEntryForIndex((int) highlight.getX()), highlight);
                marker.draw(canvas, px, py);
            }
        }
    }

    private int maxCount() {
        int count = 0;
        for (ILineDataSet set : data.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    /** The left axis range: the set ends, else the data's; a zero span is widened by one each way. */
    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        min = axisLeft.getAxisMinimum(min);
        max = axisLeft.getAxisMaximum(max);
        // No spacing is added to the range, while MPAndroidChart pads it by ten percent at top and
        // bottom by default.
        if (Math.abs(max - min) == 0f) {
            min -= 1f;
            max += 1f;
        }
        return new float[]{min, max};
    }

    private float x(float index, int count) {
        return PAD + (getWidth() - 2 * PAD) * (count > 1 ? index / (count - 1) : 0.5f);
    }

    private float y(float value, float[] range) {
        return getHeight() - PAD - (getHeight() - 2 * PAD) * (value - range[0]) / (range[1] - range[0]);
    }
}
