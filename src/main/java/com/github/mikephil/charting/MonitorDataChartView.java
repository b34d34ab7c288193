/*
 * A FrameLayout that inflates a layout holding a LineChart, turns on touch, drag and zoom, and
 * attaches a MyMarkerView. Callers pass a list of series to updateData. It labels the X axis from
 * the first series' point labels, fixes the left Y range, hides the right axis and the legend, and
 * turns each series into a LineDataSet whose x values are point indices. The X formatter and the
 * marker both read the first series, so the label at index i of that series names position i for
 * every line. updateData does not redraw, so call redraw afterwards; refreshChart empties the
 * chart until the next update.
 */
package com.github.mikephil.charting;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class MonitorDataChartView extends FrameLayout {

    private LineChart chart;

    private MyMarkerView markerView;

    public MonitorDataChartView(Context context) {
        super(context);
        initView(context);
    }

    public MonitorDataChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The inflated layout must contain a LineChart with id chart_content, or findViewById
        // returns null and the calls below throw NullPointerException.
        View.inflate(context, AppResources.layout.widget_monitor_chart, this);
        this.chart = findViewById(AppResources.id.chart_content);
        this.chart.setDrawGridBackground(false);
        this.chart.getDescription().setEnabled(false);

        this.chart.setTouchEnabled(true); // 设置是否可以触摸

        this.chart.setDragEnabled(true);// 是否可以拖拽
        this.chart.setScaleEnabled(true);// 是否可以缩放

        this.chart.setScaleXEnabled(true);
        this.chart.setScaleYEnabled(true);

        // Shown while the chart holds no data, for example after clear() here or in refreshChart.
        this.chart.setNoDataText(getContext().getString(AppResources.string.local_error_message_no_data));
        this.chart.setNoDataTextColor(getContext().getResources().getColor(AppResources.color.black));
        this.chart.setPinchZoom(true);

        this.markerView = new MyMarkerView(getContext(), AppResources.layout.custom_marker_view); // 自定义
        // 设置图表视图
        this.markerView.setChartView(this.chart);

        chart.setMarker(markerView);
        // Starts with no data, so hasData returns false until updateData has run.
        chart.clear();
    }

    /**
     * Truncates the axis value to an index into the first series and returns that point's label,
     * or "" outside the range. For example, 2.7 gives index 2, -0.5 gives 0, and 5.0 on a 5-point
     * series gives "". An empty list throws IndexOutOfBoundsException.
     */
    private static String formatXLabel(List<MonitorSeries> list, float value, AxisBase axis) {
        int i = (int) value;
        String label = "";
        if (i >= 0 && i < list.get(0).values.size()) {
            ValuePoint valuePoint = list.get(0).values.get(i);
            label = ValuePoint.extractLabel(valuePoint);
        }
        return label;
    }

    /**
     * One plotted point: a display label and a y value. The no-arg constructor leaves label null
     * and value 0.
     */
    public static class ValuePoint {
        /**
         * 标签: UI上显示的描述信息
         */
        private String label;

        /**
         * 详细信息值
         */
        private float value;

        public ValuePoint(String label, float value) {
            this.label = label;
            this.value = value;
        }

        public ValuePoint() {
        }

        /**
         * Static accessors used by setData and formatXLabel; a null point throws
         * NullPointerException.
         */
        public static float extractValue(ValuePoint valuePoint) {
            return valuePoint.value;
        }

        public static String extractLabel(ValuePoint valuePoint) {
            return valuePoint.label;
        }

        public String getLabel() {
            return label;
        }

        public float getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    /**
     * One line of the chart. position is passed straight to setColor and setCircleColor, so it
     * must hold a packed ARGB color, not an index.
     */
    public static class MonitorSeries {

        public int position;

        /**
         * 系列名称
         */
        public String label;

        /**
         * 系列值
         */
        public List<ValuePoint> values;

        public int getPosition() {
            return position;
        }

        public String getLabel() {
            return label;
        }

        public List<ValuePoint> getValues() {
            return values;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValues(List<ValuePoint> values) {
            this.values = values;
        }
    }

    /**
     * Builds one LineDataSet per series and replaces the chart's data. Each point's list index
     * becomes its x, so values [("a",3),("b",5)] give entries (0,3) and (1,5); series of unequal
     * length end at different x.
     */
    private void setData(List<MonitorSeries> series) {
        LineDataSet[] dataSets = new LineDataSet[series.size()];
        for (int monitorIndex = 0; monitorIndex < series.size(); monitorIndex++) {
            MonitorSeries seriesItem = series.get(monitorIndex);
            LineDataSet createData;
            List<ValuePoint> values = seriesItem.getValues();
            List<Entry> target = new ArrayList<>();
            {
                // Scoped to the block so each series restarts its x at 0.
                int index = 0;
                for (ValuePoint valuePoint : values) {
                    target.add(new Entry(index, ValuePoint.extractValue(valuePoint)));
                    index += 1;
                }
            }
            createData = new LineDataSet(target, seriesItem.getLabel());

            createData.setAxisDependency(YAxis.AxisDependency.LEFT);
            // For example, position 0xFFFF0000 draws the line and its circles in opaque red.
            createData.setColor(seriesItem.getPosition());
            createData.setCircleColor(seriesItem.getPosition());
            createData.setLineWidth(2f);
            createData.setFillAlpha(65);
            createData.setFillColor(ColorTemplate.getHoloBlue());
            createData.setHighLightColor(Color.rgb(244, 117, 117));
            createData.setDrawCircleHole(false);
            dataSets[monitorIndex] = createData;
        }
        LineData data = new LineData(dataSets);
        chart.setData(data);
        // Reads back the data sets just set; the cast always holds because every set was built
        // above as a LineDataSet.
        for (ILineDataSet set : ((LineData) chart.getData()).getDataSets()) {
            LineDataSet iLineDataSet = (LineDataSet) set;
            iLineDataSet.setMode(LineDataSet.Mode.LINEAR);
            iLineDataSet.setHighlightEnabled(true);
            iLineDataSet.setDrawCircles(true);
            iLineDataSet.setDrawValues(false);
        }
    }

    /**
     * Drops all data, so the no-data text shows and hasData returns false.
     */
    public void refreshChart() {
        chart.clear();
    }

    public boolean hasData() {
        return chart.getData() != null;
    }

    /**
     * monitorData must be non-empty, because its first series feeds the marker and the X labels.
     * The formatter lambda keeps a reference to the list, so later changes to it change the
     * labels. Fixed min and max stop the left axis from scaling to the data.
     */
    public void updateData(float leftYAxisMin, float leftYAxisMax, List<MonitorSeries> monitorData) {
        this.markerView.setData(monitorData.get(0).getValues());
        // 1. 更新X轴
        IAxisValueFormatter formatter = (value, axis) -> formatXLabel(monitorData, value, axis);
        final XAxis xAxis = chart.getXAxis();
        // Keeps labels on whole indices. Without it, labels at 0 and 0.5 would both truncate to
        // index 0 and repeat the same text.
        xAxis.setGranularity(1f); // A单位为1
        xAxis.setValueFormatter(formatter); // 标签文字
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        // 2. 更新Y轴
        final YAxis left = chart.getAxisLeft();
        // Clears limit lines left from earlier calls; none are added here.
        left.removeAllLimitLines();
        left.setAxisMaximum(leftYAxisMax);
        left.setAxisMinimum(leftYAxisMin);
        left.enableGridDashedLine(10f, 10f, 0f);
        left.setDrawZeroLine(false);
        left.setDrawLimitLinesBehindData(true);

        //5. 更新图表整体可视度
        final YAxis right = chart.getAxisRight();
        // All data sets depend on the left axis, so the right one only adds clutter.
        right.setEnabled(false);

        // 6. 更新数据及详情样式
        setData(monitorData);

        //7. 取消图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Redraws both the chart and this frame; call it after updateData or refreshChart.
     */
    public void redraw() {
        chart.invalidate();
        invalidate();
    }
}
