/*
 * Gives typed access to the views of the visit details layout: a bottom card, a toolbar, a
 * progress bar and five text views. inflate builds the layout and passes its root to bind. bind
 * looks up all eight children in a fixed order, wraps the toolbar in its own binding and throws on
 * the first missing ID. The constructor only stores the results.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

@SuppressWarnings("all")
public final class ActivityVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView found under bottom_layoutLayout; like every field, it is set once by the
   * constructor and never reassigned.
   */
  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has found every view, which keeps each field
   * non-null.
   */
  private ActivityVisitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ProgressBar progressbar, @NonNull TextView tvDate, @NonNull TextView tvEmpName,
      @NonNull TextView tvName, @NonNull TextView tvRemarks, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.tvDate = tvDate;
    this.tvEmpName = tvEmpName;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent only shapes the root's layout params, and attaching
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Eight lookups in this order; a null result breaks out with id set to the ID that failed, so
    // later views are not checked.
    missingId: {
      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar becomes its own binding only after it has been found.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpName;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      // The field name differs from the resource ID, so a failure here is reported as tv_name, not
      // tvName; search for tv_name in the layout when tracing it.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even after all lookups
      // succeed.
      return new ActivityVisitDetailsBinding((ConstraintLayout) rootView, bottomLayoutLayout,
          binding_layoutToolbar, progressbar, tvDate, tvEmpName, tvName, tvRemarks, tvStatus);
    }
    // For example, if tvRemarks is missing but the five views before it exist, id is
    // R.id.tvRemarks and the message ends in id/tvRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
