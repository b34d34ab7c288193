/*
 * Binds a LinearLayout root and eight descendants from R.layout.dialog_input_2: one SuperTextView,
 * one ImageView, two EditText fields and four TextView fields. inflate builds the tree and passes
 * the root to bind. bind resolves the ids in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class DialogInput2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnWancheng;

  @NonNull
  public final ImageView choseCancel;

  /**
   * editValue1 and editValue2 share a type and a constructor position pattern. Only their order in
   * the call keeps them from being swapped.
   */
  @NonNull
  public final EditText editValue1;

  @NonNull
  public final EditText editValue2;

  /**
   * The four TextView fields, tvLabel1, tvLabel2, tvTitle and txtResetPhone, are told apart solely
   * by constructor position.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtResetPhone;

  /**
   * Reached only from bind. Arguments are positional, so swapping two TextView or the two EditText
   * arguments would compile and silently mismatch fields and views.
   */
  private DialogInput2Binding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnWancheng,
      @NonNull ImageView choseCancel, @NonNull EditText editValue1, @NonNull EditText editValue2,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvTitle,
      @NonNull TextView txtResetPhone) {
    this.rootView = rootView;
    this.btnWancheng = btnWancheng;
    this.choseCancel = choseCancel;
    this.editValue1 = editValue1;
    this.editValue2 = editValue2;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvTitle = tvTitle;
    this.txtResetPhone = txtResetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInput2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root. Attaching happens below via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInput2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block lands on the exception, with id left at the last lookup tried.
    missingId: {
      // R.id.btn_wancheng and R.id.chose_cancel are the same constants that DialogRoleBinding
      // uses. Each binding searches only its own root, so the two trees do not interfere.
      id = R.id.btn_wancheng;
      SuperTextView btnWancheng = ViewBindings.findChildViewById(rootView, id);
      if (btnWancheng == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.edit_value1;
      // The generic lookup is cast to EditText here, so a view of an unrelated class at
      // edit_value1 throws ClassCastException instead of the missing-view exception.
      EditText editValue1 = ViewBindings.findChildViewById(rootView, id);
      if (editValue1 == null) {
        break missingId;
      }

      id = R.id.edit_value2;
      EditText editValue2 = ViewBindings.findChildViewById(rootView, id);
      if (editValue2 == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_reset_phone;
      TextView txtResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogInput2Binding((LinearLayout) rootView, btnWancheng, choseCancel, editValue1,
          editValue2, tvLabel1, tvLabel2, tvTitle, txtResetPhone);
    }
    // If edit_value2 and tv_title are both absent, edit_value2 is checked first, so the message
    // names only edit_value2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
