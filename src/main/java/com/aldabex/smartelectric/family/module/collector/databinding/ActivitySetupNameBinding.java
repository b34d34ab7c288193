/*
 * Binds the activity_setup_name view tree, exposing a SuperTextView, an image, a text field and a
 * layout as final fields once all four are found beneath a LinearLayout root. Both inflate
 * overloads end in bind. bind checks the ids in a fixed order and throws on the first absent one,
 * so a partly filled binding is never returned.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView buWancheng;

  @NonNull
  public final ImageView choseCancel;

  /**
   * The EditText's contents change as the user types, but this final field keeps pointing at the
   * same view, so reads always reflect the current text.
   */
  @NonNull
  public final EditText editDevicename;

  @NonNull
  public final LinearLayout llChoseTip;

  private ActivitySetupNameBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView buWancheng, @NonNull ImageView choseCancel,
      @NonNull EditText editDevicename, @NonNull LinearLayout llChoseTip) {
    this.rootView = rootView;
    this.buWancheng = buWancheng;
    this.choseCancel = choseCancel;
    this.editDevicename = editDevicename;
    this.llChoseTip = llChoseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root that bind needs. Attaching happens
    // only by hand below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setup_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bu_wancheng;
      // Cast to the library's SuperTextView; if the layout puts this id on a plain TextView, the
      // cast throws ClassCastException rather than the missing-view error.
      SuperTextView buWancheng = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (buWancheng == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.edit_devicename;
      EditText editDevicename = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDevicename == null) {
        break missingId;
      }

      id = R.id.ll_chose_tip;
      LinearLayout llChoseTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChoseTip == null) {
        break missingId;
      }

      // Example: with all four ids present, execution ends here. If only edit_devicename is
      // absent, the two earlier lookups succeed and the message names edit_devicename.
      return new ActivitySetupNameBinding((LinearLayout) rootView, buWancheng, choseCancel,
          editDevicename, llChoseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
