/*
 * Shows four checkable option lists (fault, warning, upgrade and device) and exchanges their
 * checked state with the server through ReportLogApi, with one bit mask per list. initViews wires
 * the cancel and OK buttons and builds each list's CheckListAdapter. loadData then fetches the
 * stored option and applies each mask to its adapter. OK sends all four masks back, and cancel or
 * a successful save notifies the optional DialogCallback. Only the latest request is kept in call,
 * so releaseResources can cancel it.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.assembly.BaseFragment;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.FragmentMsgBoxOptionBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedList;
import java.util.List;

import api.ReportLogApi;
import callback.ResultCallback;
import lombok.AllArgsConstructor;
import lombok.Data;
import model.MessageBoxOption;

import retrofit2.Call;

/**
 * 信息盒选项
 */
public class MessageBoxOptionFragment extends BaseFragment<FragmentMsgBoxOptionBinding> {
    /**
     * Each load or save overwrites this field, so releaseResources can cancel only the most recent
     * request.
     */
    private Call<?> call; // API请求对象
    /**
     * This is null when the fragment is built with the no-argument constructor, so every use
     * checks for null first.
     */
    private final DialogCallback callback; // 回调接口
    /**
     * 私有构造函数，防止直接实例化
     * @param callback 回调接口
     */
    private MessageBoxOptionFragment(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * 供系统重建时使用，回调为空
     */
    public MessageBoxOptionFragment() {
        this(null);
    }

    /**
     * Each adapter is created in its init method, and loadOptions and saveOptions dereference
     * them, so those calls must come after initViews.
     */
    private CheckListAdapter faultAdapter;
    private CheckListAdapter warningAdapter;
    private CheckListAdapter upgradeAdapter;
    private CheckListAdapter deviceAdapter;
    /**
     * 加载选项信息
     */
    private void loadOptions(){
        // The response only ever adds checks, because setCheckedMask sets items to true and never
        // clears them.
        call = ReportLogApi.getInstance(getContext()).getMessageBoxOption(new ResultCallback<MessageBoxOption>() {
            @Override
            public void onError(int i, String e) {
                showShortToast(e);
            }

            @Override
            public void onSuccess(MessageBoxOption data) {
                // The fault list has one item, so only bit 0 of the mask matters here: a mask of 1
                // checks it, and a mask of 2 leaves it unchecked.
                faultAdapter.setCheckedMask(data.getFault());
                warningAdapter.setCheckedMask(data.getWarning());
                upgradeAdapter.setCheckedMask(data.getUpgrade());
                deviceAdapter.setCheckedMask(data.getDevice());
            }
        });
    }

    private void initDeviceList()
    {
        ListView listView = binding.getRoot().findViewById(R.id.listDevice);
        List<KV> items = new LinkedList<>();
        // The order in which items are added fixes their bit positions: the first item is bit 0
        // (value 1) and the second is bit 1 (value 2).
        items.add(new KV("\u7535\u7bb1\u6389\u7ebf", false));
        items.add(new KV("\u7ebf\u8def\u91c7\u96c6\u5931\u8d25", false));
        // The adapter is stored in the field at the same moment it is attached, so later mask
        // calls reach the instance this ListView shows.
        listView.setAdapter(deviceAdapter = new CheckListAdapter(requireContext(),items,binding.listDevice));
    }

    private void initFaultList()
    {
        ListView listView = binding.getRoot().findViewById(R.id.listFault);
        List<KV> items = new LinkedList<>();
        items.add(new KV("\u5168\u90e8", false));
        listView.setAdapter(faultAdapter = new CheckListAdapter(requireContext(),items,binding.listFault));
    }
    private void initUpgradeList()
    {
        ListView listView = binding.getRoot().findViewById(R.id.listUpgrade);
        List<KV> items = new LinkedList<>();
        items.add(new KV("\u901a\u77e5\u5347\u7ea7", false));
        listView.setAdapter(upgradeAdapter = new CheckListAdapter(requireContext(),items,binding.listUpgrade));
    }

    private void initWarningList()
    {
        ListView listView = binding.getRoot().findViewById(R.id.listWarning);
        List<KV> items = new LinkedList<>();
        items.add(new KV("\u5168\u90e8", false));
        listView.setAdapter(warningAdapter = new CheckListAdapter(requireContext(),items,binding.listWarning));
    }

    /**
     * 创建新实例
     * @param callback 回调接口
     * @return 返回新的 MessageBoxOptionFragment 实例
     */
    public static MessageBoxOptionFragment newInstance(DialogCallback callback) {
        return new MessageBoxOptionFragment(callback);
    }

      /**
     * 保存选项设置
     * <p>
     * 发送保存请求到服务器
     */
    private void saveOptions(){
        // Masks are passed in the order fault, warning, device, upgrade, which must match the
        // parameter order of setMessageBoxOption.
        call = ReportLogApi.getInstance(getContext()).setMessageBoxOption(faultAdapter.getCheckedMask(),
                warningAdapter.getCheckedMask(),
                deviceAdapter.getCheckedMask(),
                upgradeAdapter.getCheckedMask(),
                new ResultCallback<Void>() {
                    @Override
                    public void onError(int i, String e) {
                        showShortToast(e);
                    }

                    @Override
                    public void onSuccess(Void data) {
                        showToast(getString(R.string.operator_sucess));
                        // On a failed save only a toast is shown and the callback is not called,
                        // so the dialog stays open.
                        if (callback != null) callback.onResult();
                    }
                });
    }

    /**
     * 取消按钮点击事件
     */
    public void onCancelClick(View v) {
        // Cancel sends nothing, so changes to the check marks stay only in the adapters.
        if(this.callback != null) this.callback.onResult();
    }

    /**
     * 确定按钮点击事件
     */
    public void onOkClick(View v) {
        // The callback fires once the save succeeds: closing this page earlier cancels the request.
        saveOptions();
    }

    @Override
    public void releaseResources() {
        // This is still null if no request has been started.
        if (this.call != null) {
            this.call.cancel();
        }
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void initViews() {
        // The four lists are built here, which is what makes the adapter fields non-null for later
        // mask calls.
        binding.txtCance.setOnClickListener(this::onCancelClick);
        binding.txtOk.setOnClickListener(this::onOkClick);
        initFaultList();
        initWarningList();
        initUpgradeList();
        initDeviceList();
    }

    @Override
    public void loadData() {
        loadOptions();
    }

    @Override
    public void refreshData() {

    }

    /**
     * 对话框回调接口
     */
    public interface DialogCallback {
        /**
         * 回调方法，在对话框关闭时调用
         */
        void onResult();
    }

    /**
     * 选项条目：名称与勾选状态
     */
    @Data
    @AllArgsConstructor
    public static class KV {
        /**
         * This is the display text shown in the row.
         */
        private String name;
        /**
         * Lombok generates isChecked and setChecked, which the adapter uses to read and update
         * this flag.
         */
        private boolean checked;
    }

    /**
     * 选项勾选列表适配器
     */
    public static class CheckListAdapter extends ArrayAdapter<KV> {
        private static final Logger logger = LoggerFactory.getLogger(CheckListAdapter.class);
        private final ListView listView;
        /**
         * The same list is handed to ArrayAdapter, so flags changed through getItem are the ones
         * the mask methods read.
         */
        private final List<KV> items;

        public CheckListAdapter(@NonNull Context context, List<KV> items, ListView listView) {
            super(context, R.layout.item_check, items);
            this.listView = listView;
            this.items = items;
        }

        /**
         * 批量设置选中状态
         * @param bitFlag 按位表示各项是否选中
         */
        public void setCheckedMask(long bitFlag) {
            logger.info(bitFlag + "<=====");

            // A zero mask returns early and also skips the height update.
            if(bitFlag == 0) return;
            for(int i = 0;i < items.size();i++){
                // Shifting happens before the AND, and a long shift covers bit positions up to 63;
                // for example, bitFlag 3 with two items checks both of them.
                if((bitFlag & 1L << i) != 0){
                    items.get(i).setChecked(true);
                }
            }
            this.notifyDataSetChanged();
            // The list is resized to fit all its rows after the checked state changes.
            updateListHeight(listView);
        }

        public long getCheckedMask(){
            // For example, [checked, unchecked] gives 1 and [unchecked, checked] gives 2.
            long checkMask = 0;
            for(int i = 0;i < items.size(); i++){
                if(items.get(i).isChecked()) {
                    checkMask |= (1L << i);
                }
            }
            logger.info(checkMask + "=====>");
            return checkMask;
        }

        public static class ViewHolder {
            /**
             * 选项文本
             */
            public CheckedTextView checkedText;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            CheckListAdapter.ViewHolder viewHolder;
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_check, parent,false);
                viewHolder = new CheckListAdapter.ViewHolder();
                viewHolder.checkedText = convertView.findViewById(R.id.checked_textView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CheckListAdapter.ViewHolder) convertView.getTag();
            }

            KV item = getItem(position);
            viewHolder.checkedText.setText(item.getName());
            viewHolder.checkedText.setChecked(item.isChecked());

            // viewHolder is assigned in two branches, so it is not effectively final; this copy
            // lets the lambda capture it.
            CheckListAdapter.ViewHolder finalViewHolder = viewHolder;
            // The listener is set again on every bind, so a recycled row toggles the item it
            // currently shows.
            viewHolder.checkedText.setOnClickListener(v -> toggleItem(finalViewHolder, item,v));
            return convertView;
        }

        private static void toggleItem(CheckListAdapter.ViewHolder v, KV item, View itemView) {
            // The view is flipped first and the model copies its new state, keeping both in step
            // without calling notifyDataSetChanged.
            v.checkedText.toggle();
            item.setChecked(v.checkedText.isChecked());
        }

        /**
         * Each row is measured with unspecified specs and the heights are summed, then dividers
         * are added; for example, 2 rows of 48px with a 1px divider give 97px, enough to show
         * every row without scrolling.
         */
        private void updateListHeight(ListView listView) {
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }

            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, listView);
                // Passing 0 for both arguments is an UNSPECIFIED measure spec, so each row reports
                // its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }
}
