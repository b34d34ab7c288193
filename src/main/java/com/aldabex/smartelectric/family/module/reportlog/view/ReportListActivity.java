/*
 * Shows one collector's reports as three tabs in a view pager. initViews reads the collector bean
 * from the CC navigation parameters, puts the device name into the title, links the tab layout to
 * the pager and installs ReportPagerAdapter. The adapter copies the bean into one arguments bundle
 * that every report fragment receives, so the bean must be read before the adapter is built.
 */
package com.aldabex.smartelectric.family.module.reportlog.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ActivityReportBinding;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.ReportFragmentOne;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.ReportFragmentTwo;
import com.aldabex.smartelectric.family.module.reportlog.view.fragment.ReportFragmentThree;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类报表页面
 */
public class ReportListActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Set in initViews. The adapter constructor reads it through getCollectorBean, so it has to be
     * assigned before the adapter exists.
     */
    private CollectorBean collectorBean;

    /**
     * 各分段FragmentAdapter
     */
    public class ReportPagerAdapter extends FragmentPagerAdapter {
        private final Bundle arguments;
        private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
        private final FragmentFactory fragmentFactory;

        /**
         * Pages are fragment classes taken in list order. Positions 0, 1 and 2 match the titles
         * returned by getPageTitle.
         */
        public ReportPagerAdapter(FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page currently shown is
            // moved to the resumed state.
            super(fm, 1);
            this.fragmentFactory = fm.getFragmentFactory();
            // Built once, and getItem hands this same Bundle instance to every page fragment.
            arguments = new Bundle();
            arguments.putParcelable("collectorBean", getCollectorBean(ReportListActivity.this));

            // This order fixes the tab positions and must stay in step with the cases in getPageTitle.
            fragmentClasses.add(ReportFragmentOne.class);
            fragmentClasses.add(ReportFragmentTwo.class);
            fragmentClasses.add(ReportFragmentThree.class);
        }

        /**
         * @return 页面数量
         */
        @Override
        public int getCount() {
            return fragmentClasses.size();
        }

        /**
         * 设置分段标题
         *
         * @param position 位置
         * @return 对应的标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return switch (position) {
                case 2 -> getString(R.string.vs254);
                case 1 -> getString(R.string.vs253);
                case 0 -> getString(R.string.vs252);
                // Any position outside 0 to 2 falls back to PagerAdapter's default title, which is
                // null.
                default -> super.getPageTitle(position);
            };
        }

        /**
         * 设定报表详情
         *
         * @param position 位置
         * @return 对应的报表Fragment
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Creates the fragment by class name through the manager's FragmentFactory.
            // FragmentPagerAdapter only asks for an item when no fragment for that position exists
            // in the manager yet.
            Fragment fragment = fragmentFactory.instantiate(getClassLoader(),
                    fragmentClasses.get(position).getName());
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Static accessor that the inner adapter's constructor uses to read the bean from the
     * enclosing activity.
     */
    public static CollectorBean getCollectorBean(ReportListActivity reportListActivity) {
        return reportListActivity.collectorBean;
    }


    /**
     * 关闭Activity
     *
     * @param view 点击的视图
     */
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        // Defaults to null when the parameter is absent. The next line calls getDeviceName, so the
        // caller must supply it.
        collectorBean = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.tvTitle.setText(String.format(getResources().getString(R.string.fun_baobiao),collectorBean.getDeviceName()));
        // With autoRefresh true, the tab layout rebuilds its tabs when the pager's adapter is set
        // or changes, so setting the adapter afterwards still fills the tabs.
        binding.tabReportList.setupWithViewPager(binding.vpReportList,true);
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        binding.vpReportList.setAdapter(adapter);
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
