/*
 * Gives typed access to three ImageViews and a ListView of one inflated layout whose root is a
 * LinearLayout. It also holds a nested EmptyLayoutBinding wrapping an included sub-layout. inflate
 * hands the inflated root to bind. bind resolves each id in a fixed order and builds the nested
 * binding as soon as its view is found. It either returns a holder with every field set or throws
 * naming the first id that had no view.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.R;

public final class ActivityMyeleapplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAppliance;

  /**
   * The included sub-layout is held as its own binding rather than as a view, so its children are
   * reached through this field.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ListView listMyelec;

  private ActivityMyeleapplianceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAppliance, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull ImageView imgCancel, @NonNull ImageView imgRemove, @NonNull ListView listMyelec) {
    this.rootView = rootView;
    this.addAppliance = addAppliance;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.imgRemove = imgRemove;
    this.listMyelec = listMyelec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyeleapplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyeleapplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, with any parent used only for
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131492930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyeleapplianceBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before the lookup, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.add_appliance;
      ImageView addAppliance = ViewBindings.findChildViewById(rootView, id);
      if (addAppliance == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The included layout is found as a plain View, since only the nested binding knows its
      // concrete type.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups. Its bind therefore runs
      // even when a later view turns out to be missing, and any failure it raises happens before
      // those lookups.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.list_myelec;
      ListView listMyelec = ViewBindings.findChildViewById(rootView, id);
      if (listMyelec == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyeleapplianceBinding((LinearLayout) rootView, addAppliance,
          binding_emptyLayout, imgCancel, imgRemove, listMyelec);
    }
    // Reached only by a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
