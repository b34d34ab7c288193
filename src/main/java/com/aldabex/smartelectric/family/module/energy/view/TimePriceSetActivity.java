/*
 * Lets the user pick a start and an end hour and type a price, then checks them and returns them
 * as the activity result. The clicks on the start hour, cancel and confirm are each wrapped in a
 * closure and run through SingleClickAspect, which receives the handler's @SingleClick annotation.
 * The static handlers take the activity, view and join point in the same order as those closures'
 * state arrays. The picked hours live in startHour and endHour, set either from the intent extras
 * or by the hour picker's callback.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import android.content.Intent;
import android.view.View;

import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.aop.SingleClickAspect;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.widget.dialog.TimePickerDialog;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ActivityTimePriceSetBinding;
import com.aldabex.smartelectric.family.module.energy.view.adapater.TimePriceAdapter;

import java.text.DecimalFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分时电价设置: one price for the hours from a start hour up to (not including) an end hour. Opened
 * from a row of the price table (extras sPrice, sStart, sEnd, iStart, iEnd) or empty from the
 * section editor; returns RESULT_OK with "start", "end" (hours, end 24 is midnight) and "price".
 */
public class TimePriceSetActivity extends BaseActivity<ActivityTimePriceSetBinding> {
    private static final Logger logger = LoggerFactory.getLogger(TimePriceSetActivity.class);
    /** extraValue of the hour picker: which end of the range it sets. */
    private static final int PICK_START = 0;
    private static final int PICK_END = 1;

    /**
     * Descriptions of the three wrapped handlers, built once in the static block and reused for
     * every click's join point.
     */
    private static JoinPoint.StaticPart onStartStaticPart;
    private static JoinPoint.StaticPart onCancelStaticPart;
    private static JoinPoint.StaticPart onEnsureStaticPart;

    /** The picked hours, -1 while not picked. */
    private int startHour = -1;
    private int endHour = -1;

