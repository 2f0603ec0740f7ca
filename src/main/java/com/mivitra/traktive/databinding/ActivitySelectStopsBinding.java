/*
 * Binds activity_select_stops: its ProgressBar, RecyclerView, TextView and a toolbar bound through
 * CustomToolbarSaveBtnBinding, the same set of types as ActivitySelectProductBinding. Instances
 * come from inflate or bind; bind checks each child in a fixed order and builds the object only
 * after all lookups succeed.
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

public final class ActivitySelectStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final CustomToolbarSaveBtnBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvNoData;

  private ActivitySelectStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar centerLoader, @NonNull CustomToolbarSaveBtnBinding layoutToolbar,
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
    // Returns the same view bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToParent true the addView below
    // attaches root, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStopsBinding bind(@NonNull View rootView) {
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
      // The toolbar binding is created before recyclerview1 and tvNoData are looked up, so its
      // failure, if any, surfaces first and bypasses the missing-ID message.
      CustomToolbarSaveBtnBinding binding_layoutToolbar = CustomToolbarSaveBtnBinding.bind(layoutToolbar);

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

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySelectStopsBinding((ConstraintLayout) rootView, centerLoader,
          binding_layoutToolbar, recyclerview1, tvNoData);
    }
    // If, say, center_loader is absent, the first break fires with id still R.id.center_loader,
    // and that resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
