/*
 * Binds custom_toolbar_save_btn: a LinearLayout root with a save Button, a back ImageView and a
 * title TextView. bind looks up btnSave, toolbar_back_btn and toolbar_title in that order and
 * constructs the binding when all three are present. Otherwise it throws a NullPointerException
 * naming the first absent id. Both inflate overloads end in bind.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of custom_toolbar_save_btn, the toolbar that screens include as layout_toolbar: the back button, the title and a save button that stays hidden until a screen shows it.
 */
public final class CustomToolbarSaveBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarSaveBtnBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull ImageView toolbarBackBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarSaveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, not by the inflater, so a true value
   * with a null parent throws at addView.
   */
  @NonNull
  public static CustomToolbarSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_save_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarSaveBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The save button is required like the others: a layout lacking btnSave cannot be bound,
      // even if the screen never shows the button.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      return new CustomToolbarSaveBtnBinding((LinearLayout) rootView, btnSave, toolbarBackBtn, toolbarTitle);
    }
    // Only reached by break. id is the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
