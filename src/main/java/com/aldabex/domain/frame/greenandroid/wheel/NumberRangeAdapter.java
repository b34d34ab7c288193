package com.aldabex.domain.frame.greenandroid.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wheel items for the whole numbers from minValue to maxValue, each shown as a text view with the
 * number (two digits below 10) followed by the label, e.g. "07月".
 */
public class NumberRangeAdapter implements WheelAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();
    protected final Context context;
    private final int minValue;
    private final int maxValue;
    private String label = "";
    private int textSize = 18;
    private int textColor = Color.BLACK;

    public NumberRangeAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text shown after each number; null means none. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    @Override
    public int getItemCount() {
        return maxValue - minValue + 1;
    }

    /** The text of the item at index, or null outside the range. */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        return String.format(Locale.getDefault(), "%02d", minValue + index) + label;
    }

    /** Sets the look of an item view: size, colour, centred on one line. */
    public void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
    }

    @Override
    public View getItemView(int index, View reuse, ViewGroup parent) {
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        TextView view = reuse instanceof TextView ? (TextView) reuse : new TextView(context);
        configureTextView(view);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyView(View reuse, ViewGroup parent) {
        TextView view = reuse instanceof TextView ? (TextView) reuse : new TextView(context);
        configureTextView(view);
        view.setText("");
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
