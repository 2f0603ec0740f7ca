/*
 * Binds the tracking layout, whose only named child is the included toolbar, and exposes the root
 * as a RelativeLayout. inflate builds the layout and hands its root to bind, which fails with the
 * toolbar's resource name if the toolbar is missing.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

@SuppressWarnings("all")
public final class ActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  private ActivityTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // There is a single lookup here, so any failure of this block reports layout_toolbar.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The cast to RelativeLayout requires the passed view to be the layout's root type.
      return new ActivityTrackingBinding((RelativeLayout) rootView, binding_layoutToolbar);
    }
    // id can only be R.id.layout_toolbar at this point, so the message always ends in
    // id/layout_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
