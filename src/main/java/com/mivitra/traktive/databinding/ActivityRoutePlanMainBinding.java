/*
 * Wraps the activity_route_plan_main layout so callers reach its three MaterialCardView fields,
 * three TextView fields and nested toolbar binding through typed references. Both inflate
 * overloads end in bind, which resolves every child in a fixed order and only then calls the
 * private constructor, so an instance never holds a null field.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

public final class ActivityRoutePlanMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnRoutePlan;

  @NonNull
  public final MaterialCardView btnTodayPlans;

  @NonNull
  public final MaterialCardView btnVisits;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  private ActivityRoutePlanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnRoutePlan, @NonNull MaterialCardView btnTodayPlans,
      @NonNull MaterialCardView btnVisits, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.btnRoutePlan = btnRoutePlan;
    this.btnTodayPlans = btnTodayPlans;
    this.btnVisits = btnVisits;
    this.layoutToolbar = layoutToolbar;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the XML
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the parent only shapes
    // layout parameters and the addView below does the attaching; attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_route_plan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlanMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnRoutePlan;
      MaterialCardView btnRoutePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnRoutePlan == null) {
        break missingId;
      }

      id = R.id.btnTodayPlans;
      MaterialCardView btnTodayPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayPlans == null) {
        break missingId;
      }

      id = R.id.btnVisits;
      MaterialCardView btnVisits = ViewBindings.findChildViewById(rootView, id);
      if (btnVisits == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding here; anything CustomToolbarBinding.bind
      // throws leaves this method at once, before t1 to t3 are searched.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root raises
      // ClassCastException rather than the missing-ID error.
      return new ActivityRoutePlanMainBinding((ConstraintLayout) rootView, btnRoutePlan,
          btnTodayPlans, btnVisits, binding_layoutToolbar, t1, t2, t3);
    }
    // id still holds the last ID tried, so if btnVisits is absent the message ends with its
    // resource name in package:type/entry form, ending in id/btnVisits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
