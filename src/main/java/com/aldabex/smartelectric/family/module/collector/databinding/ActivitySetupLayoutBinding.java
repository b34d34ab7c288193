/*
 * Holds typed references to the children of the activity_setup_layout view tree, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * checks every expected id in a fixed order. Only when all of them are present does it build an
 * instance, and that instance's fields never change afterwards; otherwise it throws and no
 * instance exists. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there,
 * and each one refers to a view inside the tree returned by getRoot.
 */
public final class ActivitySetupLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every public field refers to a view found beneath it, not to this
   * root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view whose id matches its name, for example imgCancel from img_cancel and
   * textHeartbeatFreq from text_heartbeatFreq. The fields are declared in the same order in which
   * bind looks them up.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivTipsBtl;

  @NonNull
  public final ImageView ivTipsCjfz;

  @NonNull
  public final ImageView ivTipsCjpl;

  @NonNull
  public final ImageView ivTipsGzmpl;

  @NonNull
  public final ImageView ivTipsReboot;

  @NonNull
  public final ImageView ivTipsXtjg;

  /**
   * These seven fields are containers rather than images or text. bind casts each one to
   * LinearLayout, so changing the view type behind one of these ids in the layout makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout reSetReboot;

  @NonNull
  public final LinearLayout reSetbotelv;

  @NonNull
  public final LinearLayout reSetcaiji;

  @NonNull
  public final LinearLayout reSetgaojin;

  @NonNull
  public final LinearLayout reSetguzhangma;

  @NonNull
  public final LinearLayout reSetname;

  @NonNull
  public final LinearLayout reSetxintiao;

  /**
   * These eleven text fields run from textBaud through tvTitle. textReboot and tvReboot are
   * separate views with the distinct ids text_reboot and tv_reboot, so setting text on one does
   * not touch the other.
   */
  @NonNull
  public final TextView textBaud;

  @NonNull
  public final TextView textCollectId;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textFaultFreq;

  @NonNull
  public final TextView textFreq;

  @NonNull
  public final TextView textHeartbeatFreq;

  @NonNull
  public final TextView textRange;

  @NonNull
  public final TextView textReboot;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument unchanged and checks nothing itself; the non-null arguments depend on
   * bind having rejected every missing view before it gets here.
   */
  private ActivitySetupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView ivTipsBtl, @NonNull ImageView ivTipsCjfz, @NonNull ImageView ivTipsCjpl,
      @NonNull ImageView ivTipsGzmpl, @NonNull ImageView ivTipsReboot, @NonNull ImageView ivTipsXtjg,
      @NonNull LinearLayout reSetReboot, @NonNull LinearLayout reSetbotelv,
      @NonNull LinearLayout reSetcaiji, @NonNull LinearLayout reSetgaojin,
      @NonNull LinearLayout reSetguzhangma, @NonNull LinearLayout reSetname,
      @NonNull LinearLayout reSetxintiao, @NonNull TextView textBaud, @NonNull TextView textCollectId,
      @NonNull TextView textDeviceName, @NonNull TextView textFaultFreq, @NonNull TextView textFreq,
      @NonNull TextView textHeartbeatFreq, @NonNull TextView textRange, @NonNull TextView textReboot,
      @NonNull TextView tvReboot, @NonNull TextView tvRestore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.ivTipsBtl = ivTipsBtl;
    this.ivTipsCjfz = ivTipsCjfz;
    this.ivTipsCjpl = ivTipsCjpl;
    this.ivTipsGzmpl = ivTipsGzmpl;
    this.ivTipsReboot = ivTipsReboot;
    this.ivTipsXtjg = ivTipsXtjg;
    this.reSetReboot = reSetReboot;
    this.reSetbotelv = reSetbotelv;
    this.reSetcaiji = reSetcaiji;
    this.reSetgaojin = reSetgaojin;
    this.reSetguzhangma = reSetguzhangma;
    this.reSetname = reSetname;
    this.reSetxintiao = reSetxintiao;
    this.textBaud = textBaud;
    this.textCollectId = textCollectId;
    this.textDeviceName = textDeviceName;
    this.textFaultFreq = textFaultFreq;
    this.textFreq = textFreq;
    this.textHeartbeatFreq = textHeartbeatFreq;
    this.textRange = textRange;
    this.textReboot = textReboot;
    this.tvReboot = tvReboot;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent-derived layout parameters and is
    // left detached until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // attachToRoot stays false so that inflate returns the new root instead of the parent, because
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_setup_layout, parent, false);
    // Attaching happens by hand afterwards, which means parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labelled block replaces nested ifs here. Each failed lookup breaks out past the return,
    // and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.img_cancel;
      // The lookup searches only views beneath rootView. If the id sits on a view of another type,
      // the cast throws ClassCastException rather than the missing-view error.
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_tips_btl;
      ImageView ivTipsBtl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBtl == null) {
        break missingId;
      }

      id = R.id.iv_tips_cjfz;
      ImageView ivTipsCjfz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsCjfz == null) {
        break missingId;
      }

      id = R.id.iv_tips_cjpl;
      ImageView ivTipsCjpl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsCjpl == null) {
        break missingId;
      }

      id = R.id.iv_tips_gzmpl;
      ImageView ivTipsGzmpl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsGzmpl == null) {
        break missingId;
      }

      id = R.id.iv_tips_reboot;
      ImageView ivTipsReboot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsReboot == null) {
        break missingId;
      }

      id = R.id.iv_tips_xtjg;
      ImageView ivTipsXtjg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipsXtjg == null) {
        break missingId;
      }

      id = R.id.re_set_reboot;
      LinearLayout reSetReboot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetReboot == null) {
        break missingId;
      }

      id = R.id.re_setbotelv;
      LinearLayout reSetbotelv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetbotelv == null) {
        break missingId;
      }

      id = R.id.re_setcaiji;
      LinearLayout reSetcaiji = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetcaiji == null) {
        break missingId;
      }

      id = R.id.re_setgaojin;
      LinearLayout reSetgaojin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetgaojin == null) {
        break missingId;
      }

      id = R.id.re_setguzhangma;
      LinearLayout reSetguzhangma = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetguzhangma == null) {
        break missingId;
      }

      id = R.id.re_setname;
      LinearLayout reSetname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetname == null) {
        break missingId;
      }

      id = R.id.re_setxintiao;
      LinearLayout reSetxintiao = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSetxintiao == null) {
        break missingId;
      }

      // Example: if the layout lacks text_baud, the fourteen lookups before it succeed, id is left
      // as R.id.text_baud, and the thrown message names that resource.
      id = R.id.text_baud;
      TextView textBaud = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBaud == null) {
        break missingId;
      }

      id = R.id.text_collect_id;
      TextView textCollectId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectId == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_fault_freq;
      TextView textFaultFreq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFaultFreq == null) {
        break missingId;
      }

      id = R.id.text_freq;
      TextView textFreq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFreq == null) {
        break missingId;
      }

      id = R.id.text_heartbeatFreq;
      TextView textHeartbeatFreq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeartbeatFreq == null) {
        break missingId;
      }

      id = R.id.text_range;
      TextView textRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRange == null) {
        break missingId;
      }

      id = R.id.text_reboot;
      TextView textReboot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReboot == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      TextView tvReboot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 25 child lookups have succeeded. This cast also fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySetupLayoutBinding((LinearLayout) rootView, imgCancel, ivTipsBtl,
          ivTipsCjfz, ivTipsCjpl, ivTipsGzmpl, ivTipsReboot, ivTipsXtjg, reSetReboot, reSetbotelv,
          reSetcaiji, reSetgaojin, reSetguzhangma, reSetname, reSetxintiao, textBaud, textCollectId,
          textDeviceName, textFaultFreq, textFreq, textHeartbeatFreq, textRange, textReboot,
          tvReboot, tvRestore, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
