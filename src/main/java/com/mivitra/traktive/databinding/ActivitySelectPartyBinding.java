/*
 * Gives activity_select_party's views typed, final handles: a ProgressBar, a RecyclerView, a
 * TextView and a nested toolbar binding. Callers obtain an instance through inflate, which creates
 * the view tree, or through bind on an existing tree; both paths run the same ordered child
 * checks, so construction never succeeds with a child missing.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

public final class ActivitySelectPartyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvNoData;

  private ActivitySelectPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar centerLoader, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerview1, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.centerLoader = centerLoader;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview1 = recyclerview1;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root's layout_
    // attributes are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is left to the addView below, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPartyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // layout_toolbar is bound through CustomToolbarBinding rather than kept as a View; an
      // exception from that call propagates before the list and text lookups.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivitySelectPartyBinding((ConstraintLayout) rootView, centerLoader,
          binding_layoutToolbar, recyclerview1, tvNoData);
    }
    // Only the break statements reach here, so id names the first child not found, e.g. one ending
    // in id/center_loader if the loader is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
