/*
 * Binds the activity_route_plans layout: a ProgressBar, a RecyclerView, a TextView, two
 * LinearLayouts and a toolbar wrapped in CustomToolbarFilterBinding. inflate builds the tree and
 * delegates to bind, which finds the six children in a fixed order and calls the private
 * constructor only when all are present; the first absent one ends the lookup with an exception.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

public final class ActivityRoutePlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final CustomToolbarFilterBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvCreate;

  /**
   * Typed as a LinearLayout, unlike the TextView of the same name in the other bindings; bind
   * assigns the R.id.tvNoData view to this type, so a layout declaring another view class there
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNoData;

  private ActivityRoutePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ProgressBar centerLoader,
      @NonNull CustomToolbarFilterBinding layoutToolbar, @NonNull RecyclerView recyclerview1,
      @NonNull TextView tvCreate, @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.centerLoader = centerLoader;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview1 = recyclerview1;
    this.tvCreate = tvCreate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the following addView does it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_route_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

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
      // The filter variant of the toolbar binding is used here, so layoutToolbar exposes
      // CustomToolbarFilterBinding's fields rather than CustomToolbarBinding's.
      CustomToolbarFilterBinding binding_layoutToolbar = CustomToolbarFilterBinding.bind(layoutToolbar);

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      LinearLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityRoutePlansBinding((ConstraintLayout) rootView, addLayout, centerLoader,
          binding_layoutToolbar, recyclerview1, tvCreate, tvNoData);
    }
    // id keeps the value set just before the failed lookup, e.g. R.id.tvCreate when only tvCreate
    // is absent, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
