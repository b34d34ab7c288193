/*
 * Binds the navigation_toolbar layout, whose root is a Toolbar holding a title TextView. bind
 * looks up nav_toolbar_title below the root and, once it is found, casts the root and stores it
 * twice, as rootView and as toolbar. The inflate overloads reach bind through the same path:
 * inflate detached, then optionally attach.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.R;

public final class NavigationToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView navToolbarTitle;

  /**
   * This is the same instance as the root; no separate toolbar view is searched for.
   */
  @NonNull
  public final Toolbar toolbar;

  private NavigationToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView navToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navToolbarTitle = navToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationToolbarBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    // Only the title is looked up, so the thrown message always names nav_toolbar_title. The
    // toolbar comes from the root and cannot be missing once the cast succeeds.
    missingId: {
      id = R.id.nav_toolbar_title;
      TextView navToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarTitle == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new NavigationToolbarBinding((Toolbar) rootView, navToolbarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