    static {
        // Each static part describes the execution of one private handler that takes a View and
        // returns void.
        Factory factory = new Factory("TimePriceSetActivity.java", TimePriceSetActivity.class);
        onStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onStartTime",
                "com.aldabex.smartelectric.family.module.energy.view.TimePriceSetActivity", "android.view.View", "view", "", "void"), 0);
        onCancelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onCancel",
                "com.aldabex.smartelectric.family.module.energy.view.TimePriceSetActivity", "android.view.View", "view", "", "void"), 0);
        onEnsureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onEnsure",
                "com.aldabex.smartelectric.family.module.energy.view.TimePriceSetActivity", "android.view.View", "view", "", "void"), 0);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        binding.txtSymbol.setText(TimePriceAdapter.currencySymbol());
        // Only a row of the price table carries iStart. From the section editor both hours stay -1
        // and the fields stay empty.
        if (intent.hasExtra("iStart")) {
            startHour = intent.getIntExtra("iStart", 0);
            endHour = intent.getIntExtra("iEnd", 0);
            // The displayed texts come from sStart and sEnd as given, not from the hours.
            binding.txtStartTime.setText(intent.getStringExtra("sStart"));
            binding.txtEndTime.setText(intent.getStringExtra("sEnd"));
            // The price shows with two decimals: 0.5 becomes 0.50, and a missing sPrice shows
            // 0.00.
            binding.edtPrice.setText(new DecimalFormat("0.00").format(intent.getDoubleExtra("sPrice", 0)));
        }
        binding.txtStartTime.setOnClickListener(this::onStartTime);
        binding.txtEndTime.setOnClickListener(this::onEndTime);
        binding.choseCancel.setOnClickListener(this::onCancel);
        binding.stEnsure.setOnClickListener(this::onEnsure);
    }

    @SingleClick
    private void onStartTime(View view) {
        // Each click builds a fresh join point and closure; the state array holds the activity,
        // the view and the join point.
        around(onStartStaticPart, "onStartTime", view, new TimePriceSetStartAction(new Object[]{this, view, Factory.makeJP(onStartStaticPart, this, this, view)}));
    }

    @SingleClick
    private void onCancel(View view) {
        around(onCancelStaticPart, "onCancel", view, new TimePriceSetCancelAction(new Object[]{this, view, Factory.makeJP(onCancelStaticPart, this, this, view)}));
    }

    @SingleClick
    private void onEnsure(View view) {
        around(onEnsureStaticPart, "onEnsure", view, new TimePriceSetConfirmAction(new Object[]{this, view, Factory.makeJP(onEnsureStaticPart, this, this, view)}));
    }

    /** Runs a click through the SingleClick aspect with the annotation of the named handler. */
    private void around(JoinPoint.StaticPart part, String method, View view, AroundClosure closure) {
        try {
            // Links the closure to a join point so that the aspect's proceed runs it; the flag
            // value is passed as given.
            ProceedingJoinPoint joinPoint = closure.linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection from the handler named in method, so that name
            // must match a declared method taking a View.
            SingleClick annotation = TimePriceSetActivity.class.getDeclaredMethod(method, View.class).getAnnotation(SingleClick.class);
            SingleClickAspect.aspectOf().aroundSingleClick(joinPoint, annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the lookup, the aspect or the handler is thrown on unchanged,
            // checked or not.
            throw rethrow(thrown);
        }
    }

    /** The end hour has no closure of its own; its picker opens directly. */
    private void onEndTime(View view) {
        // With no end picked yet, the picker opens at hour 0.
        showHourPicker(PICK_END, endHour < 0 ? 0 : endHour);
    }

    public static void selectStartTime(TimePriceSetActivity activity, View view, JoinPoint joinPoint) {
        // The start picker opens at the picked start, or at 0 when none is picked.
        activity.showHourPicker(PICK_START, activity.startHour < 0 ? 0 : activity.startHour);
    }

    public static void cancelTimePrice(TimePriceSetActivity activity, View view, JoinPoint joinPoint) {
        // Cancel returns RESULT_CANCELED with no data.
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Checks the band and hands it back: both hours picked and different, a price of zero or more.
     */
    public static void confirmTimePrice(TimePriceSetActivity activity, View view, JoinPoint joinPoint) {
        // A value of -1 marks an hour the user has not picked yet.
        if (activity.startHour < 0 || activity.endHour < 0) {
            activity.showShortToast(activity.getString(R.string.time_price_pick_hours));
            return;
        }
        // Equal hours would give an empty band. Start 0 with end 24 is the whole day, but start 8
        // with end 8 is rejected. A start picked as 24 is stored as 0, so it clashes with an end
        // of 0.
        if (activity.startHour == activity.endHour) {
            activity.showShortToast(activity.getString(R.string.time_price_same_hours));
            return;
        }
        double price;
        try {
            // Surrounding spaces are dropped. Empty or non-numeric text falls into the catch.
            price = Double.parseDouble(activity.binding.edtPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Setting -1 sends a parse failure to the same wrong-price message as a negative
            // price.
            price = -1;
        }
        if (price < 0) {
            activity.showShortToast(activity.getString(R.string.time_price_wrong_price));
            return;
        }
        logger.info("confirmTimePrice() " + activity.startHour + "->" + activity.endHour + "=" + price);
        Intent data = new Intent();
        // The hours go back as ints, with the start from 0 to 23 and the end up to 24; the price
        // goes back as a double.
        data.putExtra("start", activity.startHour);
        data.putExtra("end", activity.endHour);
        data.putExtra("price", price);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    /**
     * which travels through the dialog as its extra value and comes back in onHourPicked to say
     * which end to set.
     */
    private void showHourPicker(int which, int hour) {
        new TimePickerDialog(this)
                .setHour(hour)
                .setExtraValue(which)
                .setOnTimeSetListener(this::onHourPicked)
                .show();
    }

    /** A start of 24 is midnight, the same as 0; an end of 24 closes the day. */
    private void onHourPicked(int hour, int minute, int which) {
        if (which == PICK_START) {
            // A start picked as 24 becomes 0 and shows as 00:00.
            startHour = hour % 24;
            binding.txtStartTime.setText(String.format(Locale.getDefault(), "%02d:00", startHour));
        } else {
            // The end keeps 24, so a band can run up to midnight, shown as 24:00.
            endHour = hour;
            binding.txtEndTime.setText(String.format(Locale.getDefault(), "%02d:00", endHour));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void cleanUp() {

    }

    @Override
    public void releaseResources() {

    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
