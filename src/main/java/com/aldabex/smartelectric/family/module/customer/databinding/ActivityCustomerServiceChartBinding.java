/*
 * Holds typed references to the views of the activity_customer_service_chart layout. These include
 * a record button, keyboard and voice toggles, a text field, a message list and an included
 * empty-state layout. Instances come only from bind, reached directly or through the inflate
 * methods, and each public field is set once in the constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops or renames any
 * of these ten views cannot be bound.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.customer.R;
import com.aldabex.smartelectric.family.module.customer.widget.AudioRecorderButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerServiceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecorderButton MainBtnRecord;

  @NonNull
  public final ImageView btnKeyboard;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ClearEditText ceContext;

  /**
   * The binding of the included empty-state layout rather than a plain View, so that layout's own
   * children are reachable through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView listChart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  private ActivityCustomerServiceChartBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecorderButton MainBtnRecord, @NonNull ImageView btnKeyboard,
      @NonNull ImageView btnVoice, @NonNull ClearEditText ceContext,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel,
      @NonNull RecyclerView listChart, @NonNull TextView tvCommit, @NonNull TextView tvContent,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.MainBtnRecord = MainBtnRecord;
    this.btnKeyboard = btnKeyboard;
    this.btnVoice = btnVoice;
    this.ceContext = ceContext;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.listChart = listChart;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflating, so a non-null parent is needed when it is
   * true.
   */
  @NonNull
  public static ActivityCustomerServiceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_service_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Main_btnRecord is looked up first, so it is the id reported when several views are
      // missing.
      id = R.id.Main_btnRecord;
      AudioRecorderButton MainBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (MainBtnRecord == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      ImageView btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.ce_context;
      ClearEditText ceContext = ViewBindings.findChildViewById(rootView, id);
      if (ceContext == null) {
        break missingId;
      }

      // empty_layout is found as a plain View and then wrapped by EmptyLayoutBinding.bind before
      // the remaining lookups continue.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.list_chart;
      RecyclerView listChart = ViewBindings.findChildViewById(rootView, id);
      if (listChart == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomerServiceChartBinding((LinearLayout) rootView, MainBtnRecord,
          btnKeyboard, btnVoice, ceContext, binding_emptyLayout, imgCancel, listChart, tvCommit,
          tvContent, tvTopic);
    }
    // This point is reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
