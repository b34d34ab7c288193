/*
 * Binds the activity_add_collector_logic layout to typed fields, including a ListView and a
 * Toolbar, so screen code can reach its views without repeated findViewById calls. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves ten child ids in a fixed
 * order and returns a binding only when all of them are present. Otherwise it throws, naming the
 * first missing view. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.collector.R;

public final class ActivityAddCollectorLogicBinding implements ViewBinding {
  /**
   * Private so the root is only reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTitleLogic;

  @NonNull
  public final EditText editNameLogic;

  @NonNull
  public final ImageView imgAddLogic;

  @NonNull
  public final ImageView imgCancelLogic;

  @NonNull
  public final ListView listview;

  /**
   * Typed as Toolbar to match the view registered under ll_img_cancel_logic_logic.
   */
  @NonNull
  public final Toolbar llImgCancelLogicLogic;

  @NonNull
  public final LinearLayout llTreeTitleLogic;

  @NonNull
  public final SuperTextView stFinishLogic;

  @NonNull
  public final TextView txtParentTipLogic;

  @NonNull
  public final TextView typeDianxiangLogic;

  private ActivityAddCollectorLogicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTitleLogic, @NonNull EditText editNameLogic,
      @NonNull ImageView imgAddLogic, @NonNull ImageView imgCancelLogic, @NonNull ListView listview,
      @NonNull Toolbar llImgCancelLogicLogic, @NonNull LinearLayout llTreeTitleLogic,
      @NonNull SuperTextView stFinishLogic, @NonNull TextView txtParentTipLogic,
      @NonNull TextView typeDianxiangLogic) {
    this.rootView = rootView;
    this.addTitleLogic = addTitleLogic;
    this.editNameLogic = editNameLogic;
    this.imgAddLogic = imgAddLogic;
    this.imgCancelLogic = imgCancelLogic;
    this.listview = listview;
    this.llImgCancelLogicLogic = llImgCancelLogicLogic;
    this.llTreeTitleLogic = llTreeTitleLogic;
    this.stFinishLogic = stFinishLogic;
    this.txtParentTipLogic = txtParentTipLogic;
    this.typeDianxiangLogic = typeDianxiangLogic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorLogicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root; attaching is done
    // separately with addView, which keeps bind working on the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_add_collector_logic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorLogicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw below.
    missingId: {
      // Each id is stored before its lookup so that after a break it names the view that failed;
      // for example, if listview is absent, the four lookups before it succeed, id holds
      // R.id.listview, and the message names listview.
      id = R.id.add_title_logic;
      TextView addTitleLogic = ViewBindings.findChildViewById(rootView, id);
      if (addTitleLogic == null) {
        break missingId;
      }

      id = R.id.edit_name_logic;
      EditText editNameLogic = ViewBindings.findChildViewById(rootView, id);
      if (editNameLogic == null) {
        break missingId;
      }

      id = R.id.img_add_logic;
      ImageView imgAddLogic = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLogic == null) {
        break missingId;
      }

      id = R.id.img_cancel_logic;
      ImageView imgCancelLogic = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelLogic == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_img_cancel_logic_logic;
      Toolbar llImgCancelLogicLogic = ViewBindings.findChildViewById(rootView, id);
      if (llImgCancelLogicLogic == null) {
        break missingId;
      }

      id = R.id.ll_tree_title_logic;
      LinearLayout llTreeTitleLogic = ViewBindings.findChildViewById(rootView, id);
      if (llTreeTitleLogic == null) {
        break missingId;
      }

      id = R.id.st_finish_logic;
      SuperTextView stFinishLogic = ViewBindings.findChildViewById(rootView, id);
      if (stFinishLogic == null) {
        break missingId;
      }

      id = R.id.txt_parent_tip_logic;
      TextView txtParentTipLogic = ViewBindings.findChildViewById(rootView, id);
      if (txtParentTipLogic == null) {
        break missingId;
      }

      id = R.id.type_dianxiang_logic;
      TextView typeDianxiangLogic = ViewBindings.findChildViewById(rootView, id);
      if (typeDianxiangLogic == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so none of the constructor arguments can
      // be null.
      return new ActivityAddCollectorLogicBinding((ConstraintLayout) rootView, addTitleLogic,
          editNameLogic, imgAddLogic, imgCancelLogic, listview, llImgCancelLogicLogic,
          llTreeTitleLogic, stFinishLogic, txtParentTipLogic, typeDianxiangLogic);
    }
    // Converts the numeric id to its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
