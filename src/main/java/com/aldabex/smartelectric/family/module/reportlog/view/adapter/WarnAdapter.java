/*
 * Shows warnings in a RecyclerView, one row per WarnBean. Each row holds the name, the code with a
 * level letter, a parameter name, the time, and the param and warning values behind two
 * string-resource labels. Warnings are appended with addWarns and removed together with
 * clearWarns, and each call triggers a full refresh. When nothing is held, the single reported row
 * uses the shared empty layout and is left unbound. Parameter names come from ParamNameHelper
 * using the row's context.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.WarnBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemLineWarnBinding;

import java.util.ArrayList;
import java.util.List;

import util.ParamNameHelper;

public class WarnAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_ITEM = 1;
  private final List<WarnBean> warns;
  private final LayoutInflater inflater;

  public WarnAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    warns = new ArrayList<>();
  }

  /**
   * Maps 1 to A, 2 to B, 3 to C and 4 to N, and any other number to an empty string. The Integer
   * is unboxed for the switch, so a null value throws NullPointerException.
   */
  private String toLevelLetter(Integer num) {
    switch (num) {
      default:
        return "";
      case 1:
        return "A";
      case 2:
        return "B";
      case 3:
        return "C";
      case 4:
        return "N";
    }
  }

  /**
   * Adds to the existing warns instead of replacing them; call clearWarns first to show a fresh
   * set.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void addWarns(List<WarnBean> warnBeans) {
    warns.addAll(warnBeans);
    notifyDataSetChanged();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void clearWarns() {
    this.warns.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Returns 1 for an empty list, so the placeholder row appears in place of a blank list.
    return warns.size() != 0 ? warns.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Every row gets the same type once any warning is held; only the lone placeholder row is
    // TYPE_EMPTY.
    return warns.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    if (warns.size() != 0) {
      WarnBean warn = warns.get(position);
      Context context = holder.getBinding().getRoot().getContext();
      TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
      tvTitle.setText(warn.getName());
      TextView tvCode = holder.itemView.findViewById(R.id.tv_code);
      tvCode.setText(String.format("ID:%s %s", warn.getCode(), toLevelLetter(warn.getLine())));
      TextView tvType = holder.itemView.findViewById(R.id.tv_type);
      // Looks up a display name for the param id through ParamNameHelper, using this row's
      // context.
      tvType.setText(ParamNameHelper.getParamName(context, warn.getParamId()));
      TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
      tvTime.setText(warn.getTime());
      TextView tvState1 = holder.itemView.findViewById(R.id.tv_state1);
      // The vs9 and vs10 labels are joined directly to their values, with no separator.
      tvState1.setText(String.format("%s%s", context.getString(R.string.vs9), warn.getParamValue()));
      TextView tvState2 = holder.itemView.findViewById(R.id.tv_state2);
      tvState2.setText(String.format("%s%s", context.getString(R.string.vs10), warn.getWarningValue()));
    }
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      // Non-empty view types get the warning row layout, whose ids are looked up in
      // onBindViewHolder.
      binding = ItemLineWarnBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }
}
