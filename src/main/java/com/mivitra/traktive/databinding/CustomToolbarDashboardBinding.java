/*
 * Binds custom_toolbar_dashboard to typed references for its two ImageViews and title TextView,
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * looks up drawer_btn, ivNotification and toolbar_title in that order. The binding is built only
 * when all three are found. Otherwise a NullPointerException names the first missing id.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of custom_toolbar_dashboard, the toolbar that screens include as layout_toolbar: the drawer button, the title and the notifications button.
 */
public final class CustomToolbarDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerBtn, @NonNull ImageView ivNotification, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.drawerBtn = drawerBtn;
    this.ivNotification = ivNotification;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the toolbar is created detached, and the caller
   * must add getRoot() to a container.
   */
  @NonNull
  public static CustomToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarDashboardBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that, after a failed lookup breaks out of the block, the
    // error can name it.
    int id;
    missingId: {
      id = R.id.drawer_btn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be the toolbar's own LinearLayout; a different view type makes this cast
      // throw.
      return new CustomToolbarDashboardBinding((LinearLayout) rootView, drawerBtn, ivNotification, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
