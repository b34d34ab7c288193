/*
 * Shows nine selectable items as icons and converts their on/off states to and from an integer bit
 * mask. bindSwitch decides from the SwitchBean's model and firmware version whether the items
 * apply. It then calls loadSwitchMask, which fetches the collector's switches asynchronously,
 * finds the bean with the matching serial number and decodes its mask into the item flags. Taps
 * flip one flag and redraw through refreshIcons, and buildMask encodes the flags back into an int.
 * loadData only notifies the listener given to setOnLoadListener, so that listener must be set
 * first.
 */
package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import callback.ResultCallback;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.switches.SwitchRepository;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentSettingTqBinding;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwitchTqFragment extends BaseFragment<FragmentSettingTqBinding> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SwitchTqFragment.class);

    /**
     * When false, refreshIcons draws yc on every item and buildMask returns all bits set, whatever
     * the flags hold.
     */
    private boolean supported = true;
    /**
     * Set false by bindSwitch for model major 1; item7 is then drawn as yc and its bit is left out
     * of buildMask.
     */
    private boolean item7Visible = true;
    /**
     * Each flag matches one mask bit: item0 to item6 use 0x8000 down to 0x0200, item8 uses 0x0100
     * and item7 uses 0x0010; bits 0x0080 to 0x0020 and the low nibble are never read or written.
     */
    private boolean item0Selected = false;
    private boolean item1Selected = false;
    private boolean item2Selected = false;
    private boolean item3Selected = false;
    private boolean item4Selected = false;
    private boolean item5Selected = false;
    private boolean item6Selected = false;
    private boolean item8Selected = false;
    private boolean item7Selected = false;

    /**
     * The result arrives in a callback, so the flags and icons change after bindSwitch has
     * returned; on error only a warning is logged and the flags stay as they were.
     */
    private void loadSwitchMask(String serialNumber, String collector) {
        SwitchRepository.getInstance(getContext()).getSwitchByCollector(collector, "no_hierarchy", new ResultCallback<List<SwitchBean>>() {
            @Override
            public void onError(int code, String msg) {
                LOGGER.warn(msg);
            }

            @Override
            public void onSuccess(List<SwitchBean> response) {
                // The first bean whose serial number matches wins; if none matches, no flag
                // changes and the icons are not redrawn.
                for (SwitchBean s: response) {
                    if (s.getSerialNumber().equals(serialNumber)) {
                        int mask = s.getMask();
                        LOGGER.info("mask:" + mask);
                        // Worked example: mask 0xA010 sets item0 (0x8000), item2 (0x2000) and
                        // item7 (0x0010) and clears the other six.
                        item0Selected = (mask & 0x8000) > 0;
                        item1Selected = (mask & 0x4000) > 0;
                        item2Selected = (mask & 0x2000) > 0;
                        item3Selected = (mask & 0x1000) > 0;
                        item4Selected = (mask & 0x0800) > 0;
                        item5Selected = (mask & 0x0400) > 0;
                        item6Selected = (mask & 0x0200) > 0;
                        item8Selected = (mask & 0x0100) > 0;
                        item7Selected = (mask & 0x0010) > 0;
                        refreshIcons();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Toggles change only local state; nothing is sent anywhere until a caller reads buildMask.
     */
    private void toggleItem0(View v) {
        item0Selected = !item0Selected;
        refreshIcons();
    }

    private void toggleItem1(View v) {
        item1Selected = !item1Selected;
        refreshIcons();
    }

    private void toggleItem2(View v) {
        item2Selected = !item2Selected;
        refreshIcons();
    }

    private void toggleItem3(View v) {
        item3Selected = !item3Selected;
        refreshIcons();
    }

    private void toggleItem4(View v) {
        item4Selected = !item4Selected;
        refreshIcons();
    }

    private void toggleItem5(View v) {
        item5Selected = !item5Selected;
        refreshIcons();
    }

    private void toggleItem6(View v) {
        item6Selected = !item6Selected;
        refreshIcons();
    }

    private void toggleItem8(View v) {
        item8Selected = !item8Selected;
        refreshIcons();
    }

    private void toggleItem7(View v) {
        item7Selected = !item7Selected;
        refreshIcons();
    }

    /**
     * Each icon is rebuilt from the current flags on every call, so it must run after any flag
     * change for the screen to match buildMask.
     */
    private void refreshIcons() {
        if (supported) {
            binding.tqivItem0.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item0Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item1Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item2Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem3.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item3Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem4.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item4Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem5.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item5Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem6.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item6Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            binding.tqivItem8.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item8Selected?R.drawable.yixuan:R.drawable.weixuan, null));
            // A hidden item7 keeps its flag but always shows yc, matching buildMask, which ignores
            // it.
            if (item7Visible) {
                binding.tqivItem7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), item7Selected ? R.drawable.yixuan : R.drawable.weixuan, null));
            } else {
                binding.tqivItem7.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.yc, null));
            }
        } else {
            binding.tqivItem0.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem1.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem2.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem3.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem4.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem5.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem6.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem7.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
            binding.tqivItem8.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.yc, null));
        }

    }

    /**
     * Has an empty body; bindSwitch attaches it to llTouqie for unsupported switches, so clicks
     * there run no code.
     */
    private static void onTouqieClicked(View v) {
    }

    /**
     * Sums one constant per selected flag; the bits never overlap, so the sum equals a bitwise OR.
     * Example: item1 and item8 selected gives 0x4000 + 0x0100 = 0x4100 (16640).
     */
    public int buildMask() {
        int mask;
        if (supported) {
            mask =
                ((item0Selected?0x8000:0) +
                (item1Selected?0x4000:0) +
                (item2Selected?0x2000:0) +
                (item3Selected?0x1000:0) +
                (item4Selected?0x0800:0) +
                (item5Selected?0x0400:0) +
                (item6Selected?0x0200:0) +
                (item8Selected?0x0100:0) +
                (item7Visible?(item7Selected?0x0010:0):0));
        } else {
            // As a Java int this is -1, every bit set.
            mask = 0xffffffff;
        }
        LOGGER.info("send===>" + mask);
        return mask;
    }

    /**
     * A null bean marks the items unsupported and redraws at once, with no fetch.
     */
    public void bindSwitch(SwitchBean s, String collector) {
        if (s == null) {
            supported = false;
            refreshIcons();
            return;
        }

        // Version is packed as major*256 + minor, so 515 equals 2*256 + 3: version 2.2 gives 514
        // and is unsupported, 2.3 gives 515 and is supported. Model major 4 is unsupported at any
        // version.
        if (s.getModelMajor() == 4 || (s.getVerMajor() * 256 + s.getVerMinor() < 515)) {
            supported = false;
            binding.llTouqie.setOnClickListener(SwitchTqFragment::onTouqieClicked);
        } else {
            supported = true;
            // Only this branch sets item7Visible, so an unsupported bind leaves the value from any
            // earlier bind.
            item7Visible = s.getModelMajor() != 1;
        }
        // Runs in both branches; when unsupported, the decoded flags are stored but refreshIcons
        // still draws yc everywhere.
        loadSwitchMask(s.getSerialNumber(), collector);
    }

    private OnSavedListener listener;

    public SwitchTqFragment setOnLoadListener(OnSavedListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void loadData() {
        // Throws if setOnLoadListener was never called, since listener starts null.
        listener.onSaved();
    }

    @Override
    public void initViews() {
        binding.tqivItem0.setOnClickListener(this::toggleItem0);
        binding.tqivItem1.setOnClickListener(this::toggleItem1);
        binding.tqivItem2.setOnClickListener(this::toggleItem2);
        binding.tqivItem3.setOnClickListener(this::toggleItem3);
        binding.tqivItem4.setOnClickListener(this::toggleItem4);
        binding.tqivItem5.setOnClickListener(this::toggleItem5);
        binding.tqivItem6.setOnClickListener(this::toggleItem6);
        binding.tqivItem8.setOnClickListener(this::toggleItem8);
        // Item7 stays clickable when hidden; its flag flips, but neither the icon nor the mask
        // shows it.
        binding.tqivItem7.setOnClickListener(this::toggleItem7);

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    /**
     * Callback fired by loadData; it receives no mask, so a receiver must call buildMask itself.
     */
    public interface OnSavedListener{
        void onSaved();
    }

}
