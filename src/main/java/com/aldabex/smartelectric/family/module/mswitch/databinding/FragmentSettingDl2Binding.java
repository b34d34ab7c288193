/*
 * Wraps the two EditText fields of the fragment_setting_dl2 layout under a FrameLayout root.
 * inflate builds the tree and passes the root to bind, which finds both by id or fails naming the
 * first one absent.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingDl2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDl1;

  @NonNull
  public final EditText etDl2;

  private FragmentSettingDl2Binding(@NonNull FrameLayout rootView, @NonNull EditText etDl1,
      @NonNull EditText etDl2) {
    this.rootView = rootView;
    this.etDl1 = etDl1;
    this.etDl2 = etDl2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; the parent is only used for
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting_dl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDl2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // et_dl1 is checked first, so when both are absent the error names et_dl1.
    missingId: {
      id = R.id.et_dl1;
      EditText etDl1 = ViewBindings.findChildViewById(rootView, id);
      if (etDl1 == null) {
        break missingId;
      }

      id = R.id.et_dl2;
      EditText etDl2 = ViewBindings.findChildViewById(rootView, id);
      if (etDl2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentSettingDl2Binding((FrameLayout) rootView, etDl1, etDl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
