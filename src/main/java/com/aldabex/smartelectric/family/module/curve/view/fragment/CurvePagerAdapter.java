/*
 * Supplies one CurveContentFragment per signal type to a ViewPager, choosing between a day list
 * and a month list by the current PeriodType. Each page's arguments come from the caller's
 * BundleFactory. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds
 * every page, so changing the period or the lists and then calling it replaces the whole set. Both
 * lists must be set before the pager asks for a count, since getCount reads the chosen list
 * without a null check.
 */
package com.aldabex.smartelectric.family.module.curve.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.aldabex.domain.bean.SignalType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurvePagerAdapter extends FragmentStatePagerAdapter {
    private static final Logger LOG= LoggerFactory.getLogger(CurvePagerAdapter.class);
    private final Context context;
    private final BundleFactory bundleFactory;
    private List<SignalType> dayTypes;
    private List<SignalType> monthTypes;
    private PeriodType periodType = PeriodType.DAY;
    /**
     * The type most recently looked up by getPageTitle or getItem. It is not necessarily the page
     * on screen.
     */
    private SignalType currentType;

    /**
     * Builds a page's arguments Bundle from its signal type.
     */
    public interface BundleFactory {
        Bundle create(SignalType type);
    }

    public enum PeriodType {
        DAY,
        MONTH
    }

    public CurvePagerAdapter(@NonNull FragmentManager fm, Context context, BundleFactory bundleFactory) {
        // Only the visible fragment is resumed; the others stop at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.bundleFactory = bundleFactory;
    }

    public void setPeriodType(PeriodType periodType) {
        this.periodType = periodType;
    }

    public void setDayTypes(List<SignalType> dayTypes) {
        this.dayTypes = dayTypes;
    }

    public void setMonthTypes(List<SignalType> monthTypes) {
        this.monthTypes = monthTypes;
    }

    @Override
    public int getCount() {
        return isDayPeriod() ? dayTypes.size() : monthTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (getCount() <= 0) {
            return "";
        }
        currentType = isDayPeriod() ? dayTypes.get(position) : monthTypes.get(position);
        // getTabTitle yields a string resource id, which is resolved through the stored context.
        return context.getResources().getString(currentType.getTabTitle());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LOG.info("getItem: "+position);
        List<SignalType> signalTypes = isDayPeriod() ? dayTypes : monthTypes;
        CurveContentFragment fragment = new CurveContentFragment();
        fragment.setPosition(position);
        // With no types, the fragment gets no arguments, and its applyArguments then returns
        // without loading anything.
        if (getCount() > 0) {
            currentType = signalTypes.get(position);
            fragment.setArguments(bundleFactory.create(currentType));
        }
        return fragment;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    public List<SignalType> getDayTypes() {
        return dayTypes;
    }

    public List<SignalType> getMonthTypes() {
        return monthTypes;
    }

    public boolean isDayPeriod() {
        return periodType == PeriodType.DAY;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
