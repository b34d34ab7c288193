/*
 * Binds the dialog_tip layout and exposes one ImageView and three TextViews found under its
 * LinearLayout root. The no-parent inflate overload forwards null and false to the full overload,
 * which inflates, optionally attaches, then calls bind. bind also works on a tree inflated by
 * other code, as long as it contains all four ids. A missing id raises a NullPointerException
 * instead of returning a partial binding.
 */
package com.aldabex.domain.databinding;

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

import com.aldabex.domain.R;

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
    // Inflating detached and adding the root afterwards gives the same tree as attaching during
    // inflation. It also keeps the returned view the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_kaifazhong;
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

      return new DialogTipBinding((LinearLayout) rootView, ivKaifazhong, tvKnow, tvTipTitle,
          txtTipDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view. For example, it ends in id/tv_know when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
