/*
 * Binds the view_tree_node_indicator layout, a RelativeLayout root with a top line, a middle image
 * and a bottom line, to typed final fields. inflate builds the tree and hands it to bind, which
 * resolves the three children and returns a binding only when all are present, otherwise throwing
 * with the first absent id.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTreeNodeIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final View topLine;

  private ViewTreeNodeIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView middleImg, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.middleImg = middleImg;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreeNodeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreeNodeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.view_tree_node_indicator, parent, false);
    // Attaching requires a non-null parent; null throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreeNodeIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups go bottom line, middle image, top line, so if the middle image and top line are
      // both absent, the message names middle_img.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.middle_img;
      // Only the image is cast, so only it must match a specific class; the two lines accept any
      // View.
      ImageView middleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (middleImg == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new ViewTreeNodeIndicatorBinding((RelativeLayout) rootView, bottomLine, middleImg,
          topLine);
    }
    // This line is reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
