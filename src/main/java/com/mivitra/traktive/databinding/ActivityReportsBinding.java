/*
 * Holds typed references to the views of the activity_reports layout, so callers can skip repeated
 * id lookups. Either inflate overload creates the layout and hands its root to bind. bind finds
 * each required child by id in a fixed order, wraps the included toolbar view in its own
 * CustomToolbarBinding, and only then calls the private constructor. A missing child stops bind at
 * the first gap with a NullPointerException naming that id, so an instance is never built
 * half-filled. The root must be a RelativeLayout, because bind casts it before construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final MaterialButton btSignup;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etOrders;

  /**
   * Holds a nested binding, not a raw view: bind passes the view found at layout_toolbar to
   * CustomToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final LineChart ordersChart;

  @NonNull
  public final ScrollView scroll1;

  @NonNull
  public final TextView tvScroll;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked each
   * looked-up view before this runs.
   */
  private ActivityReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull MaterialButton btSignup,
      @NonNull ProgressBar centerLoader, @NonNull TextView etName, @NonNull TextView etOrders,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull LineChart ordersChart,
      @NonNull ScrollView scroll1, @NonNull TextView tvScroll) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btSignup = btSignup;
    this.centerLoader = centerLoader;
    this.etName = etName;
    this.etOrders = etOrders;
    this.layoutToolbar = layoutToolbar;
    this.ordersChart = ordersChart;
    this.scroll1 = scroll1;
    this.tvScroll = tvScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add, if wanted, happens below. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and lands on the error path; reaching the
    // return means every lookup succeeded. For example, if center_loader is absent, id holds
    // R.id.center_loader at the break, and the exception names that id even though the two earlier
    // views were found.
    missingId: {
      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      MaterialButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_orders;
      TextView etOrders = ViewBindings.findChildViewById(rootView, id);
      if (etOrders == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.ordersChart;
      LineChart ordersChart = ViewBindings.findChildViewById(rootView, id);
      if (ordersChart == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.tvScroll;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root RelativeLayout; any other root type fails
      // here with ClassCastException after all lookups have passed.
      return new ActivityReportsBinding((RelativeLayout) rootView, bottomLayoutLayout, btSignup,
          centerLoader, etName, etOrders, binding_layoutToolbar, ordersChart, scroll1, tvScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
