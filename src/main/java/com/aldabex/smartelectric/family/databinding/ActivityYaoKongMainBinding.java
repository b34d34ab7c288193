/*
 * Binds the activity_yao_kong_main layout: a LinearLayout root with an included layout wrapped as
 * EmptyLayoutBinding, three ImageViews, a nested LinearLayout, a ListView and three TextViews.
 * Both inflate overloads hand the inflated root to bind, which finds each child by id in a fixed
 * order and builds the object through the private constructor. A missing child ends bind with a
 * NullPointerException naming its resource, so a returned binding has all nine fields set.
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

public final class ActivityYaoKongMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivAddChildSwitch;

  @NonNull
  public final ImageView ivSwitchRemoveToggle;

  /**
   * A second LinearLayout inside the root; the cast in bind needs the view with id
   * ll_xianlu_paizhao to be a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout llXianluPaizhao;

  @NonNull
  public final ListView lvProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeXianluweihu;

  @NonNull
  public final TextView typeYaokong;

  /**
   * Parameter order must match both the field assignments below and the call at the end of bind,
   * since many parameters share a type.
   */
  private ActivityYaoKongMainBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel,
      @NonNull ImageView ivAddChildSwitch, @NonNull ImageView ivSwitchRemoveToggle,
      @NonNull LinearLayout llXianluPaizhao, @NonNull ListView lvProducts,
      @NonNull TextView tvTitle, @NonNull TextView typeXianluweihu,
      @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.ivAddChildSwitch = ivAddChildSwitch;
    this.ivSwitchRemoveToggle = ivSwitchRemoveToggle;
    this.llXianluPaizhao = llXianluPaizhao;
    this.lvProducts = lvProducts;
    this.tvTitle = tvTitle;
    this.typeXianluweihu = typeXianluweihu;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoKongMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so it returns the layout's own root, which is what bind
   * expects; attaching to parent is done afterwards with addView.
   */
  @NonNull
  public static ActivityYaoKongMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yao_kong_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoKongMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is empty_layout, imgCancel, iv_add_child_switch, iv_switch_remove_toggle,
      // ll_xianlu_paizhao, lv_products, tv_title, type_xianluweihu, type_yaokong. id tracks the
      // current step, so a break reports the first one absent.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the included view right away, before the remaining lookups; it is stored as a
      // binding rather than as the View found above.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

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

      id = R.id.ll_xianlu_paizhao;
      LinearLayout llXianluPaizhao = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llXianluPaizhao == null) {
        break missingId;
      }

      id = R.id.lv_products;
      ListView lvProducts = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // rootView itself is cast to LinearLayout here, only after all children are found, so a root
      // of another type fails with ClassCastException at this point.
      return new ActivityYaoKongMainBinding((LinearLayout) rootView, binding_emptyLayout, imgCancel,
          ivAddChildSwitch, ivSwitchRemoveToggle, llXianluPaizhao, lvProducts, tvTitle,
          typeXianluweihu, typeYaokong);
    }
    // The labeled block is left only by break, so this code runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
