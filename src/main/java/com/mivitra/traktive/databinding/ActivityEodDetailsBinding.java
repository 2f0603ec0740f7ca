/*
 * Binds the activity_eod_details layout: an edit button, a progress bar, a scroll view and three
 * TextViews. inflate hands the new tree to bind, which looks up the six IDs in declaration order.
 * It throws a NullPointerException naming the first absent one, so a returned binding has every
 * field set.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of the end-of-day detail screen.
 */
@SuppressWarnings("ALL")
public final class ActivityEodDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a ConstraintLayout, as bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scroll1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvdate;

  /**
   * Private; bind supplies the views only after each lookup returned non-null.
   */
  private ActivityEodDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEdit, @NonNull ProgressBar progressbar, @NonNull NestedScrollView scroll1, @NonNull TextView tvComment, @NonNull TextView tvStatus, @NonNull TextView tvdate) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.progressbar = progressbar;
    this.scroll1 = scroll1;
    this.tvComment = tvComment;
    this.tvStatus = tvStatus;
    this.tvdate = tvdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityEodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach; adding to the parent
    // is done here only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eod_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEodDetailsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.btEdit;
      // Searches rootView's descendants; a null leaves the labelled block and skips the remaining
      // lookups.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll1;
      NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ID is all lower case, and the field name follows it as tvdate.
      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast needs a ConstraintLayout root.
      return new ActivityEodDetailsBinding((ConstraintLayout) rootView, btEdit, progressbar, scroll1, tvComment, tvStatus, tvdate);
    }
    // With tvStatus missing, the four lookups before it pass, tvdate is never searched, and the
    // message names tvStatus as package:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
