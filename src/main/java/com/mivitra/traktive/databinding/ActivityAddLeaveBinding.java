/*
 * Binds the views of the activity_add_leave layout to final fields: start and end date text views,
 * a remarks field, an apply button, a progress bar, a heading and an included toolbar. inflate
 * builds the layout, using its parent only for layout params, attaches it when asked and passes
 * the root to bind. bind can also be called on a root inflated elsewhere. All eleven children are
 * required, and bind throws NullPointerException naming the first one it cannot find.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

/**
 * Only bind calls the private constructor, after a non-null check on each view, so every field of
 * an instance refers to a view that was found.
 */
public final class ActivityAddLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btApply;

  @NonNull
  public final LinearLayout dateAlyout;

  @NonNull
  public final EditText etRemarks;

  /**
   * Wraps the included toolbar in its own binding; the toolbar's children are read through this
   * object, not through fields here.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scroll1;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvStartDate;

  private ActivityAddLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomLayoutLayout, @NonNull Button btApply,
      @NonNull LinearLayout dateAlyout, @NonNull EditText etRemarks,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
      @NonNull ScrollView scroll1, @NonNull LinearLayout selectDateLayout, @NonNull TextView tvEndDate,
      @NonNull TextView tvHeading, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btApply = btApply;
    this.dateAlyout = dateAlyout;
    this.etRemarks = etRemarks;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.scroll1 = scroll1;
    this.selectDateLayout = selectDateLayout;
    this.tvEndDate = tvEndDate;
    this.tvHeading = tvHeading;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment, for a caller that places the returned
   * root itself.
   */
  @NonNull
  public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // here would make inflate return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_add_leave, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeaveBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order below, and the first null ends them. Example: if bt_apply is
    // missing, nothing after it is searched, and the message names bt_apply even when tvStartDate
    // is missing too.
    missingId: {
      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.date_alyout;
      LinearLayout dateAlyout = ViewBindings.findChildViewById(rootView, id);
      if (dateAlyout == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, before the remaining lookups run.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new ActivityAddLeaveBinding((ConstraintLayout) rootView, bottomLayoutLayout, btApply,
          dateAlyout, etRemarks, binding_layoutToolbar, progressbar, scroll1, selectDateLayout,
          tvEndDate, tvHeading, tvStartDate);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
