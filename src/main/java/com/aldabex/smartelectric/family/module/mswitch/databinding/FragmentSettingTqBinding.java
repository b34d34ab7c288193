/*
 * Wraps one inflated settings layout whose root is a FrameLayout, keeping direct references to one
 * LinearLayout, nine indexed LinearLayout rows and nine indexed ImageViews. Callers can inflate
 * the layout through either inflate overload, and both finish in bind, or they can pass an already
 * inflated root straight to bind. bind resolves every child once, in a fixed order, and either
 * builds the object or throws naming an absent ID. So a returned binding never holds a null view,
 * and its final fields keep the same references for its whole life.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
@SuppressWarnings("all")
public final class FragmentSettingTqBinding implements ViewBinding {
  /**
   * bind casts the supplied view to FrameLayout only after every child lookup has succeeded, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTouqie;

  /**
   * Rows tqItem0 to tqItem8 share their index suffix with tqivItem0 to tqivItem8, and bind looks
   * up all nine rows before any of the ImageViews.
   */
  @NonNull
  public final LinearLayout tqItem0;

  @NonNull
  public final LinearLayout tqItem1;

  @NonNull
  public final LinearLayout tqItem2;

  @NonNull
  public final LinearLayout tqItem3;

  @NonNull
  public final LinearLayout tqItem4;

  @NonNull
  public final LinearLayout tqItem5;

  @NonNull
  public final LinearLayout tqItem6;

  @NonNull
  public final LinearLayout tqItem7;

  @NonNull
  public final LinearLayout tqItem8;

  @NonNull
  public final ImageView tqivItem0;

  @NonNull
  public final ImageView tqivItem1;

  @NonNull
  public final ImageView tqivItem2;

  @NonNull
  public final ImageView tqivItem3;

  @NonNull
  public final ImageView tqivItem4;

  @NonNull
  public final ImageView tqivItem5;

  @NonNull
  public final ImageView tqivItem6;

  @NonNull
  public final ImageView tqivItem7;

  @NonNull
  public final ImageView tqivItem8;

  /**
   * Private, so bind is the only way to build an instance, and bind passes in only non-null views
   * found under the same root.
   */
  private FragmentSettingTqBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTouqie,
      @NonNull LinearLayout tqItem0, @NonNull LinearLayout tqItem1, @NonNull LinearLayout tqItem2,
      @NonNull LinearLayout tqItem3, @NonNull LinearLayout tqItem4, @NonNull LinearLayout tqItem5,
      @NonNull LinearLayout tqItem6, @NonNull LinearLayout tqItem7, @NonNull LinearLayout tqItem8,
      @NonNull ImageView tqivItem0, @NonNull ImageView tqivItem1, @NonNull ImageView tqivItem2,
      @NonNull ImageView tqivItem3, @NonNull ImageView tqivItem4, @NonNull ImageView tqivItem5,
      @NonNull ImageView tqivItem6, @NonNull ImageView tqivItem7, @NonNull ImageView tqivItem8) {
    this.rootView = rootView;
    this.llTouqie = llTouqie;
    this.tqItem0 = tqItem0;
    this.tqItem1 = tqItem1;
    this.tqItem2 = tqItem2;
    this.tqItem3 = tqItem3;
    this.tqItem4 = tqItem4;
    this.tqItem5 = tqItem5;
    this.tqItem6 = tqItem6;
    this.tqItem7 = tqItem7;
    this.tqItem8 = tqItem8;
    this.tqivItem0 = tqivItem0;
    this.tqivItem1 = tqivItem1;
    this.tqivItem2 = tqivItem2;
    this.tqivItem3 = tqivItem3;
    this.tqivItem4 = tqivItem4;
    this.tqivItem5 = tqivItem5;
    this.tqivItem6 = tqivItem6;
    this.tqivItem7 = tqivItem7;
    this.tqivItem8 = tqivItem8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingTqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's LayoutParams from it; attachToRoot
    // is always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_tq, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException; the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Assigning id before each search is what lets the break carry the right value out; moving an
    // assignment after its lookup would report the previous view's ID instead.
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if every tq_item
      // row exists but tqiv_item3 and tqiv_item7 are both missing, the search stops at tqiv_item3
      // and tqiv_item7 is never checked.
      id = R.id.ll_touqie;
      LinearLayout llTouqie = ViewBindings.findChildViewById(rootView, id);
      if (llTouqie == null) {
        break missingId;
      }

      id = R.id.tq_item0;
      LinearLayout tqItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem0 == null) {
        break missingId;
      }

      id = R.id.tq_item1;
      LinearLayout tqItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem1 == null) {
        break missingId;
      }

      id = R.id.tq_item2;
      LinearLayout tqItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem2 == null) {
        break missingId;
      }

      id = R.id.tq_item3;
      LinearLayout tqItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem3 == null) {
        break missingId;
      }

      id = R.id.tq_item4;
      LinearLayout tqItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem4 == null) {
        break missingId;
      }

      id = R.id.tq_item5;
      LinearLayout tqItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem5 == null) {
        break missingId;
      }

      id = R.id.tq_item6;
      LinearLayout tqItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem6 == null) {
        break missingId;
      }

      id = R.id.tq_item7;
      LinearLayout tqItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem7 == null) {
        break missingId;
      }

      id = R.id.tq_item8;
      LinearLayout tqItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tqItem8 == null) {
        break missingId;
      }

      id = R.id.tqiv_item0;
      ImageView tqivItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem0 == null) {
        break missingId;
      }

      id = R.id.tqiv_item1;
      ImageView tqivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem1 == null) {
        break missingId;
      }

      id = R.id.tqiv_item2;
      ImageView tqivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem2 == null) {
        break missingId;
      }

      id = R.id.tqiv_item3;
      ImageView tqivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem3 == null) {
        break missingId;
      }

      id = R.id.tqiv_item4;
      ImageView tqivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem4 == null) {
        break missingId;
      }

      id = R.id.tqiv_item5;
      ImageView tqivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem5 == null) {
        break missingId;
      }

      id = R.id.tqiv_item6;
      ImageView tqivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem6 == null) {
        break missingId;
      }

      id = R.id.tqiv_item7;
      ImageView tqivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem7 == null) {
        break missingId;
      }

      id = R.id.tqiv_item8;
      ImageView tqivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tqivItem8 == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned non-null; a view of the wrong type
      // under a found ID fails earlier, at its typed assignment, with ClassCastException.
      return new FragmentSettingTqBinding((FrameLayout) rootView, llTouqie, tqItem0, tqItem1,
          tqItem2, tqItem3, tqItem4, tqItem5, tqItem6, tqItem7, tqItem8, tqivItem0, tqivItem1,
          tqivItem2, tqivItem3, tqivItem4, tqivItem5, tqivItem6, tqivItem7, tqivItem8);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the exception
    // text shows a readable ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
