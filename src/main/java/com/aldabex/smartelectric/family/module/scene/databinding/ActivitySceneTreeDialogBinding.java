/*
 * Holds typed references to the views of the activity_scene_tree_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * seven required children in a fixed order, then either returns an instance with every field set
 * or throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once by the private constructor, so an instance never changes after bind returns.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySceneTreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choseCancel;

  /**
   * The included empty layout is held as its own binding, so its children are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llChoseTip;

  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final ListView lvCommonScene;

  @NonNull
  public final SuperTextView stWancheng;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private ActivitySceneTreeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choseCancel, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llChoseTip, @NonNull Toolbar llImgCancel,
      @NonNull ListView lvCommonScene, @NonNull SuperTextView stWancheng) {
    this.rootView = rootView;
    this.choseCancel = choseCancel;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.llChoseTip = llChoseTip;
    this.llImgCancel = llImgCancel;
    this.lvCommonScene = lvCommonScene;
    this.stWancheng = stWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done below so the returned view is the root itself; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_scene_tree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneTreeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block before the constructor, so the lookups after it are
    // skipped.
    missingId: {
      id = R.id.chose_cancel;
      ImageView choseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_chose_tip;
      LinearLayout llChoseTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChoseTip == null) {
        break missingId;
      }

      id = R.id.ll_img_cancel;
      Toolbar llImgCancel = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (llImgCancel == null) {
        break missingId;
      }

      id = R.id.lv_common_scene;
      ListView lvCommonScene = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvCommonScene == null) {
        break missingId;
      }

      id = R.id.st_wancheng;
      SuperTextView stWancheng = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stWancheng == null) {
        break missingId;
      }

      return new ActivitySceneTreeDialogBinding((LinearLayout) rootView, choseCancel,
          binding_emptyLayout, imgCancel, llChoseTip, llImgCancel, lvCommonScene, stWancheng);
    }
    // Example: if chose_cancel and empty_layout are found but img_cancel is not, id is
    // R.id.img_cancel here and the message ends with its full resource name, in the form
    // package:id/img_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
