/*
 * Binds one item_auto_link row: a RelativeLayout root holding two text views found under the ids
 * dbm and name. Callers either inflate the row or pass an existing one to bind. bind throws an
 * error naming whichever of the two ids it finds missing first.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAutoLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dbm;

  @NonNull
  public final TextView name;

  private ItemAutoLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView dbm,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dbm = dbm;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent serves only for layout parameters, and the row is
    // returned unattached unless attachToParent adds it.
    View root = inflater.inflate(R.layout.item_auto_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dbm;
      TextView dbm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dbm == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if the row has dbm but lacks name, the first check passes, id is left as
      // R.id.name, and the message names it.
      return new ItemAutoLinkBinding((RelativeLayout) rootView, dbm, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
