/*
 * Gives typed access to two ImageViews, a TextView and a Button of one inflated layout whose root
 * is a LinearLayout. The root is exposed a second time as splashBg. inflate hands the inflated
 * root to bind. bind looks up the four children by id in order and throws on the first that is
 * absent. Otherwise it builds the holder with the root passed both as rootView and as splashBg, so
 * those two fields refer to one object.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appNameTip;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final LinearLayout splashBg;

  private ActivityLunchBinding(@NonNull LinearLayout rootView, @NonNull ImageView appNameTip,
      @NonNull TextView bottomTip, @NonNull Button btnSkip, @NonNull ImageView middleImg,
      @NonNull LinearLayout splashBg) {
    this.rootView = rootView;
    this.appNameTip = appNameTip;
    this.bottomTip = bottomTip;
    this.btnSkip = btnSkip;
    this.middleImg = middleImg;
    this.splashBg = splashBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and any parent only supplies
    // layout params. Attaching, if requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(2131492925, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the first view that was not
    // found.
    missingId: {
      id = R.id.app_name_tip;
      ImageView appNameTip = ViewBindings.findChildViewById(rootView, id);
      if (appNameTip == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.middle_img;
      ImageView middleImg = ViewBindings.findChildViewById(rootView, id);
      if (middleImg == null) {
        break missingId;
      }

      // 根布局本身即为 splashBg
      LinearLayout splashBg = (LinearLayout) rootView;

      // splashBg is never looked up by id, so it cannot trigger the missing-view exception. The
      // cast to LinearLayout is the same one applied to rootView.
      return new ActivityLunchBinding((LinearLayout) rootView, appNameTip, bottomTip, btnSkip,
          middleImg, splashBg);
    }
    // Only reached through a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
