/*
 * Popup drawn at a highlighted chart point. It shows the entry's y value and, for ordinary
 * entries, the label of the point at the entry's x index in the list given by setData. setData
 * must run before a non-candle entry is highlighted, or dataList is null and refreshContent
 * throws. The offset places the popup's bottom center on the point.
 */
package com.github.mikephil.charting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private final TextView valueView;

    private final TextView timeView;

    private List<MonitorDataChartView.ValuePoint> dataList;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        {
            // Both views must exist in the inflated layout, or setText later throws
            // NullPointerException.
            this.valueView = findViewById(AppResources.id.tv_value);
            this.timeView = findViewById(AppResources.id.tv_time);
        }
    }

    // 更新markerView UI
    // callbacks when the MarkerView is redrawn and can be used to update the
    // content (UI)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 展示选中的值
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // Candle entries show the high with zero decimals and leave timeView unchanged.
            valueView.setText(String.format("%s", Utils.formatNumber(ce.getHigh(), 0, true)));
        } else {
            valueView.setText(String.format("%s", e.getY()));
            // x holds the point's index from setData, so entry (2, y) shows the label of element
            // 2. Entries of every series index into this one list.
            timeView.setText(String.format("%s", dataList.get((int) e.getX()).getLabel()));
        }
        // Lets the base class re-measure and lay out the marker after the text changes.
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // 设置偏移量
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }

    /**
     * Keeps the caller's list by reference; MonitorDataChartView passes the first series' points.
     */
    public void setData(List<MonitorDataChartView.ValuePoint> data) {
        dataList = data;
    }
}
