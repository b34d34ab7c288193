/*
 * Binds a row layout with a LinearLayout root holding four ImageViews, a LinearLayout, a
 * TreeNodeIndicator and three TextViews. inflate creates the hierarchy and hands it to bind, which
 * looks up the nine children by ID in a fixed order and throws NullPointerException naming the
 * first one absent. On success every public field holds a non-null view from that root, fixed for
 * the binding's life.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.widget.tree.TreeNodeIndicator;
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemTest0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgNodeChose;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final LinearLayout layoutShowArea;

  /**
   * Typed as TreeNodeIndicator from another package; the view found under tni_indicator must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TreeNodeIndicator tniIndicator;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtContent;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private ItemTest0Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgNodeChose, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTimeClock, @NonNull LinearLayout layoutShowArea,
      @NonNull TreeNodeIndicator tniIndicator, @NonNull TextView tvCode, @NonNull TextView tvState,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgNodeChose = imgNodeChose;
    this.ivSwitch = ivSwitch;
    this.ivTimeClock = ivTimeClock;
    this.layoutShowArea = layoutShowArea;
    this.tniIndicator = tniIndicator;
    this.tvCode = tvCode;
    this.tvState = tvState;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached and the caller must add it to a container itself.
   */
  @NonNull
  public static ItemTest0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTest0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for LayoutParams; if attachToParent
    // is true with a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_test0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest0Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is written before each search, so whichever lookup triggers the break leaves its own ID
    // behind for the error path that follows the block.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_node_chose;
      ImageView imgNodeChose = ViewBindings.findChildViewById(rootView, id);
      if (imgNodeChose == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_time_clock;
      ImageView ivTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeClock == null) {
        break missingId;
      }

      // The same R.id constant is used by another binding in this package, so the search is
      // limited to this rootView's subtree and only a view under this root can satisfy it.
      id = R.id.layout_showArea;
      LinearLayout layoutShowArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowArea == null) {
        break missingId;
      }

      id = R.id.tni_indicator;
      TreeNodeIndicator tniIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tniIndicator == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemTest0Binding((LinearLayout) rootView, imgLine, imgNodeChose, ivSwitch,
          ivTimeClock, layoutShowArea, tniIndicator, tvCode, tvState, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
