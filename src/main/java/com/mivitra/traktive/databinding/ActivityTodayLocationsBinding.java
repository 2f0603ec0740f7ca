/*
 * Gives typed access to the views of the day's locations layout: a toolbar, a list of stops, a
 * scroll container and two text views. inflate builds the layout and passes its root to bind. bind
 * finds all five children in order, wraps the toolbar in its own binding and throws on the first
 * missing ID. The private constructor only stores the results.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

@SuppressWarnings("all")
public final class ActivityTodayLocationsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, created by bind from the view found under
   * layout_toolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStartLoc;

  private ActivityTodayLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull RecyclerView rvStops,
      @NonNull ScrollView scroll, @NonNull TextView tvDestination, @NonNull TextView tvStartLoc) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvStops = rvStops;
    this.scroll = scroll;
    this.tvDestination = tvDestination;
    this.tvStartLoc = tvStartLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and any attaching happens by hand below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_today_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayLocationsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Five lookups, toolbar first; the first one that returns null breaks here with id naming that
    // view.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Converted to a binding only after the null check, so CustomToolbarBinding.bind always
      // receives a found view.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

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

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvStartLoc;
      TextView tvStartLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLoc == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast can still fail if the view passed
      // in is not a ConstraintLayout.
      return new ActivityTodayLocationsBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          rvStops, scroll, tvDestination, tvStartLoc);
    }
    // Because tvStartLoc is looked up last, its absence is reported only when the four earlier
    // views are present, as a message ending in id/tvStartLoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
