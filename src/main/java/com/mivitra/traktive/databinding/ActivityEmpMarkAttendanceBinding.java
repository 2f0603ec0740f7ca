/*
 * Connects the activity_emp_mark_attendance layout, whose root is a RelativeLayout, to typed
 * references for seven required children: a button, a progress bar, an EditText, a card, a
 * ScrollView, a TextView and the toolbar. inflate builds the tree and passes its root to bind.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The toolbar view is wrapped in its own CustomToolbarBinding, and nothing is
 * stored besides the found views.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivitra.traktive.R;

public final class ActivityEmpMarkAttendanceBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is distinct from rootLayout below, which is a
   * card found by id among the descendants of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvMode;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeds.
   */
  private ActivityEmpMarkAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ProgressBar centerLoader, @NonNull EditText etRemarks,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull MaterialCardView rootLayout,
      @NonNull ScrollView scroll, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.centerLoader = centerLoader;
    this.etRemarks = etRemarks;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is left to the next
    // step, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_emp_mark_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpMarkAttendanceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its id is reported below.
    int id;
    // For example, a layout missing both etRemarks and tvMode breaks out at etRemarks, the earlier
    // of the two, and tvMode is never looked up.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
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
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.root_layout;
      MaterialCardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of any other type throws
      // ClassCastException.
      return new ActivityEmpMarkAttendanceBinding((RelativeLayout) rootView, btSave, centerLoader,
          etRemarks, binding_layoutToolbar, rootLayout, scroll, tvMode);
    }
    // The message carries the full name, e.g. "Missing required view with ID:
    // com.mivitra.traktive:id/tvMode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
