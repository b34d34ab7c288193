/*
 * Gives typed access to the activity_auto_link layout: its root LinearLayout plus eight child
 * views held in final, non-null fields. Callers either inflate the layout, which builds the view
 * tree and passes it to bind, or hand an existing tree straight to bind. bind looks up each child
 * ID in alphabetical order and reaches the private constructor only when every lookup succeeds;
 * the first absent ID ends binding with a NullPointerException naming it.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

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

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAutoLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final SuperTextView btnOk;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etPasd;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvChange;

  private ActivityAutoLinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnLink,
      @NonNull SuperTextView btnOk, @NonNull Button btnSearch, @NonNull EditText etPasd,
      @NonNull EditText etPort, @NonNull EditText etSsid, @NonNull ImageView imgCancel,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnOk = btnOk;
    this.btnSearch = btnSearch;
    this.etPasd = etPasd;
    this.etPort = etPort;
    this.etSsid = etSsid;
    this.imgCancel = imgCancel;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would return the parent rather
    // than the layout root, and bind needs the root; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoLinkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor; for example, with
    // et_port absent, id is left at R.id.et_port and the code after the block reports that ID.
    missingId: {
      id = R.id.btn_link;
      Button btnLink = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SuperTextView btnOk = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_pasd;
      EditText etPasd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPasd == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      EditText etSsid = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a child with a matching ID
      // but another type fails its own cast with ClassCastException instead of taking the
      // missing-view path.
      return new ActivityAutoLinkBinding((LinearLayout) rootView, btnLink, btnOk, btnSearch,
          etPasd, etPort, etSsid, imgCancel, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message ends in
    // something like id/et_port.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
