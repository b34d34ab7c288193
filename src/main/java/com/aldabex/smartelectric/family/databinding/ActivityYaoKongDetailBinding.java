/*
 * Binds the activity_yao_kong_detail layout, whose LinearLayout root holds eight plain views plus
 * an included layout exposed as its own EmptyLayoutBinding. bind walks the ids in a fixed order,
 * wraps the included view as soon as it is found, then resolves the ImageViews, the ListView and
 * the TextViews. Any missing view stops the walk and throws a NullPointerException naming it.
 * Otherwise the private constructor stores every reference, so all public fields are non-null.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYaoKongDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by EmptyLayoutBinding.bind from the view with id empty_layout, not the
   * view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivAddChildSwitch;

  @NonNull
  public final ImageView ivSwitchRemoveToggle;

  @NonNull
  public final ImageView ivSwitchRoot;

  @NonNull
  public final ListView lvProducts;

  @NonNull
  public final TextView tvRootName;

  @NonNull
  public final TextView typeXianluweihu;

  @NonNull
  public final TextView typeYaokong;

  /**
   * Takes ten arguments in the same order as the fields. The call at the end of bind must keep
   * that order, because several share a type and a swap would still compile.
   */
  private ActivityYaoKongDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel,
      @NonNull ImageView ivAddChildSwitch, @NonNull ImageView ivSwitchRemoveToggle,
      @NonNull ImageView ivSwitchRoot, @NonNull ListView lvProducts,
      @NonNull TextView tvRootName, @NonNull TextView typeXianluweihu,
      @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.ivAddChildSwitch = ivAddChildSwitch;
    this.ivSwitchRemoveToggle = ivSwitchRemoveToggle;
    this.ivSwitchRoot = ivSwitchRoot;
    this.lvProducts = lvProducts;
    this.tvRootName = tvRootName;
    this.typeXianluweihu = typeXianluweihu;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoKongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches through addView if requested; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityYaoKongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yao_kong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoKongDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The included view is fetched as a plain View and passed to EmptyLayoutBinding.bind; the
      // lookups after it run only if that call returns.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      // The four ImageView lookups run imgCancel, iv_add_child_switch, iv_switch_remove_toggle,
      // iv_switch_root. A view of another kind under any of these ids throws ClassCastException
      // rather than the missing-view error.
      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_add_child_switch;
      ImageView ivAddChildSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChildSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch_remove_toggle;
      ImageView ivSwitchRemoveToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRemoveToggle == null) {
        break missingId;
      }

      id = R.id.iv_switch_root;
      ImageView ivSwitchRoot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoot == null) {
        break missingId;
      }

      id = R.id.lv_products;
      ListView lvProducts = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.tv_root_name;
      TextView tvRootName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRootName == null) {
        break missingId;
      }

      id = R.id.type_xianluweihu;
      TextView typeXianluweihu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeXianluweihu == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two same-typed views such as
      // typeXianluweihu and typeYaokong would compile but bind the wrong views.
      return new ActivityYaoKongDetailBinding((LinearLayout) rootView, binding_emptyLayout,
          imgCancel, ivAddChildSwitch, ivSwitchRemoveToggle, ivSwitchRoot, lvProducts, tvRootName,
          typeXianluweihu, typeYaokong);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
