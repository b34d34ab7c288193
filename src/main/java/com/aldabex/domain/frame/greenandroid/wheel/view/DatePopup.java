/*
 * Shows a popup anchored to the bottom of the screen with year, month and optional day wheels. The
 * wheels start from the year, month and day strings given to the constructor, and the choice goes
 * to DateSelectListener when submit is pressed. initView builds the wheels and attaches one shared
 * change listener, so every wheel change runs updateDate. updateDate rebuilds the day adapter for
 * the chosen month's length, clamps the day and records selectedYear, selectedMonth and
 * selectedDay. onClick pads month and day to two digits before calling the listener. The year
 * wheel spans today's year minus 100 to plus 100.
 */
package com.aldabex.domain.frame.greenandroid.wheel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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

@Deprecated
public class DatePopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private String date;
    private View contentView;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    private Button submitButton;
    private Button cancelButton;
    private ViewFlipper flipper;

    private DateNumericAdapter yearAdapter;
    private DateNumericAdapter monthAdapter;
    private DateNumericAdapter dayAdapter;
    /**
     * Fallback wheel positions, replaced when date contains '-': index 80 on the year wheel is
     * today's year minus 20, index 5 is month 6 and index 14 is day 15.
     */
    private int yearIndex = 80;
    private int monthIndex = 5;
    private int dayIndex = 14;
    /**
     * Labels from R.array.date_wheel; index 0 labels the year wheel, 1 the month wheel and 2 the
     * day wheel.
     */
    private String[] labels;
    private DateSelectListener listener;
    /**
     * Values last recorded by updateDate and passed to the listener on submit; month and day are
     * one-based.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean dayVisible;

    public DatePopup(Context context, DateSelectListener listener, boolean dayVisible, String year, String month, String day) {
        super(context);
        this.dayVisible = dayVisible;
        this.context = context;
        this.listener = listener;
        // Joined with '-' so initView can split it back into year, month and day parts.
        this.date = year + "-" + month + "-" + day;
        initView();
    }

    /**
     * Adapter for numeric wheels.
     */
    public class DateNumericAdapter extends NumberRangeAdapter {
        // Index of current item
        public int currentItem;
        // Index of the last item whose text was requested
        public int currentValue;


        /**
         * Constructor
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            // current is only stored in currentItem; the wheels' positions are set separately
            // through setCurrentItem.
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
            // Records the index of the most recent item whose text was asked for, then lets
            // NumberRangeAdapter format it.
            currentValue = index;

            return super.getItemText(index);
        }
    }


    /**
     * These static accessors let the anonymous change listener in initView reach this popup's
     * wheels.
     */
    public static WheelView getYearWheel(DatePopup datePopup) {
        return datePopup.yearWheel;
    }

    public static WheelView getMonthWheel(DatePopup datePopup) {
        return datePopup.monthWheel;
    }

    public static WheelView getDayWheel(DatePopup datePopup) {
        return datePopup.dayWheel;
    }

    public static void updateDate(DatePopup datePopup, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        datePopup.updateDate(yearWheel, monthWheel, dayWheel);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.select_wheel_date, null);
        flipper = new ViewFlipper(context);
        flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        yearWheel = contentView.findViewById(R.id.select_wheel_year);
        monthWheel = contentView.findViewById(R.id.select_wheel_month);
        dayWheel = contentView.findViewById(R.id.select_wheel_day);
        if (dayVisible) {
            dayWheel.setVisibility(View.VISIBLE);
        } else {
            dayWheel.setVisibility(View.GONE);
        }
        submitButton = contentView.findViewById(R.id.select_wheel_submit);
        cancelButton = contentView.findViewById(R.id.select_wheel_cancel);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // set current time
        Calendar calendar = Calendar.getInstance();
        WheelChangeListener listener = new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DatePopup.updateDate(DatePopup.this, DatePopup.getYearWheel(DatePopup.this), DatePopup.getMonthWheel(DatePopup.this), DatePopup.getDayWheel(DatePopup.this));
            }
        };
        int year = calendar.get(Calendar.YEAR);

        // The constructor always joins the parts with '-', so this branch runs in practice;
        // Integer.parseInt throws NumberFormatException on a non-numeric part. yearIndex counts
        // from today's year minus 100, so a year 5 below today's gives 100 - 5 = 95.
        if (date != null && date.contains("-")) {
            String[] dates = date.split("-");
            yearIndex = 100 - (year - Integer.parseInt(dates[0]));
            monthIndex = Integer.parseInt(dates[1]) - 1;
            dayIndex = Integer.parseInt(dates[2]) - 1;
        }

        labels = context.getResources().getStringArray(R.array.date_wheel);
        // Months 1 to 12, so a wheel index is the month minus one.
        monthAdapter = new DateNumericAdapter(context, 1, 12, 5);
        monthAdapter.setLabel(labels[1]);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.addChangingListener(listener);


        // 201 years; index i shows today's year - 100 + i.
        yearAdapter = new DateNumericAdapter(context, year - 100, year + 100, 80);
        yearAdapter.setLabel(labels[0]);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.addChangingListener(listener);


        // The first call gives the day wheel an adapter sized to the chosen month before dayIndex
        // is applied. The second call clamps that day to the month's length and records the
        // selection.
        updateDate(yearWheel, monthWheel, dayWheel);


        dayWheel.setCurrentItem(dayIndex);
        updateDate(yearWheel, monthWheel, dayWheel);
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
    private void updateDate(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        // Day 1 is set before year and month so that a month change cannot roll the calendar into
        // the next month. Without it, a carried-over 31st in a shorter month would overflow.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar year is today's year plus the wheel index, which is 100 above the shown
        // year. For example, index 95 gives today's year plus 95 while the wheel shows today's
        // year minus 5. selectedYear below takes the 100 off again.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + yearWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());

        // maxDays is that month's length in the calendar year, such as 30 for April. The day
        // adapter is rebuilt on every call, and its current argument is 0 because the day was set
        // to 1.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateNumericAdapter(context, 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        dayAdapter.setLabel(labels[2]);
        dayWheel.setViewAdapter(dayAdapter);

        // Keeps the day inside the month: a wheel on the 31st (index 30) moving to a 30-day month
        // gives min(30, 31) = 30, so index 29 is selected with animation.
        int curDay = Math.min(maxDays, dayWheel.getCurrentItem() + 1);
        dayWheel.setCurrentItem(curDay - 1, true);


        // Wheel indices are zero-based, so month and day add one back.
        selectedYear = calendar.get(Calendar.YEAR) - 100;
        selectedMonth = monthWheel.getCurrentItem() + 1;
        selectedDay = dayWheel.getCurrentItem() + 1;
        date = calendar.get(Calendar.YEAR) + "-" + (monthWheel.getCurrentItem() + 1) + "-" + (dayWheel.getCurrentItem() + 1);
    }

    /**
     * Set day wheel visible or not, only the first flag is used
     */
    public void setDayVisible(boolean isYearVisible, boolean isMonthVisible, boolean useless1, boolean useless2) {
        dayWheel.setVisibility(isYearVisible ? View.VISIBLE : View.GONE);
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
        // A parse-and-format round trip pads to two digits: selectedMonth 3 parses as month 3 and
        // formats as "03". If a parse fails, today's month and day are used instead.
        String month = "", day = "";
        try {
            Date month_format = new SimpleDateFormat("MM").parse(String.valueOf(selectedMonth));
            month = new SimpleDateFormat("MM").format(month_format);
            Date day_format = new SimpleDateFormat("dd").parse(String.valueOf(selectedDay));
            day = new SimpleDateFormat("dd").format(day_format);
        } catch (ParseException e) {
            month = new SimpleDateFormat("MM").format(new Date());
            day = new SimpleDateFormat("dd").format(new Date());
        }

        // Both buttons build the strings first. Only submit calls the listener, and both dismiss
        // the popup.
        int id = view.getId();
        if (id == R.id.select_wheel_submit) {
            listener.onDateSelected(true, selectedYear + "", month, day + "");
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
     * Year arrives as the decimal selectedYear, and month and day as two-digit strings. The only
     * call here passes true for valid.
     */
    public interface DateSelectListener {
        void onDateSelected(Boolean valid, String year, String month, String day);
    }


}
