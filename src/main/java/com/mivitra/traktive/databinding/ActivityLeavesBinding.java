/*
 * Gives typed access to the views of the activity_leaves layout: an add area, a progress bar, a
 * recycler view, a no-data container and an included filter toolbar. inflate builds the layout and
 * sends its root to bind, which can also be called on a view already inflated from that layout.
 * bind finds each child by id in a fixed order and throws at the first missing one. A returned
 * object therefore has all fields non-null, and they never change.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

@SuppressWarnings("ALL")
public final class ActivityLeavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * Unlike the plain toolbar used by the other screens, this holds a CustomToolbarFilterBinding,
   * built in bind from the child with id layout_toolbar.
   */
  @NonNull
  public final CustomToolbarFilterBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final LinearLayout tvNoData;

  /**
   * Private, so the only way to get an instance is bind, after all lookups have succeeded.
   */
  private ActivityLeavesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull CustomToolbarFilterBinding layoutToolbar, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview1, @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.recyclerview1 = recyclerview1;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below; a non-null
    // parent still supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeavesBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so its last value survives a break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view found by id is handed to the filter toolbar binding, which binds its
      // inner views.
      CustomToolbarFilterBinding binding_layoutToolbar = CustomToolbarFilterBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      LinearLayout tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException.
      return new ActivityLeavesBinding((ConstraintLayout) rootView, addLayout,
          binding_layoutToolbar, progressbar, recyclerview1, tvNoData);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
