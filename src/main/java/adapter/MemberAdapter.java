/*
 * Lists an organisation's members, showing each one's name, round head image and a row of
 * authority icons. onBindViewHolder adds an icon for each authority from EntAuthorityUtils whose
 * code the member holds. toggleEditMode flips a flag that shows or hides every row's remove
 * button. Taps on a row and on its remove button go to the ActionListener.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.EntAuthorityBean;
import com.aldabex.domain.bean.EntMemberBean;
import com.aldabex.lib_image_loader.ImageLoader;
import com.aldabex.smartelectric.family.module.user.databinding.ItemEntMemberBinding;
import com.aldabex.smartelectric.family.module.user.utils.EntAuthorityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of an organisation: head image, name and one icon per authority. In edit mode each
 * row shows a remove button.
 */
public class MemberAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemEntMemberBinding>> {

    /**
     * onDelete receives the member together with the row's position as it is at the time of the
     * tap.
     */
    public interface ActionListener {
        void onItemClick(EntMemberBean item);

        void onDelete(EntMemberBean item, int position);
    }

    private final Context context;
    private final List<EntMemberBean> members = new ArrayList<>();
    /**
     * Called without a null check, so it must be set before any row or remove button is tapped.
     */
    private ActionListener listener;
    private boolean editMode;

    public MemberAdapter(Context context) {
        this.context = context;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<EntMemberBean> data) {
        members.clear();
        // data must not be null; showEmpty passes a new empty list to clear the rows.
        members.addAll(data);
        notifyDataSetChanged();
    }

    /** The organisation has no members. */
    public void showEmpty() {
        setData(new ArrayList<>());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleEditMode() {
        // Rebinds every row, because the remove button's visibility is set in onBindViewHolder.
        editMode = !editMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemEntMemberBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemEntMemberBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemEntMemberBinding> holder, int position) {
        ItemEntMemberBinding binding = holder.getBinding();
        EntMemberBean member = members.get(position);
        binding.itemName.setText(member.getUser().getUsername());
        ImageLoader.getInstance().loadCircular(binding.userHeadImg, member.getUser().getHeadImg());
        LinearLayout roles = binding.itemRole;
        // Row views are recycled, so the icons left over from the previous member are removed
        // first.
        roles.removeAllViews();
        // Icons follow the order of getAuthorities, not the member's role list; a member with null
        // roles, or with codes missing from that list, gets no icons for them.
        for (EntAuthorityBean authority : EntAuthorityUtils.getAuthorities()) {
            if (member.getRoles() != null && member.getRoles().contains(authority.getCode())) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(authority.getIcon());
                roles.addView(icon);
            }
        }
        binding.imgItemRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it reflects moves since the bind, and it may be
        // RecyclerView.NO_POSITION (-1) while a layout is pending.
        binding.imgItemRemove.setOnClickListener(v -> listener.onDelete(member, holder.getAdapterPosition()));
        binding.getRoot().setOnClickListener(v -> listener.onItemClick(member));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
