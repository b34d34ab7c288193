/*
 * Reads the box from the component call's params, titles the screen with the box's device name,
 * and fills a four-tab pager. Each page gets only the box id. Pages are made by the adapter on
 * demand, so collectorBean must be set in initViews before the adapter is attached. The screen
 * makes no request of its own, and the close button just finishes it.
 */
package com.aldabex.smartelectric.family.module.reportlog.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ActivitySecurityLogBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.DeviceEventFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.LineAlarmFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.LineWarnFragment;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.MessageLogFragment;

/**
 * 安全信息: the line alarms, line warnings, device events and security log of a box, one tab
 * each. The box comes as the CC param "CollectorBean"; each page gets its id as "CollectorID".
 */
public class SecurityInformationActivity extends BaseActivity<ActivitySecurityLogBinding> {
    /**
     * Tab titles in page order; the array length sets the page count, so a new tab needs a title
     * here and a case in getItem.
     */
    private static final int[] TITLES = {R.string.security_tab_alarm, R.string.security_tab_warn,
            R.string.security_tab_event, R.string.security_tab_log};

    /**
     * Set in initViews from the navigation param; the title line and getItem read it without a
     * null check.
     */
    private CollectorBean collectorBean;

    /** The four pages in tab order. */
    private class SecurityPagerAdapter extends FragmentPagerAdapter {
        SecurityPagerAdapter(FragmentManager fm) {
            // Only the current page is resumed; the other pages are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Positions 0 to 2 give alarms, warnings and events; 3 and any higher position give
            // the log page.
            switch (position) {
                case 0:
                    fragment = new LineAlarmFragment();
                    break;
                case 1:
                    fragment = new LineWarnFragment();
                    break;
                case 2:
                    fragment = new DeviceEventFragment();
                    break;
                default:
                    fragment = new MessageLogFragment();
                    break;
            }
            // Each page gets its own Bundle holding just the box id.
            Bundle arguments = new Bundle();
            arguments.putString("CollectorID", collectorBean.getCollectorID());
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        // Returns the default null when the call carried no "CollectorBean" param.
        collectorBean = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(getString(R.string.security_info_title, collectorBean.getDeviceName()));
        binding.viweImportInfor.setAdapter(new SecurityPagerAdapter(getSupportFragmentManager()));
        // Passing true keeps the tab labels in step with the adapter.
        binding.tabAlarm.setupWithViewPager(binding.viweImportInfor, true);
        binding.imgCancel.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void cleanUp() {
    }
}
