/*
 * Binds the item_time_price layout: a RelativeLayout root with three TextViews, symbol, txtContent
 * and txtState. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and hand it to bind. bind resolves the three ids in order and throws, naming the
 * first missing one, so callers get either a fully populated binding or an exception.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtState;

  private ItemTimePriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView symbol,
      @NonNull TextView txtContent, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.txtContent = txtContent;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; attaching through inflate would return
    // the parent, which bind would then try to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.item_time_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // symbol is checked first, then txt_content, then txt_state; with txt_content and txt_state
      // both missing, the message names txt_content.
      id = R.id.symbol;
      TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new ItemTimePriceBinding((RelativeLayout) rootView, symbol, txtContent, txtState);
    }
    // Converts the failing id to its resource name, such as package:id/txt_state, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
