/*
 * Gives typed access to the two TextViews, an ImageView, three LinearLayouts, a Button and two
 * EditTexts of one inflated layout whose root is a LinearLayout. inflate creates the view tree and
 * passes its root to bind. bind resolves all nine children by id, in declaration order, before
 * calling the private constructor, so a holder is never built with a view missing. Callers read
 * the public final fields directly. getRoot returns the same LinearLayout that bind was given.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class ActivityAddeleapplianceBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applianceLineName;

  @NonNull
  public final TextView eleTitle;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout reAddappliance;

  @NonNull
  public final LinearLayout reInsetname;

  @NonNull
  public final LinearLayout reInsetpower;

  @NonNull
  public final Button saveAppliance;

  @NonNull
  public final EditText txtApplianceName;

  @NonNull
  public final EditText txtAppliancePower;

  private ActivityAddeleapplianceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applianceLineName, @NonNull TextView eleTitle, @NonNull ImageView imgCancel,
      @NonNull LinearLayout reAddappliance, @NonNull LinearLayout reInsetname,
      @NonNull LinearLayout reInsetpower, @NonNull Button saveAppliance,
      @NonNull EditText txtApplianceName, @NonNull EditText txtAppliancePower) {
    this.rootView = rootView;
    this.applianceLineName = applianceLineName;
    this.eleTitle = eleTitle;
    this.imgCancel = imgCancel;
    this.reAddappliance = reAddappliance;
    this.reInsetname = reInsetname;
    this.reInsetpower = reInsetpower;
    this.saveAppliance = saveAppliance;
    this.txtApplianceName = txtApplianceName;
    this.txtAppliancePower = txtAppliancePower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddeleapplianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddeleapplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(2131492902, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the inflated root in both cases. Asking to attach
      // with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddeleapplianceBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup below returns null, control jumps past the return to the throw. id still holds
    // the failing view's id, because each id is assigned before its lookup.
    missingId: {
      id = R.id.applianceLineName;
      TextView applianceLineName = ViewBindings.findChildViewById(rootView, id);
      if (applianceLineName == null) {
        break missingId;
      }

      id = R.id.ele_title;
      TextView eleTitle = ViewBindings.findChildViewById(rootView, id);
      if (eleTitle == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.re_addappliance;
      LinearLayout reAddappliance = ViewBindings.findChildViewById(rootView, id);
      if (reAddappliance == null) {
        break missingId;
      }

      id = R.id.re_insetname;
      LinearLayout reInsetname = ViewBindings.findChildViewById(rootView, id);
      if (reInsetname == null) {
        break missingId;
      }

      id = R.id.re_insetpower;
      LinearLayout reInsetpower = ViewBindings.findChildViewById(rootView, id);
      if (reInsetpower == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it is assigned to. If the view found under an id has
      // another class, the failure is a ClassCastException, not the missing-view exception.
      id = R.id.save_appliance;
      Button saveAppliance = ViewBindings.findChildViewById(rootView, id);
      if (saveAppliance == null) {
        break missingId;
      }

      id = R.id.txt_appliance_name;
      EditText txtApplianceName = ViewBindings.findChildViewById(rootView, id);
      if (txtApplianceName == null) {
        break missingId;
      }

      id = R.id.txt_appliance_power;
      EditText txtAppliancePower = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliancePower == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout must have a LinearLayout at the top.
      return new ActivityAddeleapplianceBinding((LinearLayout) rootView, applianceLineName,
          eleTitle, imgCancel, reAddappliance, reInsetname, reInsetpower, saveAppliance,
          txtApplianceName, txtAppliancePower);
    }
    // Reached only through a break. The exception text carries the resource name of the first id,
    // in the order above, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
