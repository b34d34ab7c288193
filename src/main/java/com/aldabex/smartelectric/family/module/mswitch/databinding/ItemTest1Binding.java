/*
 * Binds a row layout with a LinearLayout root holding six ImageViews, a LinearLayout and three
 * TextViews. Several of its IDs, such as img_line, iv_switch and tv_state, are also required by
 * the similar row binding with the TreeNodeIndicator. This one also requires img_node_sort,
 * img_right and iv_del_switch. Construction flows through inflate into bind, which either returns
 * an object with every field set or throws NullPointerException naming the first absent ID.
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

import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemTest1Binding implements ViewBinding {
  /**
   * Cast from the view passed to bind only after all ten children are found; a root that is not a
   * LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgNodeSort;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivDelSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final LinearLayout layoutShowArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtContent;

  /**
   * Private, so every instance comes from bind with all ten views non-null.
   */
  private ItemTest1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgNodeSort, @NonNull ImageView imgRight, @NonNull ImageView ivDelSwitch,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTimeClock,
      @NonNull LinearLayout layoutShowArea, @NonNull TextView tvCode, @NonNull TextView tvState,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgNodeSort = imgNodeSort;
    this.imgRight = imgRight;
    this.ivDelSwitch = ivDelSwitch;
    this.ivSwitch = ivSwitch;
    this.ivTimeClock = ivTimeClock;
    this.layoutShowArea = layoutShowArea;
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
   * Delegates with a null parent and attachToParent false, so the root has no LayoutParams from
   * any container until the caller adds it.
   */
  @NonNull
  public static ItemTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without attaching the
    // view; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With img_line and img_node_sort present but img_right absent, id is left at R.id.img_right
    // when the block breaks, the message names img_right, and the remaining seven IDs are never
    // searched.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_node_sort;
      ImageView imgNodeSort = ViewBindings.findChildViewById(rootView, id);
      if (imgNodeSort == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_del_switch;
      ImageView ivDelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSwitch == null) {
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

      id = R.id.layout_showArea;
      LinearLayout layoutShowArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowArea == null) {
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

      return new ItemTest1Binding((LinearLayout) rootView, imgLine, imgNodeSort, imgRight,
          ivDelSwitch, ivSwitch, ivTimeClock, layoutShowArea, tvCode, tvState, txtContent);
    }
    // Converts the int ID to its package:type/entry resource name so the exception text identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
