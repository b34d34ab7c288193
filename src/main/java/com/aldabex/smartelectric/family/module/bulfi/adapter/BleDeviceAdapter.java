/*
 * Keeps the scan hits as a list of immutable Found records, one per Bluetooth address, and binds
 * each to a row showing the name and a formatted address-and-RSSI line. BlufiListActivity feeds
 * add from its scan callback and calls clear before each new scan. A tapped row hands its Found to
 * the registered listener, which there opens the device.
 */
package com.aldabex.smartelectric.family.module.bulfi.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.smartelectric.family.module.bulfi.R;
import com.aldabex.smartelectric.family.module.bulfi.databinding.MainBleItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The BluFi devices a scan found: name, address and signal strength. A device found again
 * updates its row.
 */
public class BleDeviceAdapter extends RecyclerView.Adapter<BindingViewHolder<MainBleItemBinding>> {

    /** A device that advertised. */
    public static final class Found {
        public final BluetoothDevice device;
        public final String name;
        public final int rssi;

        Found(BluetoothDevice device, String name, int rssi) {
            this.device = device;
            this.name = name;
            this.rssi = rssi;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Found item);
    }

    private final Context context;
    private final List<Found> devices = new ArrayList<>();
    private OnItemClickListener listener;

    public BleDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The whole list is dropped, so a full refresh is the only notification that fits.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        devices.clear();
        notifyDataSetChanged();
    }

    public void add(BluetoothDevice device, String name, int rssi) {
        Found found = new Found(device, name, rssi);
        // A linear search by MAC address keeps one row per device. If a device at index 2 is heard
        // again with RSSI -55, its Found is replaced and only row 2 is redrawn; otherwise the new
        // device is appended and announced at the last index.
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).device.getAddress().equals(device.getAddress())) {
                devices.set(i, found);
                notifyItemChanged(i);
                return;
            }
        }
        devices.add(found);
        notifyItemInserted(devices.size() - 1);
    }

    @NonNull
    @Override
    public BindingViewHolder<MainBleItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(MainBleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<MainBleItemBinding> holder, int position) {
        MainBleItemBinding binding = holder.getBinding();
        Found item = devices.get(position);
        binding.text1.setText(item.name);
        binding.text2.setText(context.getString(R.string.blufi_device_info, item.device.getAddress(), item.rssi));
        // The listener is read at click time, so one set after binding still receives the tap;
        // with none set, the tap is ignored.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
