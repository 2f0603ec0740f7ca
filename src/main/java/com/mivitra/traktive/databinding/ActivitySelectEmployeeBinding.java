/*
 * Binds activity_select_employee to typed fields: a ProgressBar, a RecyclerView, a TextView and a
 * CustomToolbarBinding for the toolbar child. inflate delegates to bind, which searches the
 * children one by one and constructs the instance only after every lookup succeeds, so getRoot()
 * and all fields are non-null.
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

public final class ActivitySelectEmployeeBinding implements ViewBinding {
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

  private ActivitySelectEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar centerLoader, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerview1, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.centerLoader = centerLoader;
    // Holds the nested binding created in bind from the layout_toolbar child, not that child view
    // itself.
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
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_employee, parent, false);
    // The inflater was told not to attach, so this explicit addView is the only attachment; it
    // requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEmployeeBinding bind(@NonNull View rootView) {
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
      // Runs CustomToolbarBinding.bind on the toolbar child before the remaining lookups; if it
      // throws, this method exits without reaching recyclerview1 or tvNoData.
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

      // The cast to ConstraintLayout assumes the layout's root type; another root type throws
      // ClassCastException.
      return new ActivitySelectEmployeeBinding((ConstraintLayout) rootView, centerLoader,
          binding_layoutToolbar, recyclerview1, tvNoData);
    }
    // Since id is updated before each lookup, a missing recyclerview1 produces a message ending in
    // id/recyclerview1 even though earlier children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
