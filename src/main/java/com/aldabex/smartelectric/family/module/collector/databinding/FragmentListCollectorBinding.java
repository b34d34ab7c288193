/*
 * Binds the fragment_list_collector view tree under a FrameLayout root. It gives typed access to a
 * banner image, a RecyclerView, a search field and button, a refresh container, a status view, a
 * collapsing toolbar and a count label. Both inflate overloads lead into bind, which looks up ten
 * ids in a fixed order and throws naming the first one missing. One of those ids, empty_layout, is
 * wrapped in its own EmptyLayoutBinding, so callers reach it through that nested binding rather
 * than through a raw view field here.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListCollectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView boxRecyclerView;

  /**
   * A nested binding rather than a View. It is built from the view that bind found under id
   * empty_layout.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final StatusLayout networkStatusHint;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlSearchText;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCollectorCount;

  private FragmentListCollectorBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView boxRecyclerView, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull ClearEditText etSearch, @NonNull FloatingActionButton fabSearch,
      @NonNull StatusLayout networkStatusHint, @NonNull SwipeRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlSearchText, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCollectorCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.boxRecyclerView = boxRecyclerView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.fabSearch = fabSearch;
    this.networkStatusHint = networkStatusHint;
    this.refreshlayout = refreshlayout;
    this.rlSearchText = rlSearchText;
    this.toolbarLayout = toolbarLayout;
    this.tvCollectorCount = tvCollectorCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout parameters; with attachToRoot false the fragment's
    // root comes back detached unless attachToParent asks for it to be added below.
    View root = inflater.inflate(R.layout.fragment_list_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCollectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.box_recycler_view;
      RecyclerView boxRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (boxRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Fetched as a plain View with no cast, because only the nested binding needs to know its
      // type.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore executes even when a later
      // id turns out to be missing and the whole call throws.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.et_search;
      ClearEditText etSearch = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      // This id is spelled fabSearch in camel case, unlike the snake-case ids around it, so the
      // layout must keep that exact spelling.
      FloatingActionButton fabSearch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.network_status_hint;
      // StatusLayout, like ClearEditText above, is a project widget class; either cast throws
      // ClassCastException if the layout declares its id on another view type.
      StatusLayout networkStatusHint = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusHint == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SwipeRefreshLayout refreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_search_text;
      RelativeLayout rlSearchText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_collector_count;
      TextView tvCollectorCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorCount == null) {
        break missingId;
      }

      // Only the FrameLayout cast of the root is left to fail here. The object keeps
      // binding_emptyLayout, not the raw empty_layout view.
      return new FragmentListCollectorBinding((FrameLayout) rootView, banner, boxRecyclerView,
          binding_emptyLayout, etSearch, fabSearch, networkStatusHint, refreshlayout, rlSearchText,
          toolbarLayout, tvCollectorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
