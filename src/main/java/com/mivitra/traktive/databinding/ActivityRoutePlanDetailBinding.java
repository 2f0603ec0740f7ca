/*
 * Binds the activity_route_plan_detail layout, whose RelativeLayout root holds a ScrollView, a
 * RecyclerView, a ProgressBar, six TextViews and an included toolbar. inflate creates the layout
 * and passes its root to bind. bind checks ten ids in a fixed order, starting with the toolbar,
 * which it wraps in a CustomToolbarBinding, and calls the private constructor only when every id
 * is found. The first missing id ends the lookup with a NullPointerException that names it, so a
 * returned binding has no null view fields.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

public final class ActivityRoutePlanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the view at layout_toolbar; toolbar children are reached through
   * it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartLoc;

  @NonNull
  public final TextView tvStatus;

  /**
   * Eleven parameters, six of them TextView, so the call in bind must keep the exact order;
   * swapping two TextViews would compile but bind the wrong views to the fields.
   */
  private ActivityRoutePlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvStops, @NonNull ScrollView scroll, @NonNull TextView tvDate,
      @NonNull TextView tvDestination, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvStartLoc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.rvStops = rvStops;
    this.scroll = scroll;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStartLoc = tvStartLoc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; the view is added to it below when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_route_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The toolbar is checked first in this file, so a layout lacking it reports layout_toolbar
    // even if other views are also absent. As another example, if tvDistance is missing, id holds
    // R.id.tvDistance when the break fires.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The field is tvName but the id is tv_name; a rename in the layout must be matched here or
      // this lookup stops resolving.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartLoc;
      TextView tvStartLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLoc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; any other type throws
      // ClassCastException after all ten lookups pass.
      return new ActivityRoutePlanDetailBinding((RelativeLayout) rootView, binding_layoutToolbar,
          progressbar, rvStops, scroll, tvDate, tvDestination, tvDistance, tvName, tvStartLoc,
          tvStatus);
    }
    // The name comes back in "package:type/entry" form, for example
    // "com.mivitra.traktive:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the resolved id name, so a layout that lacks a
    // required view fails at bind time rather than at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
