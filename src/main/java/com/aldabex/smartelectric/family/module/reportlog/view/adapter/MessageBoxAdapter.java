/*
 * Lists message entries in a RecyclerView. Each row shows the content and time, plus an indicator
 * that is visible for unread entries and hidden for read ones. setMessages replaces the whole list
 * and redraws it. When the list is empty, the adapter reports a single row built from the shared
 * empty layout, which onBindViewHolder leaves untouched.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.MessageBoxBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemMessageBoxBeanBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageBoxAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  public static final int TYPE_ITEM = 1;
  private final List<MessageBoxBean> messages;
  private final LayoutInflater inflater;

  public MessageBoxAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    messages = new ArrayList<>();
  }

  /**
   * Clears before adding, so the adapter mirrors only the latest list. Elements are copied into
   * its own list, so later changes to the caller's list are not seen until the next call.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setMessages(List<MessageBoxBean> messageBeans) {
    messages.clear();
    messages.addAll(messageBeans);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    if (messages.size() != 0) {
      // The position is used directly as the list index, because the extra placeholder row exists
      // only when the list is empty.
      MessageBoxBean message = messages.get(position);

      View itemView = holder.getBinding().getRoot();
      // A read flag of 1 hides the iv_right indicator and 0 shows it. Any other value leaves
      // whatever visibility the recycled view had from its last bind.
      if (message.getRead() == 1) {
        itemView.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
      } else if (message.getRead() == 0) {
        itemView.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
      }

      TextView tvTopic = holder.itemView.findViewById(R.id.tv_topic);
      TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
      tvTopic.setText(message.getContent());
      tvTime.setText(message.getTime());
    }
  }

  @Override
  public int getItemCount() {
    // An empty list still reports one item so the placeholder row can be shown; getItemViewType
    // uses the same test to mark that row TYPE_EMPTY.
    return messages.size() != 0 ? messages.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return messages.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    // The empty view type gets the shared empty layout and every other type gets the message row
    // layout.
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      binding = ItemMessageBoxBeanBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }
}
