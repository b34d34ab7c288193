/*
 * Binds the item_listview_property layout, pairing a TextView with a MultipleChoiceChildLayout
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up layout_property
 * and then tv_type_name and returns a binding only when both exist. Each returned instance
 * therefore holds two non-null child references plus the root cast to LinearLayout.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.R;
import com.aldabex.domain.widget.multiple.MultipleChoiceChildLayout;

public final class ItemListviewPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleChoiceChildLayout layoutProperty;

  @NonNull
  public final TextView tvTypeName;

  private ItemListviewPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleChoiceChildLayout layoutProperty, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.layoutProperty = layoutProperty;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listview_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_property;
      // The lookup result is assigned to the declared MultipleChoiceChildLayout type. A view with
      // this id but of another class therefore fails with a ClassCastException rather than the
      // missing-view exception below.
      MultipleChoiceChildLayout layoutProperty = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperty == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemListviewPropertyBinding((LinearLayout) rootView, layoutProperty, tvTypeName);
    }
    // This is reached only by a break, so id is the layout_property id when that child is absent
    // and the tv_type_name id otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
