package com.aldabex.smartelectric.family.module.reportlog.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldabex.domain.bean.RecordBean;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemLineRecordBinding;

import java.util.List;

/**
 * Rows of the security log: what was done, to which line, and when. A scene run (type 1) shows the
 * arrow that leads to the lines it set. The list is the caller's own and may change; the caller
 * tells the adapter with notifyDataSetChanged. A null list shows no rows.
 */
public class LogDetailAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<RecordBean> records;

    public LogDetailAdapter(Context context, List<RecordBean> records) {
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLineRecordBinding binding = convertView == null
                ? ItemLineRecordBinding.inflate(inflater, parent, false) : ItemLineRecordBinding.bind(convertView);
        RecordBean record = getItem(position);
        binding.tvTitle.setText(record.name);
        binding.tvCode.setText(TextUtils.isEmpty(record.code) ? "" : String.format("ID:%s", record.code));
        binding.tvState.setText(record.desc);
        binding.tvTime.setText(record.time);
        binding.ivRight.setVisibility(record.type == 1 ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
