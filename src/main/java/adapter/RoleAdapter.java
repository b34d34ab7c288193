/*
 * Lists the authorities a member can be given, each with an icon, a name, a description and a
 * check mark. The checked state is kept as a list of authority codes, separate from the rows.
 * setCheckedRoles seeds that list, row taps toggle codes in it, and getCheckedRoles reads it back
 * filtered and ordered by the rows.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.EntAuthorityBean;
import com.aldabex.smartelectric.family.module.user.R;
import com.aldabex.smartelectric.family.module.user.databinding.ItemEntAuthorityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The authorities a member can hold; tapping a row checks or unchecks it.
 */
public class RoleAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemEntAuthorityBinding>> {
    private final Context context;
    private final List<EntAuthorityBean> roles = new ArrayList<>();
    /**
     * Holds authority codes, not positions, so a seed can contain codes that match no row.
     */
    private final List<Integer> checked = new ArrayList<>();

    public RoleAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRoleList(List<EntAuthorityBean> list) {
        roles.clear();
        roles.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCheckedRoles(List<Integer> codes) {
        checked.clear();
        if (codes != null) {
            checked.addAll(codes);
        }
        notifyDataSetChanged();
    }

    /** The checked authority codes, in the order of the list. */
    public List<Integer> getCheckedRoles() {
        List<Integer> codes = new ArrayList<>();
        for (EntAuthorityBean role : roles) {
            // Codes that match no row are dropped. For example, roles with codes [1, 2, 3] and
            // checked [3, 9, 1] give [1, 3].
            if (checked.contains(role.getCode())) {
                codes.add(role.getCode());
            }
        }
        return codes;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemEntAuthorityBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemEntAuthorityBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemEntAuthorityBinding> holder, int position) {
        ItemEntAuthorityBinding binding = holder.getBinding();
        EntAuthorityBean role = roles.get(position);
        binding.authIcon.setImageResource(role.getIcon());
        binding.authName.setText(role.getName());
        binding.authDesc.setText(role.getDesc());
        binding.checkBoxAuth.setImageResource(checked.contains(role.getCode()) ? R.drawable.check_on : R.drawable.check_off);
        binding.getRoot().setOnClickListener(v -> {
            // The cast selects remove(Object) instead of remove(int index); if the code was
            // absent, remove returns false and the code is added, so each tap toggles it.
            if (!checked.remove((Integer) role.getCode())) {
                checked.add(role.getCode());
            }
            // Only this row is redrawn, with the position read at the time of the tap.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }
}
