/*
 * Binds custom_toolbar_filter: a LinearLayout root holding a SearchView, a filter ImageView, a
 * back ImageView and a title TextView. bind resolves actionSearch, iv_filter, toolbar_back_btn and
 * toolbar_title in that order. It builds the binding only after all four lookups return non-null.
 * The first failing lookup ends the block and is reported by resource name. Both inflate overloads
 * create the view tree and hand it straight to bind.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of custom_toolbar_filter, the toolbar that screens include as layout_toolbar: the back button, the title, a search view and the filter button.
 */
public final class CustomToolbarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView actionSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private CustomToolbarFilterBinding(@NonNull LinearLayout rootView, @NonNull SearchView actionSearch, @NonNull ImageView ivFilter, @NonNull ImageView toolbarBackBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.ivFilter = ivFilter;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params to the root without attaching
    // it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.custom_toolbar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionSearch;
      SearchView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_back_btn;
      ImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomToolbarFilterBinding((LinearLayout) rootView, actionSearch, ivFilter, toolbarBackBtn, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example with the
    // entry iv_filter when the filter icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
