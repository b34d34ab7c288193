/*
 * Feeds a RecyclerView with scene rows, and shows a single placeholder row when there are no
 * scenes. getItemCount and getItemViewType both depend only on whether the scenes list is empty,
 * and onCreateViewHolder and onBindViewHolder follow that choice: the placeholder gets an
 * empty-layout binding and is left unbound. Each scene row routes its taps through private
 * handlers to the registered OnSceneActionListener. A shared removeVisibility flag, flipped by
 * toggleRemoveVisibility, shows each row's remove icon and, while visible, blocks the scene, run
 * and timer callbacks.
 */
package com.aldabex.smartelectric.family.module.scene.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.SceneBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.utils.DrawableUtils;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ItemSceneBinding;

import config.AppConfig;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SceneListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {


    /**
     * View type codes; only equality between them is tested, so the gap between 0 and 2 has no
     * effect within this adapter.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 2;

    /**
     * Owned by the adapter; setScenes copies the caller's elements into it, so later adds or
     * removes on the caller's list are not seen here.
     */
    private final List<SceneBean> scenes;
    private final LayoutInflater inflater;
    private OnSceneActionListener listener;
    /**
     * Holds View.GONE or View.VISIBLE and is passed straight to setVisibility on every row's
     * remove icon at bind time.
     */
    @Ignore
    private int removeVisibility = View.GONE;

    public SceneListAdapter(Context context) {
        // The inflater is fetched once here and reused for every row created in
        // onCreateViewHolder.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.scenes = new ArrayList<>();
    }

    /**
     * A tap is dropped when no listener is set, and also while remove mode is on, so a tap meant
     * for deleting does not open the scene too; the run and timer handlers below follow the same
     * rule.
     */
    private void onSceneClick(SceneBean scene, View v) {
        if (this.listener != null) {
            if (removeVisibility == View.VISIBLE) {
                return;
            }
            this.listener.onSceneClick(scene);
        }
    }

    private void onRunClick(SceneBean scene, View v) {
        if (this.listener != null) {
            if (removeVisibility == View.VISIBLE) {
                return;
            }
            this.listener.onRunClick(scene);
        }

    }

    private void onTimerClick(SceneBean scene, View v) {

        if (this.listener != null) {
            if (removeVisibility == View.VISIBLE) {
                return;
            }
            this.listener.onTimerClick(scene);
        }

    }


    /**
     * Unlike the other handlers this one fires whatever removeVisibility is; position is the
     * adapter position captured when the row was last bound.
     */
    private void onRemoveClick(SceneBean scene, int position, View v) {
        if (this.listener != null) {
            this.listener.onRemoveClick(scene, position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder appears: 0 scenes give 1, 3
        // scenes give 3.
        if (scenes.size() != 0) {
            return scenes.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, never on position, so all rows share one type at any
        // moment.
        if (scenes.size() != 0) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    public void addScene(SceneBean scene) {
        this.scenes.add(scene);
        // The first scene takes the placeholder's row.
        if (this.scenes.size() == 1) {
            this.notifyItemChanged(0);
        } else {
            // Later scenes are appended at index size - 1; for example the third scene is inserted
            // at position 2.
            this.notifyItemInserted(this.scenes.size() - 1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setScenes(List< SceneBean > scenes) {
        this.scenes.clear();
        this.scenes.addAll(scenes);
        this.notifyDataSetChanged();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, @SuppressLint("RecyclerView") int position) {
        // Only scene rows are filled; the placeholder row has nothing to bind.
        if (scenes.size() != 0) {
            SceneBean scene = scenes.get(position);
            View root = holder.getBinding().getRoot();
            ImageView sceneImg = root.findViewById(R.id.img_scene_res);
            // AppConfig.isEnterprise decides which of the scene's two icon resource ids is loaded.
            if (AppConfig.isEnterprise()) {
                sceneImg.setImageDrawable(ContextCompat.getDrawable(root.getContext(),scene.getSceneIconDrawableEnt()));
            } else {
                sceneImg.setImageDrawable(ContextCompat.getDrawable(root.getContext(),scene.getSceneIconDrawable()));
            }
            Drawable drawable;
            // A positive count timer uses the on image as it is; zero or less loads the off image
            // and tints it through DrawableUtils.tint, and requireNonNull throws if that drawable
            // cannot be loaded.
            if (scene.getCountTimer() > 0) {
                //计时器拥有标重置更改为打开的图片
                drawable = ContextCompat.getDrawable(root.getContext(),R.drawable.timer_on);
            } else {
                //计时器关闭状态
                drawable = DrawableUtils.tint(holder.itemView.getContext(), Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.timer_off)));
            }
            // Listeners are set again on every bind because holders are recycled and would
            // otherwise still point at the scene they showed before.
            holder.itemView.setOnClickListener(v -> this.onSceneClick(scene, v));
            holder.itemView.findViewById(R.id.img_zhixing).setOnClickListener(v -> this.onRunClick(scene, v));

            TextView timerText = root.findViewById(R.id.img_timer_btn);
            // The drawable goes into the top slot, above the text, at its intrinsic size.
            timerText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            root.findViewById(R.id.img_timer_btn).setOnClickListener(v -> this.onTimerClick(scene, v));
            // Visibility is applied on each bind, which is how the rebind from
            // toggleRemoveVisibility shows or hides the icon.
            root.findViewById(R.id.img_item_remove).setVisibility(removeVisibility);
            root.findViewById(R.id.img_item_remove).setOnClickListener(v -> onRemoveClick(scene, position, v));
            TextView sceneName = holder.itemView.findViewById(R.id.text_scenname);
            TextView sceneLine = holder.itemView.findViewById(R.id.text_scenline);
            sceneName.setText(scene.getSceneName());
            // associated_lines is used as a format string with scene.getCount() as its single
            // argument.
            sceneLine.setText(String.format(root.getContext().getString(R.string.associated_lines), scene.getCount()));
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the type from getItemViewType to a layout; both are inflated unattached, since
        // RecyclerView adds the row itself.
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                EmptyLayoutBinding emptyLayoutBinding = EmptyLayoutBinding.inflate(inflater, parent, false);
                return new BindingViewHolder<>(emptyLayoutBinding);
            case VIEW_TYPE_ITEM:
                ItemSceneBinding itemSceneBinding = ItemSceneBinding.inflate(inflater, parent, false);
                return new BindingViewHolder<>(itemSceneBinding);
        }
        // Reached only for a view type other than the two constants above.
        return new BindingViewHolder<>(null);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void clearScenes() {
        // After clearing, getItemCount reports 1 and the placeholder row is shown again.
        this.scenes.clear();

        this.notifyDataSetChanged();
    }

    public void setListener(OnSceneActionListener listener) {
        this.listener = listener;
    }

    public void toggleRemoveVisibility() {
        if (removeVisibility == View.GONE) {
            removeVisibility = View.VISIBLE;
        } else {
            removeVisibility = View.GONE;
        }
        // Rebinds rows 0 to size - 1 so each remove icon picks up the new visibility; with no
        // scenes the range is empty and nothing is rebound.
        this.notifyItemRangeChanged(0, scenes.size());
    }

    /**
     * Callbacks for row taps; onRemoveClick also receives the position the row was bound at.
     */
    public interface OnSceneActionListener {
        void onSceneClick(SceneBean scene);

        void onRunClick(SceneBean scene);

        void onTimerClick(SceneBean scene);

        void onRemoveClick(SceneBean scene, int position);
    }
}
