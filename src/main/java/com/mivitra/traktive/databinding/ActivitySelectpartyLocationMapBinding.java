/*
 * Wraps the activity_selectparty_location_map layout, whose only required child is the btSave
 * Button. inflate creates the tree and calls bind, which either returns a binding holding that
 * button or throws naming its id.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

/**
 * Holds the views of the map screen that picks a place.
 */
@SuppressWarnings("ALL")
public final class ActivitySelectpartyLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  private ActivitySelectpartyLocationMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave) {
    this.rootView = rootView;
    this.btSave = btSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectpartyLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectpartyLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the root is not attached here.
    // Attachment is done by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selectparty_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectpartyLocationMapBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit: a null btSave always leads to the
    // exception below, with R.id.btSave in id.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root view is not a ConstraintLayout.
      return new ActivitySelectpartyLocationMapBinding((ConstraintLayout) rootView, btSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
