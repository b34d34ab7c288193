/*
 * Shows the organisations a new member will join as a plain text list, one organisation name per
 * row.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.ent.BoSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisations the new member joins, one name per row.
 */
public class MemberAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<BoSelection> items = new ArrayList<>();

    public MemberAddAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<BoSelection> list) {
        items.clear();
        // list must not be null; its entries are copied and the old ones dropped.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<BoSelection> getItems() {
        // Returns the adapter's own list, not a copy, and changes made through it are not followed
        // by a notify.
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which the cast in onBindViewHolder depends
        // on.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getBoName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
