/*
 * Lists the videos in the library with each video's title, description and date, and hands a
 * tapped video to the optional listener. setData replaces the whole list, and a null list shows
 * none.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.VideoInfo;
import com.aldabex.smartelectric.family.module.customer.databinding.ItemVideoInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The video library: title, description and date of each video. A tap hands the video to the
 * listener.
 */
public class VideoListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemVideoInfoBinding>> {

    public interface OnItemClickListener {
        void onItemClick(VideoInfo item);
    }

    private final Context context;
    private final List<VideoInfo> videos = new ArrayList<>();
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener listener;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<VideoInfo> data) {
        videos.clear();
        // A null list leaves the library empty.
        if (data != null) {
            videos.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemVideoInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemVideoInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemVideoInfoBinding> holder, int position) {
        ItemVideoInfoBinding binding = holder.getBinding();
        VideoInfo item = videos.get(position);
        binding.tvTopic.setText(item.getTitle());
        // The description goes into tvUpdateTime and the date into tvTime, so the layout's names
        // don't match what they show.
        binding.tvUpdateTime.setText(item.getDesc());
        binding.tvTime.setText(item.getTime());
        // The video captured at this bind is passed on the tap.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
