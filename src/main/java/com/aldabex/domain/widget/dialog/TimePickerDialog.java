/*
 * An hour and minute picker that wraps a plain Dialog instead of extending one, so callers set it
 * up through chained setters and open it with show. The hour comes from the hour picker's change
 * listener or from setHour. The minute comes only from setMinute, because the minute picker is
 * disabled. Pressing OK dismisses and passes the stored hour, minute and extra value to the
 * OnTimeSetListener; cancel and outside touches dismiss without calling it.
 */
package com.aldabex.domain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Objects;

public class TimePickerDialog implements View.OnClickListener {

    private Dialog dialog = null;
    private TextView cancelButton;
    private TextView okButton;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private OnTimeSetListener listener;

    /**
     * Both start at 0 and are what OK reports; OK does not read the pickers again.
     */
    private int selectedHour;
    private int selectedMinute;

    private final TwoDigitFormatter formatter = new TwoDigitFormatter();
    private Context context;
    /**
     * Returned unchanged as the third argument of onTimeSet; it stays 0 unless setExtraValue is
     * called.
     */
    private int extraValue = 0;

    public TimePickerDialog(@NonNull Context context) {
        dialog = new Dialog(context);
        this.context = context;

        setup(context);
    }

    private void setup(Context context) {
        View view = View.inflate(context, R.layout.dialog_time_picker, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

        cancelButton = view.findViewById(R.id.txt_cancel);
        okButton = view.findViewById(R.id.txt_ok);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        hourPicker = view.findViewById(R.id.hour);
        minutePicker = view.findViewById(R.id.minute);
        minutePicker.setOnLongPressUpdateInterval(100);
        minutePicker.setFormatter(formatter);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        // Disabled, so the user cannot change the minutes and selectedMinute changes only through
        // setMinute.
        minutePicker.setEnabled(false);

        hourPicker.setOnLongPressUpdateInterval(100);
        hourPicker.setFormatter(formatter);
        hourPicker.setMinValue(0);
        // The range is 0 to 24 inclusive, shown as two digits by the formatter, for example 7 as
        // 07.
        hourPicker.setMaxValue(24);
        hourPicker.setOnValueChangedListener(this::onHourChanged);

        tintSelectionDivider(hourPicker);
        tintSelectionDivider(minutePicker);
    }

    private void onHourChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        selectedHour = newVal;
    }

    // Recolours the picker's private selection divider through reflection.
    private void tintSelectionDivider(NumberPicker np) {
        // The field is found by name among NumberPicker's declared fields, and the loop stops at
        // the first match. If no field has that name, nothing changes. If setting it fails, the
        // exception is printed and the divider keeps its old look.
        for (Field field : NumberPicker.class.getDeclaredFields()) {
            if ("mSelectionDivider".equals(field.getName())) {
                field.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.def_color));
                    field.set(np, colorDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public TimePickerDialog setHour(int hour) {
        selectedHour = hour;
        // selectedHour is assigned directly, so OK reports this value even if the user never
        // scrolls.
        hourPicker.setValue(hour);
        return this;
    }

    public TimePickerDialog setMinute(int minute) {
        selectedMinute = minute;
        minutePicker.setValue(minute);
        return this;
    }

    public TimePickerDialog setOnTimeSetListener(OnTimeSetListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerDialog setExtraValue(int extraValue) {
        this.extraValue = extraValue;
        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_cancel) {
            dialog.dismiss();
        } else if (id == R.id.txt_ok) {
            // Dismissal comes before the callback, so the dialog is already closed when onTimeSet
            // runs.
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSet(selectedHour, selectedMinute, extraValue);
            }
        }
    }

    public interface OnTimeSetListener {
        void onTimeSet(int hour, int minute, int extra);
    }

    public static class TwoDigitFormatter implements NumberPicker.Formatter {
        private TwoDigitFormatter() {
        }

        @Override
        public String format(int value) {
            // Pads with zeros to at least two digits, using the default locale, so 5 becomes 05
            // and 12 stays 12.
            return String.format(Locale.getDefault(), "%02d", value);
        }
    }
}
