/*
 * Binds a list of ShareItem entries to item_share rows, each with a name, a round head image, a
 * delete icon, a switch icon and a nested list of that item's passwords. Every bind builds a new
 * PwdListAdapter for the row and forwards its password taps, together with the row position, to a
 * single OnItemActionListener. That listener also receives delete taps and switch toggles. One
 * adapter-wide visibility value controls the delete icons of all rows, and toggleSwitchVisibility
 * flips it and rebinds the list.
 */
package com.aldabex.smartelectric.family.module.share.view.adapter;

import icons.SceneIconTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldabex.domain.utils.DisplayUtils;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.share.R;
import com.aldabex.smartelectric.family.module.share.widget.ExpandLayout;
import bean.ShareItem;

import java.util.List;

public class ShareListAdapter extends BaseAdapter {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(ShareListAdapter.class);

    public static class ViewHolder {
        private ImageView deleteIcon;
        private ImageView headImage;
        private ImageView switchIcon;
        private TextView contentText;
        private ExpandLayout switchLayout;
        private ListView switchList;

        public ViewHolder() {
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }

        public ViewHolder setDeleteIcon(ImageView deleteIcon) {
            this.deleteIcon = deleteIcon;
            return this;
        }

        public ImageView getSwitchIcon() {
            return switchIcon;
        }

        public ViewHolder setSwitchIcon(ImageView switchIcon) {
            this.switchIcon = switchIcon;
            return this;
        }

        public TextView getContentText() {
            return contentText;
        }

        public ViewHolder setContentText(TextView contentText) {
            this.contentText = contentText;
            return this;
        }

        public ExpandLayout getSwitchLayout() {
            return switchLayout;
        }

        public ViewHolder setSwitchLayout(ExpandLayout switchLayout) {
            this.switchLayout = switchLayout;
            return this;
        }

        public ListView getSwitchList() {
            return switchList;
        }

        public ViewHolder setSwitchList(ListView switchList) {
            this.switchList = switchList;
            return this;
        }

        public ImageView getHeadImage() {
            return headImage;
        }

        public ViewHolder setHeadImage(ImageView headImage) {
            this.headImage = headImage;
            return this;
        }
    }

    private final Context context;
    private final List<ShareItem> items;
    /**
     * Every row's delete icon shares this value; it starts hidden and changes only through
     * toggleSwitchVisibility.
     */
    private int switchVisibility = View.GONE;
    private OnItemActionListener listener;

    /**
     * The list is kept as given and must be non-null, since getCount reads its size.
     */
    public ShareListAdapter(Context context, List<ShareItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShareItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // Rows are inflated once and their child views cached in the tag, so a recycled row goes
        // straight to binding.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
            holder = new ViewHolder();
            holder.setDeleteIcon(view.findViewById(R.id.iv_delete))
                    .setSwitchIcon(view.findViewById(R.id.iv_switch))
                    .setContentText(view.findViewById(R.id.txt_content))
                    .setSwitchLayout(view.findViewById(R.id.layout_switch_list))
                    .setSwitchList(view.findViewById(R.id.switch_list))
                    .setHeadImage(view.findViewById(R.id.user_headimg));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShareItem item = getItem(position);
        holder.getContentText().setText(item.getDisplayName());
        ImageLoader.getInstance().loadCircular(holder.getHeadImage(), item.getHeadImg());
        // A fresh nested adapter on each bind keeps the inner list in step with this item's
        // passwords after recycling. The lambda turns an inner password index into the pair of row
        // position and password position.
        PwdListAdapter adapter = new PwdListAdapter(context, item.getPwdList());
        adapter.setOnPwdClickListener(pos -> {
            onSwitchClick(position, pos);
        });
        holder.getSwitchList().setAdapter(adapter);
        // Runs after setAdapter so the helper works with the new item's rows.
        DisplayUtils.setListViewHeightBasedOnChildren(holder.getSwitchList());

        holder.getDeleteIcon().setVisibility(this.switchVisibility);
        // Listeners are attached again on each bind so the captured item and position belong to
        // the row now shown.
        holder.getDeleteIcon().setOnClickListener(v -> {
            onItemClick(item, position, v);
        });
        // Status 0 picks icon index 0 and every other value picks 1. For example, status 2 gives
        // index 1, while the nested layout below stays hidden because only exactly 1 shows it.
        int idx = item.getSwitchStatus() == 0 ? 0 : 1;
        holder.getSwitchIcon().setImageResource(SceneIconTable.icons[idx]);
        holder.getSwitchIcon().setOnClickListener(v -> {
            onSwitchToggle(item, v);
        });
        if (item.getSwitchStatus() == 1) {
            holder.getSwitchLayout().setVisibility(View.VISIBLE);
        } else {
            holder.getSwitchLayout().setVisibility(View.GONE);
        }

        return view;
    }


    private void onSwitchClick(int pos, int pwdPos) {
        if (listener != null) {
            listener.onSwitchClick(pos, pwdPos);
        }
    }

    private void onItemClick(ShareItem item, int position, View view) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    private void onSwitchToggle(ShareItem item, View view) {
        if (listener != null) {
            // The listener gets the requested new status, not the current one: 1 asks for 0, and
            // any other value asks for 1.
            int status = item.getSwitchStatus() == 0x01 ? 0x00 : 0x01;
            listener.onSwitchToggle(item, status);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for one row: onItemClick comes from the delete icon, onSwitchToggle carries the
     * requested status, and onSwitchClick carries the row and password positions.
     */
    public interface OnItemActionListener {
        void onItemClick(ShareItem item, int position);

        void onSwitchToggle(ShareItem item, int status);

        void onSwitchClick(int pos, int pwdPos);
    }


    public void toggleSwitchVisibility() {
        if (this.switchVisibility == View.GONE) {
            this.switchVisibility = View.VISIBLE;
        } else {
            this.switchVisibility = View.GONE;
        }
        // Rebinding the visible rows makes every delete icon pick up the new value.
        notifyDataSetChanged();
    }

}
