/*
 * Binds the dialog_tip layout, giving typed access to one ImageView and three TextView views under
 * its LinearLayout root. Instances are created only through the static methods: inflate creates
 * the view tree and calls bind, and bind resolves each child by ID before calling the private
 * constructor.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKaifazhong;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView txtTipDesc;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKaifazhong,
      @NonNull TextView tvKnow, @NonNull TextView tvTipTitle, @NonNull TextView txtTipDesc) {
    this.rootView = rootView;
    this.ivKaifazhong = ivKaifazhong;
    this.tvKnow = tvKnow;
    this.tvTipTitle = tvTipTitle;
    this.txtTipDesc = txtTipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    // Attaching here, instead of letting the inflater attach, keeps root as the inflated view
    // rather than parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_kaifazhong;
      // findChildViewById is typed by the assignment, so a view with this ID but another class
      // fails with a ClassCastException rather than returning null.
      ImageView ivKaifazhong = ViewBindings.findChildViewById(rootView, id);
      if (ivKaifazhong == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.txt_tip_desc;
      TextView txtTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTipDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, in the order iv_kaifazhong, tv_know,
      // tv_tip_title, txt_tip_desc.
      return new DialogTipBinding((LinearLayout) rootView, ivKaifazhong, tvKnow, tvTipTitle,
          txtTipDesc);
    }
    // For example, if tv_tip_title is missing, id holds that ID and txt_tip_desc is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
