/*
 * Connects the activity_distance layout to a typed root only. bind looks up no children, so the
 * binding offers nothing but getRoot, and the inflate methods just build the tree and pass its
 * root to bind.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivitra.traktive.R;

public final class ActivityDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDistanceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly despite the annotation, so a null root fails here with the
    // message "rootView" instead of being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDistanceBinding((ConstraintLayout) rootView);
  }
}
