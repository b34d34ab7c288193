/*
 * Gives typed access to the ten named children of the activity_scene_edit layout, whose root is a
 * FrameLayout, including an EditText, a ListView and a nested EmptyLayoutBinding. inflate creates
 * the layout and passes its root to bind. bind resolves each child in field order and builds the
 * nested binding as soon as empty_layout is found. It either returns an instance with every field
 * set or throws naming the first absent id.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySceneEditBinding implements ViewBinding {
  /**
   * The root type is FrameLayout here, unlike the LinearLayout roots of the other scene bindings.
   * getRoot therefore returns FrameLayout, and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addTitleScene;

  @NonNull
  public final ImageView choseimg;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView jinru;

  @NonNull
  public final ListView listview;

  /**
   * A RelativeLayout despite the ll prefix, found by the ll_choseImg id with its mixed-case
   * spelling.
   */
  @NonNull
  public final RelativeLayout llChoseImg;

  @NonNull
  public final SuperTextView stWancheng;

  /**
   * An ImageView despite the txt prefix.
   */
  @NonNull
  public final ImageView txtCancel;

  @NonNull
  public final TextView typeYaokong;

  private ActivitySceneEditBinding(@NonNull FrameLayout rootView, @NonNull TextView addTitleScene,
      @NonNull ImageView choseimg, @NonNull EditText editName,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView jinru, @NonNull ListView listview,
      @NonNull RelativeLayout llChoseImg, @NonNull SuperTextView stWancheng,
      @NonNull ImageView txtCancel, @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.addTitleScene = addTitleScene;
    this.choseimg = choseimg;
    this.editName = editName;
    this.emptyLayout = emptyLayout;
    this.jinru = jinru;
    this.listview = listview;
    this.llChoseImg = llChoseImg;
    this.stWancheng = stWancheng;
    this.txtCancel = txtCancel;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view for bind. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_title_scene;
      TextView addTitleScene = ViewBindings.findChildViewById(rootView, id);
      if (addTitleScene == null) {
        break missingId;
      }

      id = R.id.choseimg;
      ImageView choseimg = ViewBindings.findChildViewById(rootView, id);
      if (choseimg == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View because only EmptyLayoutBinding.bind consumes it. The nested binding
      // is made before jinru and the later lookups run.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.jinru;
      ImageView jinru = ViewBindings.findChildViewById(rootView, id);
      if (jinru == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The id keeps the layout's mixed-case ll_choseImg name, while the field uses camel-case
      // llChoseImg.
      id = R.id.ll_choseImg;
      RelativeLayout llChoseImg = ViewBindings.findChildViewById(rootView, id);
      if (llChoseImg == null) {
        break missingId;
      }

      id = R.id.st_wancheng;
      SuperTextView stWancheng = ViewBindings.findChildViewById(rootView, id);
      if (stWancheng == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      ImageView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. The FrameLayout cast is the final check and
      // throws ClassCastException for any other root type.
      return new ActivitySceneEditBinding((FrameLayout) rootView, addTitleScene, choseimg, editName,
          binding_emptyLayout, jinru, listview, llChoseImg, stWancheng, txtCancel, typeYaokong);
    }
    // id holds the id that failed. For example, it is R.id.edit_name when add_title_scene and
    // choseimg resolved but edit_name did not, so the message names edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
