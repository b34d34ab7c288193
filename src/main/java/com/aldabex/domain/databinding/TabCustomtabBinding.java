/*
 * Binds the tab_customtab layout, an icon ImageView and a title TextView under a LinearLayout
 * root, to typed final fields. inflate creates the tree and hands it to bind, which checks both
 * children and either builds the binding or throws naming the first absent one.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabCustomtabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabtitle;

  private TabCustomtabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabtitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabtitle = tabtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomtabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.tab_customtab, parent, false);
    // Attaching requires a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomtabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The icon is looked up before the title, so when both are absent the message names
      // tab_icon.
      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabtitle;
      TextView tabtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabtitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new TabCustomtabBinding((LinearLayout) rootView, tabIcon, tabtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
