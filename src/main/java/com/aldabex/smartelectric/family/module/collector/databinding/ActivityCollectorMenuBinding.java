/*
 * Gives typed access to the activity_collector_menu layout: a root LinearLayout and 28 child
 * views, of which 23 are TextViews, four are ImageViews and one is a nested LinearLayout. Callers
 * either inflate the layout, which builds the tree and passes it to bind, or give an existing tree
 * to bind directly. bind resolves the IDs one by one in alphabetical order, and only when all 28
 * are found does it build the binding through the private constructor. Otherwise it stops at the
 * first absent ID and throws a NullPointerException whose message carries that ID's resource name.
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

public final class ActivityCollectorMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Typed as a LinearLayout rather than a plain View, so callers can add children to it or remove
   * them without casting.
   */
  @NonNull
  public final LinearLayout subView;

  @NonNull
  public final TextView txtAnquan;

  @NonNull
  public final TextView txtAnquanSz;

  @NonNull
  public final TextView txtBaobiao;

  @NonNull
  public final TextView txtBoxName;

  @NonNull
  public final TextView txtCha;

  @NonNull
  public final TextView txtDianbiao;

  @NonNull
  public final TextView txtDianlu;

  @NonNull
  public final TextView txtDianqi;

  @NonNull
  public final TextView txtDianxiangSz;

  @NonNull
  public final TextView txtDingshi;

  @NonNull
  public final TextView txtJieneng;

  @NonNull
  public final TextView txtKongzhi;

  @NonNull
  public final TextView txtQuxian;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShareTip;

  @NonNull
  public final TextView txtShishi;

  @NonNull
  public final TextView txtTestAop;

  @NonNull
  public final TextView txtUpgrade;

  @NonNull
  public final TextView txtWifiSet;

  @NonNull
  public final TextView txtXianluWh;

  @NonNull
  public final TextView txtZhuanye;

  @NonNull
  public final TextView typeYaokong;

  /**
   * Private, so bind is the only way to obtain an instance and every field is known to be
   * non-null; each final field is assigned exactly once here.
   */
  private ActivityCollectorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectorName, @NonNull ImageView imgCancel, @NonNull ImageView imgEdit,
      @NonNull ImageView imgRemove, @NonNull ImageView ivOnline, @NonNull LinearLayout subView,
      @NonNull TextView txtAnquan, @NonNull TextView txtAnquanSz, @NonNull TextView txtBaobiao,
      @NonNull TextView txtBoxName, @NonNull TextView txtCha, @NonNull TextView txtDianbiao,
      @NonNull TextView txtDianlu, @NonNull TextView txtDianqi, @NonNull TextView txtDianxiangSz,
      @NonNull TextView txtDingshi, @NonNull TextView txtJieneng, @NonNull TextView txtKongzhi,
      @NonNull TextView txtQuxian, @NonNull TextView txtShare, @NonNull TextView txtShareTip,
      @NonNull TextView txtShishi, @NonNull TextView txtTestAop, @NonNull TextView txtUpgrade,
      @NonNull TextView txtWifiSet, @NonNull TextView txtXianluWh, @NonNull TextView txtZhuanye,
      @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.collectorName = collectorName;
    this.imgCancel = imgCancel;
    this.imgEdit = imgEdit;
    this.imgRemove = imgRemove;
    this.ivOnline = ivOnline;
    this.subView = subView;
    this.txtAnquan = txtAnquan;
    this.txtAnquanSz = txtAnquanSz;
    this.txtBaobiao = txtBaobiao;
    this.txtBoxName = txtBoxName;
    this.txtCha = txtCha;
    this.txtDianbiao = txtDianbiao;
    this.txtDianlu = txtDianlu;
    this.txtDianqi = txtDianqi;
    this.txtDianxiangSz = txtDianxiangSz;
    this.txtDingshi = txtDingshi;
    this.txtJieneng = txtJieneng;
    this.txtKongzhi = txtKongzhi;
    this.txtQuxian = txtQuxian;
    this.txtShare = txtShare;
    this.txtShareTip = txtShareTip;
    this.txtShishi = txtShishi;
    this.txtTestAop = txtTestAop;
    this.txtUpgrade = txtUpgrade;
    this.txtWifiSet = txtWifiSet;
    this.txtXianluWh = txtXianluWh;
    this.txtZhuanye = txtZhuanye;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so attaching it anywhere shows every view
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityCollectorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, and the inflater gets no parent to
    // size its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, because inflating with attach set
    // would return the parent instead of the layout root that bind needs; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collector_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The label lets every lookup share one failure exit: a null result jumps past the return
    // straight to the code that builds the error message from id.
    missingId: {
      id = R.id.collector_name;
      TextView collectorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectorName == null) {
        break missingId;
      }

      // R.id.img_cancel is also used by the auto-link layout, but the search is limited to the
      // tree below rootView, so it finds only this layout's view.
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, so when several views are absent the earliest one is
      // reported; with iv_online and txt_share both gone, the message names iv_online.
      id = R.id.iv_online;
      ImageView ivOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.sub_view;
      // A view found under sub_view that is not a LinearLayout throws ClassCastException here
      // instead of taking the missing-view exit.
      LinearLayout subView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      // The run of txt_ IDs uses the same order as the field declarations; adding a view to the
      // layout means adding a field, a constructor parameter and a lookup here.
      id = R.id.txt_anquan;
      TextView txtAnquan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnquan == null) {
        break missingId;
      }

      id = R.id.txt_anquan_sz;
      TextView txtAnquanSz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnquanSz == null) {
        break missingId;
      }

      id = R.id.txt_baobiao;
      TextView txtBaobiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBaobiao == null) {
        break missingId;
      }

      id = R.id.txt_box_name;
      TextView txtBoxName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBoxName == null) {
        break missingId;
      }

      // findChildViewById returns null when no view below rootView carries the ID, and that null
      // is the only signal this block uses.
      id = R.id.txt_cha;
      TextView txtCha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCha == null) {
        break missingId;
      }

      id = R.id.txt_dianbiao;
      TextView txtDianbiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDianbiao == null) {
        break missingId;
      }

      id = R.id.txt_dianlu;
      TextView txtDianlu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDianlu == null) {
        break missingId;
      }

      id = R.id.txt_dianqi;
      TextView txtDianqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDianqi == null) {
        break missingId;
      }

      id = R.id.txt_dianxiang_sz;
      TextView txtDianxiangSz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDianxiangSz == null) {
        break missingId;
      }

      id = R.id.txt_dingshi;
      TextView txtDingshi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDingshi == null) {
        break missingId;
      }

      id = R.id.txt_jieneng;
      TextView txtJieneng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJieneng == null) {
        break missingId;
      }

      id = R.id.txt_kongzhi;
      TextView txtKongzhi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKongzhi == null) {
        break missingId;
      }

      id = R.id.txt_quxian;
      TextView txtQuxian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuxian == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_share_tip;
      TextView txtShareTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareTip == null) {
        break missingId;
      }

      id = R.id.txt_shishi;
      TextView txtShishi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShishi == null) {
        break missingId;
      }

      // Each lookup searches the tree below rootView again, so binding cost grows with both the
      // number of IDs and the size of the tree.
      id = R.id.txt_test_aop;
      TextView txtTestAop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTestAop == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      TextView txtUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_wifi_set;
      TextView txtWifiSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSet == null) {
        break missingId;
      }

      id = R.id.txt_xianlu_wh;
      TextView txtXianluWh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtXianluWh == null) {
        break missingId;
      }

      id = R.id.txt_zhuanye;
      TextView txtZhuanye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZhuanye == null) {
        break missingId;
      }

      // This is the last of the 28 checks; getting past it guarantees that every local passed to
      // the constructor is non-null.
      id = R.id.type_yaokong;
      TextView typeYaokong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // Arguments are matched by position only, so swapping two views of the same type here would
      // still compile but bind each field to the other's view.
      return new ActivityCollectorMenuBinding((LinearLayout) rootView, collectorName, imgCancel,
          imgEdit, imgRemove, ivOnline, subView, txtAnquan, txtAnquanSz, txtBaobiao, txtBoxName,
          txtCha, txtDianbiao, txtDianlu, txtDianqi, txtDianxiangSz, txtDingshi, txtJieneng,
          txtKongzhi, txtQuxian, txtShare, txtShareTip, txtShishi, txtTestAop, txtUpgrade,
          txtWifiSet, txtXianluWh, txtZhuanye, typeYaokong);
    }
    // id still holds whichever ID failed last, so with only txt_upgrade absent, getResourceName
    // returns its "package:id/txt_upgrade" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
