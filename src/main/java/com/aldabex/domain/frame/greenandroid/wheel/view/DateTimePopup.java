/*
 * Shows a popup anchored to the bottom of the screen with year, month, day, hour and minute
 * wheels. The date wheels start from the year, month and day strings, the hour and minute wheels
 * from the current time, and the choice goes to DateTimeSelectListener on submit. initView
 * inflates the layout, applies the optional title and button texts, and gives each wheel its
 * adapter and starting index. One change listener is attached to every wheel and sends each change
 * to updateDateTime. That method rebuilds the day adapter for the chosen month, clamps the day and
 * records all five selected values, which onClick pads to two digits for the listener.
 */
package com.aldabex.domain.frame.greenandroid.wheel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;
import com.aldabex.domain.frame.greenandroid.wheel.NumberRangeAdapter;
import com.aldabex.domain.frame.greenandroid.wheel.WheelChangeListener;
import com.aldabex.domain.frame.greenandroid.wheel.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private String date;
    private View contentView;
    private TextView titleView;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private Button submitButton;
    private Button cancelButton;
    private ViewFlipper flipper;
    private DateTimeNumericAdapter yearAdapter;
    private DateTimeNumericAdapter monthAdapter;
    private DateTimeNumericAdapter dayAdapter;
    private DateTimeNumericAdapter hourAdapter;
    private DateTimeNumericAdapter minuteAdapter;
    /**
     * Fallback positions used when date has no '-'. yearIndex here counts from today's year minus
     * 100 until initView shifts it by 80, so the default 80 becomes 0, today's year minus 20.
     */
    private int yearIndex = 80;
    private int monthIndex = 5;
    private int dayIndex = 14;
    /**
     * Labels from R.array.date_wheel: indices 0 to 4 label the year, month, day, hour and minute
     * wheels in that order.
     */
    private String[] labels;
    private DateTimeSelectListener listener;
    /**
     * Filled by updateDateTime. Month and day are one-based, while hour (0 to 23) and minute (0 to
     * 59) equal their wheel indices.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;
    private boolean dayVisible;
    /**
     * Empty strings leave the layout's own title and button texts in place, since initView applies
     * each one only when it is non-empty.
     */
    private String title="";
    private String cancelText="";
    private String submitText="";

    public DateTimePopup(Context context, DateTimeSelectListener listener, boolean dayVisible, String year, String month, String day,String title,String cancel,String submit) {
        super(context);
        this.dayVisible = dayVisible;
        this.context = context;
        this.listener = listener;
        this.date = year + "-" + month + "-" + day;
        this.title=title;
        this.cancelText=cancel;
        this.submitText=submit;
        initView();
    }
    /**
     * dateTime is appended as a fourth '-' part. initView reads only the first three parts of
     * date, so it moves no wheel; hour and minute still start at the current time.
     */
    public DateTimePopup(Context context, DateTimeSelectListener listener, boolean dayVisible, String year, String month, String day,String dateTime,String title,String cancel,String submit) {
        super(context);
        this.dayVisible = dayVisible;
        this.context = context;
        this.listener = listener;
        this.date = year + "-" + month + "-" + day+"-"+dateTime;
        this.title=title;
        this.cancelText=cancel;
        this.submitText=submit;
        initView();
    }
    /**
     * Sets the title to "select date" and leaves the cancel and submit texts empty, so the
     * layout's button texts stay.
     */
    public DateTimePopup(Context context, DateTimeSelectListener listener, boolean dayVisible, String year, String month, String day) {
        super(context);
        this.dayVisible = dayVisible;
        this.context = context;
        this.listener = listener;
        this.date = year + "-" + month + "-" + day;
        this.title="select date";
        initView();
    }

    /**
     * These static accessors are used by the anonymous change listener in initView to reach this
     * popup's wheels.
     */
    public static WheelView getYearWheel(DateTimePopup datePopup) {
        return datePopup.yearWheel;
    }

    public static WheelView getMonthWheel(DateTimePopup datePopup) {
        return datePopup.monthWheel;
    }

    public static WheelView getDayWheel(DateTimePopup datePopup) {
        return datePopup.dayWheel;
    }

    public static WheelView getHourWheel(DateTimePopup datePopup) {
        return datePopup.hourWheel;
    }

    public static WheelView getMinuteWheel(DateTimePopup datePopup) {
        return datePopup.minuteWheel;
    }

    public static void updateDateTime(DateTimePopup datePopup, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, WheelView hourWheel, WheelView minuteWheel) {
        datePopup.updateDateTime(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.select_wheel_date_time, null);
        flipper = new ViewFlipper(context);
        flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = contentView.findViewById(R.id.wheel_date_time_title);
        yearWheel = contentView.findViewById(R.id.select_wheel_year);
        monthWheel = contentView.findViewById(R.id.select_wheel_month);
        dayWheel = contentView.findViewById(R.id.select_wheel_day);
        hourWheel = contentView.findViewById(R.id.select_wheel_hour);
        minuteWheel = contentView.findViewById(R.id.select_wheel_minute);
        // TextUtils.isEmpty is true for null as well as "", so a null title also keeps the
        // layout's text.
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        if (dayVisible) {
            dayWheel.setVisibility(View.VISIBLE);
        } else {
            dayWheel.setVisibility(View.GONE);
        }
        submitButton = contentView.findViewById(R.id.select_wheel_submit);
        cancelButton = contentView.findViewById(R.id.select_wheel_cancel);
        if(!TextUtils.isEmpty(this.cancelText)){
            cancelButton.setText(this.cancelText);
        }
        if(!TextUtils.isEmpty(this.submitText)){
            submitButton.setText(this.submitText);
        }
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // set current time
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        WheelChangeListener listener = new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDateTime(getYearWheel(DateTimePopup.this), getMonthWheel(DateTimePopup.this), getDayWheel(DateTimePopup.this), getHourWheel(DateTimePopup.this), getMinuteWheel(DateTimePopup.this));
            }
        };
        int year = calendar.get(Calendar.YEAR);

        // Always true for dates built by the constructors; parseInt throws NumberFormatException
        // on a non-numeric part. For example, a year 5 below today's gives yearIndex 100 - 5 = 95,
        // month "3" gives index 2 and day "15" gives index 14.
        if (date != null && date.contains("-")) {
            String[] dates = date.split("-");
            yearIndex = 100 - (year - Integer.parseInt(dates[0]));
            monthIndex = Integer.parseInt(dates[1]) - 1;
            dayIndex = Integer.parseInt(dates[2]) - 1;

        }

        labels = context.getResources().getStringArray(R.array.date_wheel);
        // Months 1 to 12, so a wheel index is the month minus one.
        monthAdapter = new DateTimeNumericAdapter(context, 1, 12, 5);
        monthAdapter.setLabel(labels[1]);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.addChangingListener(listener);


        // yearIndex above counts from Y-100; shifting by 80 makes it count from Y-20 in the
        // range Y-20..Y+50, so the year wheel opens on the year that was passed in.
        yearIndex = yearIndex - 80;
        // 71 years; index i shows today's year - 20 + i. So yearIndex 15 (from 95 - 80) shows
        // today's year minus 5.
        yearAdapter = new DateTimeNumericAdapter(context, year - 20, year + 50, 0);
        yearAdapter.setLabel(labels[0]);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.addChangingListener(listener);

        // The hour and minute ranges start at 0, so each wheel index equals the value shown, and
        // the current hour can be used directly as the index.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hourAdapter = new DateTimeNumericAdapter(context, 0, 23, 23);
        hourAdapter.setLabel(labels[3]);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(hour);
        hourWheel.addChangingListener(listener);

        int minute = calendar.get(Calendar.MINUTE);
        minuteAdapter = new DateTimeNumericAdapter(context, 0, 59, 59);
        minuteAdapter.setLabel(labels[4]);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCurrentItem(minute);
        minuteWheel.addChangingListener(listener);


        // The first call gives the day wheel an adapter sized to the selected month before
        // dayIndex is applied. The second call clamps that day and records all five selected
        // values.
        updateDateTime(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);


        dayWheel.setCurrentItem(dayIndex);
        updateDateTime(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);
        dayWheel.addChangingListener(listener);

        flipper.addView(contentView);
        // 100 * 60 * 1000 ms is 100 minutes between flips, and the flipper holds only contentView.
        flipper.setFlipInterval(100 * 60 * 1000);

        setContentView(flipper);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Fully transparent background, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        update();
    }

    /**
     * Updates day wheel. Sets max days according to selected month and year
     */
    private void updateDateTime(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, WheelView hourWheel, WheelView minuteWheel) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Day 1 is set before year and month so that a 31st carried over cannot roll a shorter
        // month into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Uses the same base as the year adapter, today's year - 20 + index, so the calendar year
        // equals the year shown and selectedYear needs no adjustment.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 20 + yearWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());

        // maxDays is that month's length in that year, for example 29 for February of a leap year.
        // The day adapter is replaced on every call, with current 0 because the day was set to 1.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateTimeNumericAdapter(context, 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        dayAdapter.setLabel(labels[2]);
        dayWheel.setViewAdapter(dayAdapter);

        // Clamps the day to the new month: the 31st (index 30) moving to a 30-day month gives
        // min(30, 31) = 30, so index 29 is selected with animation.
        int curDay = Math.min(maxDays, dayWheel.getCurrentItem() + 1);
        dayWheel.setCurrentItem(curDay - 1, true);

        int year = calendar.get(Calendar.YEAR);

        selectedYear = year;
        selectedMonth = monthWheel.getCurrentItem() + 1;
        selectedDay = dayWheel.getCurrentItem() + 1;
        selectedHour = hourWheel.getCurrentItem();
        selectedMinute = minuteWheel.getCurrentItem();
        date = year + "-" + (monthWheel.getCurrentItem() + 1) + "-" + (dayWheel.getCurrentItem() + 1);
    }


    /**
     * Set wheel visible or not
     *
     * @param isYearVisible  year visible
     * @param isMonthVisible month visible
     * @param isDayVisible   day visible
     * @param isHourVisible  hour visible
     * @param isMinuteVisible  minute visible
     */
    public void setWheelsVisible(boolean isYearVisible, boolean isMonthVisible, boolean isDayVisible, boolean isHourVisible, boolean isMinuteVisible) {
        // Each flag shows or removes (GONE) one wheel; calling this can override the dayVisible
        // choice applied in initView.
        yearWheel.setVisibility(isYearVisible ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(isMonthVisible ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(isDayVisible ? View.VISIBLE : View.GONE);
        hourWheel.setVisibility(isHourVisible ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(isMinuteVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Show popup window
     *
     * @param parent parent view
     */
    public void show(View parent) {
        // Anchors the popup to the bottom of the parent's window with no offset, through the
        // overridden showAtLocation so that flipping starts.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // A parse-and-format round trip pads each value to two digits: selectedHour 7 parses with
        // "HH" and formats as "07", and selectedMinute 5 with "mm" becomes "05". If any parse
        // fails, all four fall back to the current month, day, hour and minute.
        String month = "", day = "", hour = "", minute = "";
        try {
            Date month_format = new SimpleDateFormat("MM", Locale.getDefault()).parse(String.valueOf(selectedMonth));
            month = new SimpleDateFormat("MM", Locale.getDefault()).format(month_format);
            Date day_format = new SimpleDateFormat("dd", Locale.getDefault()).parse(String.valueOf(selectedDay));
            day = new SimpleDateFormat("dd", Locale.getDefault()).format(day_format);
            Date hour_format = new SimpleDateFormat("HH", Locale.getDefault()).parse(String.valueOf(selectedHour));
            hour = new SimpleDateFormat("HH", Locale.getDefault()).format(hour_format);
            Date minute_format = new SimpleDateFormat("mm", Locale.getDefault()).parse(String.valueOf(selectedMinute));
            minute = new SimpleDateFormat("mm", Locale.getDefault()).format(minute_format);
        } catch (ParseException e) {
            month = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date());
            day = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
            hour = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
            minute = new SimpleDateFormat("mm", Locale.getDefault()).format(new Date());
        }

        // Submit passes the unpadded year and the four padded strings to the listener, then
        // dismisses; cancel only dismisses.
        int id = view.getId();
        if (id == R.id.select_wheel_submit) {
            listener.onDateTimeSelected(true, selectedYear + "", month, day + "", hour + "", minute + "");
            dismiss();
        } else if (id == R.id.select_wheel_cancel) {
            dismiss();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Flipping starts only after the popup is shown.
        super.showAtLocation(parent, gravity, x, y);
        flipper.startFlipping();
    }

    /**
     * Year is the decimal selectedYear; month, day, hour and minute are two-digit strings.
     */
    public interface DateTimeSelectListener {
        void onDateTimeSelected(Boolean valid, String year, String month, String day, String hour, String minute);
    }

    /**
     * A shared number adapter for all five wheels, drawing size-20 sans-serif text in the
     * wheel_text_color resource. current is stored in currentItem while wheel positions are set
     * with setCurrentItem, and getItemText records the last requested index in currentValue.
     */
    public class DateTimeNumericAdapter extends NumberRangeAdapter {
        // Index of current item
        public int currentItem;
        // Index of the last item whose text was requested
        public int currentValue;


        /**
         * Constructor
         */
        public DateTimeNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            currentItem = current;
            setTextSize(20);
            setTextColor(ContextCompat.getColor(context, R.color.wheel_text_color));
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public CharSequence getItemText(int index) {
            currentValue = index;
            return super.getItemText(index);
        }
    }
}
