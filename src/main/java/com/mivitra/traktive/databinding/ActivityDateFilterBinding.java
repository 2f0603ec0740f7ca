/*
 * Connects the activity_date_filter layout to typed references. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required child by id
 * and builds the object only when all eight are found. The first id it cannot find stops the
 * lookups, and its resource name is reported in a NullPointerException. The toolbar is held as its
 * own nested binding rather than as a raw view. Once built, the object only hands out the views it
 * found and keeps no other state.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Instances come only from bind, since the constructor is private, so every field below is
 * non-null once an object exists.
 */
public final class ActivityDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btClose;

  @NonNull
  public final LinearLayout dateAlyout;

  /**
   * Holds the toolbar's binding, built from the view with id layout_toolbar, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final TextView tvDateHeading;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ActivityDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btApply,
      @NonNull Button btClose, @NonNull LinearLayout dateAlyout,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull LinearLayout selectDateLayout,
      @NonNull TextView tvDateHeading, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btClose = btClose;
    this.dateAlyout = dateAlyout;
    this.layoutToolbar = layoutToolbar;
    this.selectDateLayout = selectDateLayout;
    this.tvDateHeading = tvDateHeading;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent supplies layout params for the root, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // If attachToParent is true, parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.activity_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_close;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.date_alyout;
      LinearLayout dateAlyout = ViewBindings.findChildViewById(rootView, id);
      if (dateAlyout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found; the nested bind works on that view, not on
      // rootView.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.select_date_layout;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_heading;
      TextView tvDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeading == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDateFilterBinding((ConstraintLayout) rootView, btApply, btClose,
          dateAlyout, binding_layoutToolbar, selectDateLayout, tvDateHeading, tvEndDate,
          tvStartDate);
    }
    // The full resource name goes into the message, e.g. "Missing required view with ID:
    // com.mivitra.traktive:id/bt_apply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
