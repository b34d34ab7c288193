/*
 * Wraps an inflated device_items layout and exposes its image and text views as final public
 * fields, so callers reach them without their own lookups. Both inflate methods inflate the layout
 * and hand the root to bind. bind finds each child by ID in a fixed order and builds the instance.
 * bind can also be called directly on a view inflated elsewhere.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class DeviceItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgXuanzhe;

  @NonNull
  public final RelativeLayout lnChose;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textRoom;

  private DeviceItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDevice,
      @NonNull ImageView imgXuanzhe, @NonNull RelativeLayout lnChose, @NonNull TextView textDevice,
      @NonNull TextView textRoom) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.imgXuanzhe = imgXuanzhe;
    this.lnChose = lnChose;
    this.textDevice = textDevice;
    this.textRoom = textRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // without attaching it, so the inflated root is what is returned. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.img_Device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.img_xuanzhe;
      ImageView imgXuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (imgXuanzhe == null) {
        break missingId;
      }

      // The root view itself is cast rather than looked up, so lnChose and getRoot() refer to the
      // same RelativeLayout.
      RelativeLayout lnChose = (RelativeLayout) rootView;

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
        break missingId;
      }

      return new DeviceItemsBinding((RelativeLayout) rootView, imgDevice, imgXuanzhe, lnChose,
          textDevice, textRoom);
    }
    // id still holds the last ID tried, which is the first missing one; for example, if
    // img_xuanzhe is absent, the message names it and text_device is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
