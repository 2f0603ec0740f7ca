/*
 * Gives typed access to the views of the activity_leave_detail layout: an edit button, a logo, a
 * progress bar, a scroll view, and five text input layouts with five text input edit texts, plus
 * the included toolbar. inflate builds the layout and passes its root to bind, or callers use bind
 * on a view they already inflated from that layout. bind looks up fifteen child ids in a fixed
 * order and stops at the first that is missing, throwing with that id's resource name. Only when
 * all are found does it call the private constructor, so every public field of a returned object
 * is non-null and never reassigned.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

@SuppressWarnings("ALL")
public final class ActivityLeaveDetailBinding implements ViewBinding {
  /**
   * The layout's root, typed as a RelativeLayout; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final TextInputLayout endDateTil;

  /**
   * Holds the binding of the included toolbar, not the toolbar view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputLayout startDateTil;

  @NonNull
  public final TextInputLayout statusTil;

  @NonNull
  public final TextInputEditText tvEndDate;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextInputEditText tvRemarks;

  @NonNull
  public final TextInputEditText tvStartDate;

  @NonNull
  public final TextInputEditText tvleaveStatus;

  /**
   * Private, so objects are built only inside bind, after each of the fifteen lookups has
   * succeeded.
   */
  private ActivityLeaveDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btEdit,
      @NonNull TextInputLayout endDateTil, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ImageView logo, @NonNull TextInputLayout nameTil,
      @NonNull ProgressBar progressbar, @NonNull TextInputLayout remarksTil,
      @NonNull ScrollView scroll, @NonNull TextInputLayout startDateTil,
      @NonNull TextInputLayout statusTil, @NonNull TextInputEditText tvEndDate,
      @NonNull TextInputEditText tvName, @NonNull TextInputEditText tvRemarks,
      @NonNull TextInputEditText tvStartDate, @NonNull TextInputEditText tvleaveStatus) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.endDateTil = endDateTil;
    this.layoutToolbar = layoutToolbar;
    this.logo = logo;
    this.nameTil = nameTil;
    this.progressbar = progressbar;
    this.remarksTil = remarksTil;
    this.scroll = scroll;
    this.startDateTil = startDateTil;
    this.statusTil = statusTil;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStartDate = tvStartDate;
    this.tvleaveStatus = tvleaveStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type of ViewBinding.getRoot so callers get the RelativeLayout without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root in a
    // hierarchy, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view is attached, if at all, by the explicit
    // addView below. A non-null parent still lets the inflater build matching layout params.
    // Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that when a lookup breaks out, it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.btEdit;
      // Each step sets id first and then looks it up among rootView's children, so the value left
      // in id after a break always matches the view that was missing.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.endDate_til;
      TextInputLayout endDateTil = ViewBindings.findChildViewById(rootView, id);
      if (endDateTil == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view is only found here; CustomToolbarBinding.bind then binds the views inside
      // it, and the result is what the field stores.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remarks_til;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.startDate_til;
      TextInputLayout startDateTil = ViewBindings.findChildViewById(rootView, id);
      if (startDateTil == null) {
        break missingId;
      }

      id = R.id.status_til;
      TextInputLayout statusTil = ViewBindings.findChildViewById(rootView, id);
      if (statusTil == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextInputEditText tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextInputEditText tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextInputEditText tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvleaveStatus;
      TextInputEditText tvleaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvleaveStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a layout with another root type
      // would fail here with a ClassCastException instead of the missing-view error.
      return new ActivityLeaveDetailBinding((RelativeLayout) rootView, btEdit, endDateTil,
          binding_layoutToolbar, logo, nameTil, progressbar, remarksTil, scroll, startDateTil,
          statusTil, tvEndDate, tvName, tvRemarks, tvStartDate, tvleaveStatus);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable resource
    // name for the exception message, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
