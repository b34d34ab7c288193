/*
 * Wraps the activity_set_break_name layout: a LinearLayout root with a text field, a grid, a
 * horizontal list, a cancel image and a finish view. Both inflate overloads end in bind. bind
 * resolves the five children by id in declaration order and passes them to the private
 * constructor, or throws naming the first one it could not find.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.HorizontalListView;
import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.NoScrollGridView;
import com.aldabex.smartelectric.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds five views of R.layout.activity_set_break_name, three of them widgets from the
 * com.aldabex.domain packages. Each cast needs that exact type in the layout.
 */
public final class ActivitySetBreakNameBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLineName;

  @NonNull
  public final NoScrollGridView gridDefaultPic;

  @NonNull
  public final HorizontalListView horizontalListview;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final SuperTextView stFinish;

  /**
   * Private, so every instance comes from bind and carries non-null references to all five views.
   */
  private ActivitySetBreakNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLineName, @NonNull NoScrollGridView gridDefaultPic,
      @NonNull HorizontalListView horizontalListview, @NonNull ImageView imgCancel,
      @NonNull SuperTextView stFinish) {
    this.rootView = rootView;
    this.editLineName = editLineName;
    this.gridDefaultPic = gridDefaultPic;
    this.horizontalListview = horizontalListview;
    this.imgCancel = imgCancel;
    this.stFinish = stFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBreakNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null. With it true, the root is appended to parent as
   * its last child via addView after inflation.
   */
  @NonNull
  public static ActivitySetBreakNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_break_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBreakNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup, and a null result breaks out with that id still
      // set. A layout lacking both edit_line_name and st_finish therefore reports only
      // edit_line_name.
      id = R.id.edit_line_name;
      EditText editLineName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editLineName == null) {
        break missingId;
      }

      id = R.id.grid_default_pic;
      NoScrollGridView gridDefaultPic = (NoScrollGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridDefaultPic == null) {
        break missingId;
      }

      id = R.id.horizontalListview;
      HorizontalListView horizontalListview = (HorizontalListView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalListview == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.st_finish;
      SuperTextView stFinish = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stFinish == null) {
        break missingId;
      }

      return new ActivitySetBreakNameBinding((LinearLayout) rootView, editLineName, gridDefaultPic,
          horizontalListview, imgCancel, stFinish);
    }
    // Converts the failing int id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
