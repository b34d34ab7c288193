/*
 * Holds typed references to the views of the activity_add_topic layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * existing root to bind. Both routes end in bind, which looks up the two edit fields, the cancel
 * image and the commit SuperTextView by id and throws if any of them is absent.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewContext;

  @NonNull
  public final EditText etNewTopic;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final SuperTextView stvCommit;

  private ActivityAddTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewContext,
      @NonNull EditText etNewTopic, @NonNull ImageView imgCancel,
      @NonNull SuperTextView stvCommit) {
    this.rootView = rootView;
    this.etNewContext = etNewContext;
    this.etNewTopic = etNewTopic;
    this.imgCancel = imgCancel;
    this.stvCommit = stvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params. The view is added afterwards
   * when attachToParent is set, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first id that finds no view is the one reported. The
   * root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_new_context;
      EditText etNewContext = ViewBindings.findChildViewById(rootView, id);
      if (etNewContext == null) {
        break missingId;
      }

      id = R.id.et_new_topic;
      EditText etNewTopic = ViewBindings.findChildViewById(rootView, id);
      if (etNewTopic == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.stv_commit;
      SuperTextView stvCommit = ViewBindings.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      return new ActivityAddTopicBinding((LinearLayout) rootView, etNewContext, etNewTopic,
          imgCancel, stvCommit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
