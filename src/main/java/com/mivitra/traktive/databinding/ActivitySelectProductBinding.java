/*
 * Binds activity_select_product, exposing a ProgressBar, a RecyclerView, a TextView and the
 * toolbar through CustomToolbarSaveBtnBinding. Both inflate forms end in bind, which resolves the
 * four children in order and constructs the instance only when all exist; otherwise it throws,
 * naming the first child it could not find.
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

public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoader;

  /**
   * Typed as CustomToolbarSaveBtnBinding, so code using this binding reaches that class's fields
   * rather than those of CustomToolbarBinding.
   */
  @NonNull
  public final CustomToolbarSaveBtnBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvNoData;

  private ActivitySelectProductBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the inflater ignores the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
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
      // The toolbar view is wrapped by CustomToolbarSaveBtnBinding.bind before recyclerview1 is
      // searched; an exception from that call leaves this method uncaught.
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

      // Requires the root to be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivitySelectProductBinding((ConstraintLayout) rootView, centerLoader,
          binding_layoutToolbar, recyclerview1, tvNoData);
    }
    // id is the ID set just before the failed lookup, e.g. R.id.tvNoData when only that text view
    // is missing, and getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
