/*
 * Applies the same pattern to a four-view tree. inflate builds R.layout.activity_setnickname and
 * forwards its LinearLayout root to bind. bind creates the binding only if all four children are
 * present. If one is missing, bind throws a NullPointerException carrying that child's resource
 * name, so a partly filled binding is never returned.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.user.R;

public final class ActivitySetnicknameBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, which is typed as LinearLayout, so a non-LinearLayout root
   * fails in bind, not later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editChangVal;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final SuperTextView textSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind with views already checked for null. txtTitle is the only plain TextView
   * parameter, so the argument order here is less exposed to silent swaps than in larger bindings.
   */
  private ActivitySetnicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChangVal, @NonNull ImageView imgCancel,
      @NonNull SuperTextView textSave, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editChangVal = editChangVal;
    this.imgCancel = imgCancel;
    this.textSave = textSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, and the addView below does the attaching. A call
    // with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setnickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetnicknameBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // With edit_chang_val and txt_title both absent, the first check breaks out, so only
    // edit_chang_val is named in the exception.
    missingId: {
      id = R.id.edit_chang_val;
      EditText editChangVal = ViewBindings.findChildViewById(rootView, id);
      if (editChangVal == null) {
        break missingId;
      }

      // R.id.img_cancel is the same constant that other bindings in this module use. The lookup
      // only searches this rootView's descendants, so a view with that id in another tree is never
      // matched.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.text_save;
      SuperTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element in the layout.
      return new ActivitySetnicknameBinding((LinearLayout) rootView, editChangVal, imgCancel,
          textSave, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
