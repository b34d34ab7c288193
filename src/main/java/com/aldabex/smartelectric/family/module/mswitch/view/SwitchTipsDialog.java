/*
 * Shows a list of switches in a bottom-anchored, full-width dialog whose grid is filled through a
 * SwitchAdapter handed in by the caller. The constructor stores the adapter, line name and display
 * mode; setupContent then inflates the layout, and setupWindow sizes and titles the window from
 * that mode. Two exclusive flags, removeMode and moveMode, are toggled by the header buttons.
 * While either flag is on, item clicks and the add-child button do nothing, and each toggle
 * ignores clicks while the other is on. Callers register listeners through chainable setters, and
 * removals reported by the adapter are forwarded as switch IDs.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.huxq17.handygridview.HandyGridView;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.FragmentMaintainBinding;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.SwitchAdapter;
import com.aldabex.smartelectric.family.module.mswitch.view.adapter.SwitchDragCallback;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwitchTipsDialog extends Dialog {
    private final static Logger LOG = LoggerFactory.getLogger(SwitchTipsDialog.class);

    public interface SwitchSelectListener {
        void onSwitchSelected(SwitchBean item);
    }

    public interface SwitchRemoveListener {
        void onSwitchRemove(int breakerId);
    }

    public interface AddChildListener {
        void onAddChild();
    }

    /**
     * Extends DialogInterface.OnCancelListener so that setCancelListener can hand it straight to
     * Dialog.setOnCancelListener.
     */
    public interface CancelListener extends DialogInterface.OnCancelListener {
        @Override
        void onCancel(DialogInterface dialog);
    }

    private AddChildListener addChildListener;
    private SwitchSelectListener selectListener;
    private SwitchRemoveListener removeListener;
    private final SwitchAdapter adapter;
    private FragmentMaintainBinding binding;
    /**
     * removeMode and moveMode are never both true, since each toggle returns early while the other
     * is set.
     */
    private boolean removeMode = false;
    private boolean moveMode = false;
    private final String lineName;
    private final SwitchMode displayType;

    /**
     * The only way to build the dialog, as the constructor is private; listeners are added
     * afterwards with the chainable setters.
     */
    public static SwitchTipsDialog create(Context context, SwitchAdapter adapter, String name, SwitchMode switchMode) {
        return new SwitchTipsDialog(context, adapter, name, switchMode);
    }

    private SwitchTipsDialog(Context context, SwitchAdapter adapter, String name, SwitchMode switchMode) {
        super(context, R.style.MyDialogStyle);
        this.adapter = adapter;
        this.lineName = name;
        this.displayType = switchMode;
        // Must run after displayType and lineName are assigned, because setupWindow switches on
        // the mode and writes the title; a null mode throws NullPointerException at that switch.
        setupContent(context);
    }


    private void setupContent(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = FragmentMaintainBinding.inflate(inflater);
        // The binding is inflated before setupWindow, which sets tvTitle and attaches the adapter
        // to gridTips.
        setContentView(binding.getRoot());
        setupWindow(context);

        binding.gridTips.setOnItemCapturedListener(new SwitchDragCallback(adapter));
        binding.gridTips.setOnItemClickListener(this::onItemClick);
        // ivChangeMode runs onRemoveToggleClick and ivSwitchRemoveToggle runs onChangeModeClick,
        // so each button dims the other when its own mode starts.
        binding.ivChangeMode.setOnClickListener(this::onRemoveToggleClick);
        binding.ivAddChildSwitch.setOnClickListener(this::onAddChildClick);
        binding.ivSwitchRemoveToggle.setOnClickListener(this::onChangeModeClick);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection is reported only when neither mode is active and a listener is set.
        if (!removeMode && !moveMode && selectListener != null) {
            selectListener.onSwitchSelected(adapter.getItem(position));
        }
    }

    private void onSwitchRemoved(SwitchBean breaker) {
        if (removeListener != null) {
            // Called by the adapter through setListener; only the switch ID reaches the remove
            // listener.
            removeListener.onSwitchRemove(breaker.getSwitchID());
        }
    }

    private void setGridMode(HandyGridView.MODE mode) {
        binding.gridTips.setMode(mode);
    }

    private void setupWindow(Context context) {
        Window window = Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width always matches the screen width; height changes only for FENXIAN and ZHIXIAN, for
        // example to 1600 or 1400 pixels on a screen 2000 pixels tall. ZHUXIAN sets no title and
        // keeps the default height.
        params.width = metrics.widthPixels;
        switch (displayType) {
            case ZHUXIAN:
                LOG.info("ZHUXIAN ignore");
                break;
            case FENXIAN:
                binding.tvTitle.setText(String.format(
                        getContext().getResources().getString(R.string.vs117_o),
                        "线路:" + lineName));
                params.height = (int) (metrics.heightPixels * 0.8);
                break;
            case ZHIXIAN:
                binding.tvTitle.setText(String.format(
                        getContext().getResources().getString(R.string.vs117_o),
                        "分线:" + lineName));
                params.height = (int) (metrics.heightPixels * 0.7);
                break;
            default:
                break;
        }

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        adapter.setListener(this::onSwitchRemoved);
        binding.gridTips.setAdapter(adapter);
        // The empty layout is shown in place of the grid while the adapter has no switches.
        binding.gridTips.setEmptyView(binding.emptyLayout.getRoot());
    }

    /**
     * Replaces the shown list by handing it to the adapter.
     */
    public void setSwitches(List<SwitchBean> breakers) {
        adapter.setSwitches(breakers);
    }

    public SwitchTipsDialog setOnAddChildListener(AddChildListener listener) {
        addChildListener = listener;
        return this;
    }

    public void onAddChildClick(View view) {
        // Adding a child is blocked while either mode is active.
        if (removeMode | moveMode) {
            return;
        }

        view.getVisibility();
        if (addChildListener != null) {
            addChildListener.onAddChild();
        }
    }

    public SwitchTipsDialog setCancelListener(CancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    public SwitchTipsDialog setOnSelectListener(SwitchSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public SwitchTipsDialog setOnRemoveListener(SwitchRemoveListener listener) {
        removeListener = listener;
        return this;
    }

    public void onChangeModeClick(View view) {
        view.getVisibility();
        if (removeMode) {
            return;
        }

        // Entering move mode dims ivChangeMode and the add-child button and shows the adapter's
        // right-side views; leaving move mode restores both buttons and hides those views.
        if (moveMode) {
            binding.ivChangeMode.setAlpha(1.0f);
            binding.ivAddChildSwitch.setAlpha(1.0f);
            adapter.setRightVisibility(View.GONE);
        } else {
            binding.ivChangeMode.setAlpha(0.1f);
            binding.ivAddChildSwitch.setAlpha(0.1f);
            adapter.setRightVisibility(View.VISIBLE);
        }
        moveMode = !moveMode;
    }

    public void onRemoveToggleClick(View view) {
        view.getVisibility();
        if (moveMode) {
            return;
        }

        // Leaving remove mode sets the grid back to NONE and hides the sort views. Entering it
        // switches the grid to HandyGridView's TOUCH mode, where the SwitchDragCallback set in
        // setupContent receives captured items, and shows the sort views.
        if (removeMode) {
            setGridMode(HandyGridView.MODE.NONE);
            binding.ivSwitchRemoveToggle.setAlpha(1.0f);
            binding.ivAddChildSwitch.setAlpha(1.0f);
            adapter.setSortVisibility(View.GONE);
        } else {
            setGridMode(HandyGridView.MODE.TOUCH);
            binding.ivSwitchRemoveToggle.setAlpha(0.1f);
            binding.ivAddChildSwitch.setAlpha(0.1f);
            adapter.setSortVisibility(View.VISIBLE);
        }
        removeMode = !removeMode;
    }

    /**
     * Passes the index to the adapter's removeSwitch.
     */
    public void scrollTo(int index) {
        adapter.removeSwitch(index);
    }
}
