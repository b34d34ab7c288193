/*
 * Binds the item_ele layout: two ImageView and three TextView children of a LinearLayout root,
 * each held as a final public field. inflate builds the tree and passes its root to bind. bind
 * resolves the five children by ID in a fixed order and returns a binding only when every one is
 * found; otherwise it throws, naming the first missing ID. bind also works on a view inflated
 * elsewhere, as long as that view has this structure.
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

public final class ItemEleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgShanchu;

  @NonNull
  public final TextView txtElename;

  @NonNull
  public final TextView txtGonglv;

  @NonNull
  public final TextView txtLinename;

  private ItemEleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgShanchu, @NonNull TextView txtElename, @NonNull TextView txtGonglv,
      @NonNull TextView txtLinename) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgShanchu = imgShanchu;
    this.txtElename = txtElename;
    this.txtGonglv = txtGonglv;
    this.txtLinename = txtLinename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // item's own root. The addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that was just not
    // found.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_shanchu;
      ImageView imgShanchu = ViewBindings.findChildViewById(rootView, id);
      if (imgShanchu == null) {
        break missingId;
      }

      id = R.id.txt_elename;
      TextView txtElename = ViewBindings.findChildViewById(rootView, id);
      if (txtElename == null) {
        break missingId;
      }

      id = R.id.txt_gonglv;
      TextView txtGonglv = ViewBindings.findChildViewById(rootView, id);
      if (txtGonglv == null) {
        break missingId;
      }

      id = R.id.txt_linename;
      TextView txtLinename = ViewBindings.findChildViewById(rootView, id);
      if (txtLinename == null) {
        break missingId;
      }

      return new ItemEleBinding((LinearLayout) rootView, imgLine, imgShanchu, txtElename, txtGonglv,
          txtLinename);
    }
    // For example, a root lacking txt_gonglv passes the first three lookups and breaks with id set
    // to R.id.txt_gonglv, so txt_linename is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
