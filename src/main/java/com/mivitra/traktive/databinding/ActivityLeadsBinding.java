/*
 * Gives typed access to the views of the activity_leads layout so callers need no id lookups of
 * their own. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind directly with a view already inflated from that layout. bind resolves six
 * required children by id and wraps the included toolbar in its own binding. It fails at the first
 * id it cannot find, so a returned object always has every field non-null, and its references
 * never change afterwards.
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

@SuppressWarnings("ALL")
public final class ActivityLeadsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ProgressBar centerLoader;

  /**
   * Holds the binding of the included toolbar rather than a view; bind builds it from the child
   * with id layout_toolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvCreateParties;

  @NonNull
  public final LinearLayout tvNoData;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityLeadsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull ProgressBar centerLoader, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerview1, @NonNull TextView tvCreateParties,
      @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.centerLoader = centerLoader;
    this.layoutToolbar = layoutToolbar;
    this.recyclerview1 = recyclerview1;
    this.tvCreateParties = tvCreateParties;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and the caller must attach it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; attaching
    // is left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message then names.
    int id;
    missingId: {
      id = R.id.add_layout;
      // Lookups run in a fixed order and stop at the first null, so if several views are missing
      // only the first in this order is reported.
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
      // The toolbar child is found as a plain View and then bound by its own binding class, which
      // resolves the toolbar's inner views.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tvCreateParties;
      TextView tvCreateParties = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateParties == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      LinearLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type gives a
      // ClassCastException here instead of the missing-view error.
      return new ActivityLeadsBinding((ConstraintLayout) rootView, addLayout, centerLoader,
          binding_layoutToolbar, recyclerview1, tvCreateParties, tvNoData);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
