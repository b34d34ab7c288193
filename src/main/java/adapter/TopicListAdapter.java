/*
 * Lists the user's customer service topics, showing each topic's title, the time it was posted and
 * the time of its last message. The topic list is replaced as a whole by setData, and a tap on a
 * row hands its topic to the optional listener.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.ChartListItemBean;
import com.aldabex.smartelectric.family.module.customer.databinding.ItemLineChartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's customer service topics: title, time posted and time of the last message. A tap
 * hands the topic to the listener.
 */
public class TopicListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemLineChartBinding>> {

    public interface OnItemClickListener {
        void onItemClick(ChartListItemBean item);
    }

    private final Context context;
    private final List<ChartListItemBean> topics = new ArrayList<>();
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener listener;

    public TopicListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ChartListItemBean> data) {
        topics.clear();
        // A null list clears the rows instead of failing.
        if (data != null) {
            topics.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemLineChartBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemLineChartBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemLineChartBinding> holder, int position) {
        ItemLineChartBinding binding = holder.getBinding();
        ChartListItemBean item = topics.get(position);
        binding.tvTopic.setText(item.getTopic());
        binding.tvTime.setText(item.getTime());
        binding.tvUpdateTime.setText(item.getUpdateTime());
        // The listener gets the topic captured at bind time, and rebinding the row replaces it.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
