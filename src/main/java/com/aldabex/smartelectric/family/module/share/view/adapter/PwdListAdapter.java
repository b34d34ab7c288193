/*
 * Binds a list of OperatePwd entries to rows of the item_switch_pwd layout. Each row shows an
 * icon, a prefixed name and a prefixed password line. Taps on a row's password control go to one
 * optional listener as the row position. getView inflates a row once and keeps its child views in
 * a ViewHolder stored as the view tag, so recycled rows skip the lookups. The list passed in is
 * used directly, and a null list becomes an empty one, so getCount returns 0.
 */
package com.aldabex.smartelectric.family.module.share.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldabex.domain.bean.OperatePwd;
import com.aldabex.smartelectric.family.module.share.R;

import java.util.ArrayList;
import java.util.List;

class PwdListAdapter extends BaseAdapter {
    /**
     * Caches the four child views of a row; the setters return the holder so they can be chained
     * while the row is built.
     */
    public static class ViewHolder {
        private ImageView lineImage;
        private TextView nameText;
        private TextView pwdText;
        private TextView swPwdText;

        public ViewHolder() {
        }

        public ImageView getLineImage() {
            return lineImage;
        }

        public ViewHolder setLineImage(ImageView lineImage) {
            this.lineImage = lineImage;
            return this;
        }

        public TextView getNameText() {
            return nameText;
        }

        public ViewHolder setNameText(TextView nameText) {
            this.nameText = nameText;
            return this;
        }

        public TextView getPwdText() {
            return pwdText;
        }

        public ViewHolder setPwdText(TextView pwdText) {
            this.pwdText = pwdText;
            return this;
        }

        public TextView getSwPwdText() {
            return swPwdText;
        }

        public ViewHolder setSwPwdText(TextView swPwdText) {
            this.swPwdText = swPwdText;
            return this;
        }
    }

    private final Context context;
    private final List<OperatePwd> items;
    private OnPwdClickListener listener;

    public PwdListAdapter(Context context, List<OperatePwd> items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<OperatePwd>();
        } else {
            this.items = items;
        }
    }

    public void setOnPwdClickListener(OnPwdClickListener listener) {
        this.listener = listener;
    }

    public interface OnPwdClickListener {
        void onPwdClick(int pos);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OperatePwd getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids follow position rather than the entry itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // A null convertView means a new row must be inflated and tagged; otherwise the holder
        // from its earlier inflation is taken back from the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_switch_pwd, parent, false);
            holder = new ViewHolder();
            holder.setLineImage(view.findViewById(R.id.img_line))
                    .setNameText(view.findViewById(R.id.txt_content))
                    .setPwdText(view.findViewById(R.id.tv_pwd))
                    .setSwPwdText(view.findViewById(R.id.tv_sw_pwd));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OperatePwd item = getItem(position);
        holder.getLineImage().setImageResource(item.getIcon());
        holder.getNameText().setText(String.format("%s%s", context.getString(R.string.vs14), item.getName()));
        String pwd = item.getPassword();
        // With no password, the line shows the prefix followed by a fixed placeholder string
        // instead of a value.
        if (pwd == null) {
            holder.getPwdText().setText(String.format("%s%s", context.getString(R.string.vs286), context.getString(R.string.vs285)));
        } else {
            holder.getPwdText().setText(String.format("%s%s", context.getString(R.string.vs286), pwd));
        }
        // The click listener is replaced on every bind because a recycled row may now show a
        // different position, and the lambda captures the current one.
        holder.getSwPwdText().setOnClickListener(v -> {
            onPwdClick(position, v);
        });

        return view;
    }

    private void onPwdClick(int position, View view) {
        // Taps are dropped while no listener has been set.
        if (this.listener != null) {
            this.listener.onPwdClick(position);
        }
    }


}
