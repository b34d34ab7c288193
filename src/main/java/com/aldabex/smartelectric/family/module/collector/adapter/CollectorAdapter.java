/*
 * Shows collector beans in a RecyclerView, using one of three row layouts: a device row, a logic
 * row, or a single empty placeholder when nothing is visible. The full set is kept in allBeans and
 * the rows on screen in visibleBeans. setCollectors and clearAll rewrite allBeans, and filter
 * builds a subset of it by device name. Each of them ends in replaceVisible, which copies into
 * visibleBeans and redraws every row. getItemCount, getItemViewType and onBindViewHolder each
 * branch on whether visibleBeans is empty, so all three must keep the same test.
 */
package com.aldabex.smartelectric.family.module.collector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.utils.InputValidator;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ItemEasyDeviceBinding;
import com.aldabex.smartelectric.family.module.collector.databinding.ItemEasyDeviceLogicBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import config.AppConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CollectorAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private static final Logger LOG = LoggerFactory.getLogger(CollectorAdapter.class);
    /**
     * View type codes: 0 is returned only when visibleBeans is empty, 2 when the bean reports
     * isLogic, and 1 for any other bean.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_DEVICE = 1;
    private static final int TYPE_LOGIC = 2;
    private final LayoutInflater inflater;
    /**
     * Rows currently shown, always refilled by copying from another list; replaceVisible clears
     * this list first, so it must never be handed this list itself.
     */
    private final List<CollectorBean> visibleBeans;
    /**
     * Unfiltered set that filter always searches, so narrowing the keyword and then widening it
     * again still finds every bean.
     */
    private final List<CollectorBean> allBeans;
    /**
     * Stays null until setOnCollectorClickListener is called; taps made before that are dropped.
     */
    private OnCollectorClickListener clickListener;
    private final AsyncListDiffer<CollectorBean> differ;

    public CollectorAdapter(Context context) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.visibleBeans = new ArrayList<>();
        this.allBeans = new ArrayList<>();
        DiffUtil.ItemCallback<CollectorBean> callback = new DiffUtil.ItemCallback<>() {
            @Override
            public boolean areContentsTheSame(CollectorBean oldItem, CollectorBean newItem) {
                return oldItem.getCollectorID().equals(newItem.getCollectorID());
            }

            @Override
            public boolean areItemsTheSame(CollectorBean oldItem, CollectorBean newItem) {
                return oldItem.getClass().equals(newItem.getClass());
            }
        };
        this.differ = new AsyncListDiffer<>(this, callback);
    }
    private List<CollectorBean> getVisibleBeans(CollectorAdapter adapter) {
        return adapter.visibleBeans;
    }
    private void applyDiff(List<CollectorBean> list) {
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                CollectorAdapter
                        adapter = CollectorAdapter.this;
                List<CollectorBean> oldList = adapter.getVisibleBeans(adapter);
                return oldList.get(oldItemPosition).getCollectorID()
                        .equals(list.get(newItemPosition).getCollectorID());
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                CollectorAdapter
                        adapter = CollectorAdapter.this;
                List<CollectorBean> oldList = adapter.getVisibleBeans(adapter);
                return oldList.get(oldItemPosition).getClass()
                        .equals(list.get(newItemPosition).getClass());
            }

            @Override
            public int getNewListSize() {
                return list.size();
            }

            @Override
            public int getOldListSize() {
                CollectorAdapter
                        adapter = CollectorAdapter.this;
                List<CollectorBean> oldList = adapter.getVisibleBeans(adapter);
                return oldList.size();
            }
        };
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Indexes visibleBeans directly, so it is only valid while that list is non-empty, which
     * onBindViewHolder checks before calling it.
     */
    private CollectorBean getItem(int position) {
        return visibleBeans.get(position);
    }

    public interface OnCollectorClickListener {
        void onCollectorClick(CollectorBean bean);
    }

    /**
     * Case-sensitive substring test, and beans with a null device name never match; for example,
     * keyword "Meter" matches "Kitchen Meter" but keyword "meter" does not.
     */
    private static boolean matchesDeviceName(String keyword, CollectorBean item) {
        boolean hasDeviceName = item.getDeviceName() != null;
        return hasDeviceName && item.getDeviceName().contains(keyword);
    }

    /**
     * The tapped view is not passed on; the listener receives only the bean.
     */
    private void dispatchItemClick(CollectorBean bean, View view) {
        if (clickListener != null) {
            clickListener.onCollectorClick(bean);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void replaceVisible(List<CollectorBean> list) {
        visibleBeans.clear();
        visibleBeans.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row: the empty placeholder.
        if (visibleBeans.size() != 0) {
            return visibleBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no beans, getItemCount reports one row at position 0, and reading visibleBeans
        // there would throw, so the placeholder type is returned instead.
        if (visibleBeans.size() != 0) {
            CollectorBean bean = visibleBeans.get(position);
            if (bean.isLogic()) {
                return TYPE_LOGIC;
            } else {
                return TYPE_DEVICE;
            }
        } else {
            return TYPE_EMPTY;
        }
    }

    /**
     * An empty keyword, as judged by InputValidator.isEmpty, restores the full set; for example,
     * with beans named "Room A", "Room B" and "Hall", keyword "Room" leaves 2 rows and "" brings
     * back all 3.
     */
    public void filter(String keyword) {
        List<CollectorBean> beanList;
        if (!InputValidator.isEmpty(keyword)) {
            beanList = allBeans.stream().filter(b -> matchesDeviceName(keyword, b)).collect(Collectors.toList());

        } else {
            // Passing allBeans itself is fine here, because replaceVisible copies its elements
            // into visibleBeans.
            beanList = allBeans;
        }
        replaceVisible(beanList);
        LOG.info("onFilter-allBeanList:" + allBeans.size());
        LOG.info("onFilter-visibleBeanList:" + visibleBeans.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        // The placeholder row is left exactly as it was inflated, because nothing is bound when
        // there are no beans.
        if (visibleBeans.size() != 0) {
            CollectorBean item = getItem(position);
            View itemView = holder.getBinding().getRoot();

            ImageView imgDevice = itemView.findViewById(R.id.img_device);
            ImageView imgOnline = itemView.findViewById(R.id.img_online);
            TextView txtDevice = itemView.findViewById(R.id.txt_device_name);
            TextView txtType = itemView.findViewById(R.id.txt_io_type);
            // In box mode the state comes from getActive() == 1 and is drawn on imgDevice, with
            // the online indicator hidden; otherwise isOnline picks the drawable for imgOnline,
            // and imgDevice is not touched.
            if (AppConfig.isBoxMode()) {
                if (item.getActive() == 1) {
                    ImageLoader.getInstance().loadDrawableDefault(imgDevice, ContextCompat.getDrawable(itemView.getContext(), R.drawable.box_online));
                } else {
                    ImageLoader.getInstance().loadDrawableDefault(imgDevice, ContextCompat.getDrawable(itemView.getContext(), R.drawable.box_offline));
                }
                imgOnline.setVisibility(View.GONE);
            } else {
                if (item.isOnline()) {
                    ImageLoader.getInstance().loadDrawableDefault(imgOnline, ContextCompat.getDrawable(itemView.getContext(), R.drawable.selector_online));
                } else {
                    ImageLoader.getInstance().loadDrawableDefault(imgOnline, ContextCompat.getDrawable(itemView.getContext(), R.drawable.selector_offline));
                }
            }
            ImageView be_shared = itemView.findViewById(R.id.iv_share);
            // getBeSharedImg and getSq are used as drawable resource ids.
            be_shared.setBackground(ContextCompat.getDrawable(itemView.getContext(), item.getBeSharedImg()));
            ImageView signal = itemView.findViewById(R.id.iv_signal);
            signal.setBackground(ContextCompat.getDrawable(itemView.getContext(), item.getSq()));
            txtDevice.setText(item.getDeviceName());
            txtType.setText(item.getIoType());
            // The lambda captures the bean bound here, so when a row is recycled the listener
            // reports the row's current item.
            holder.itemView.setOnClickListener(v -> dispatchItemClick(item, v));
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own binding; the placeholder reuses EmptyLayoutBinding from
        // the domain module.
        if (viewType == TYPE_DEVICE) {
            ItemEasyDeviceBinding ITEM_BINDING = ItemEasyDeviceBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(ITEM_BINDING);
        } else if (viewType == TYPE_LOGIC) {
            ItemEasyDeviceLogicBinding ITEM_BINDING = ItemEasyDeviceLogicBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(ITEM_BINDING);
        } else if (viewType == TYPE_EMPTY) {
            EmptyLayoutBinding ITEM_BINDING = EmptyLayoutBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(ITEM_BINDING);
        } else {
            return new BindingViewHolder<>(null);
        }
    }

    /**
     * After allBeans is emptied, visibleBeans becomes empty too, so the list shows the single
     * placeholder row.
     */
    public void clearAll() {
        allBeans.clear();
        replaceVisible(allBeans);
    }

    /**
     * Copies the caller's elements into allBeans and shows them all, so any keyword applied
     * earlier by filter is no longer in effect.
     */
    public void setCollectors(List<CollectorBean> list) {
        allBeans.clear();
        allBeans.addAll(list);
        replaceVisible(allBeans);
    }

    public void setOnCollectorClickListener(OnCollectorClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
