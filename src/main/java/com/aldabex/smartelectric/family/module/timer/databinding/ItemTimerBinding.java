/*
 * Binds the item_timer layout to typed fields, so code that fills an item can reach its views
 * through one instance instead of searching by id. inflate creates the item's root and passes it
 * to bind. bind looks up seven views in a fixed order and either returns the binding with its
 * LinearLayout root, or throws naming the first id it could not find.
 */
package com.aldabex.smartelectric.family.module.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.timer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemRemove;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgZhuliu;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvRepet;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemRemove,
      @NonNull ImageView imgSwitch, @NonNull ImageView imgZhuliu, @NonNull LinearLayout llEdit,
      @NonNull TextView tvRepet, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgItemRemove = imgItemRemove;
    this.imgSwitch = imgSwitch;
    this.imgZhuliu = imgZhuliu;
    this.llEdit = llEdit;
    this.tvRepet = tvRepet;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters at this point. Attaching is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step records its id before searching, and a null result jumps past the return to the
    // throw below. That leaves id naming the first view that failed.
    missingId: {
      id = R.id.img_item_remove;
      ImageView imgItemRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemRemove == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_zhuliu;
      ImageView imgZhuliu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZhuliu == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      // Cast to LinearLayout, so the element under ll_edit must be a LinearLayout, or this line
      // throws a ClassCastException.
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_repet;
      TextView tvRepet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepet == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ItemTimerBinding((LinearLayout) rootView, imgItemRemove, imgSwitch, imgZhuliu,
          llEdit, tvRepet, tvState, tvTime);
    }
    // getResourceName makes the error name the id in readable form instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
