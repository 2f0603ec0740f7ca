/*
 * Gives typed access to the views of the activity_location layout: an image, a progress bar, two
 * buttons for starting and stopping a service, and the included toolbar. inflate builds the layout
 * and passes its root to bind, and bind also accepts a view inflated elsewhere from that layout.
 * bind looks up five children by id in a fixed order and throws, naming the id, at the first that
 * is missing. A returned object thus has every field non-null, and none is ever reassigned.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.traktive.R;

@SuppressWarnings("ALL")
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Binding of the included toolbar rather than the toolbar view itself, created in bind.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Button txtStartService;

  @NonNull
  public final Button txtStopService;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar progressbar,
      @NonNull Button txtStartService, @NonNull Button txtStopService) {
    this.rootView = rootView;
    this.img = img;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.txtStartService = txtStartService;
    this.txtStopService = txtStopService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only by the addView below; a non-null parent
    // still gives the root matching layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found toolbar view is bound by CustomToolbarBinding, whose result is what the field
      // keeps.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtStartService;
      Button txtStartService = ViewBindings.findChildViewById(rootView, id);
      if (txtStartService == null) {
        break missingId;
      }

      id = R.id.txtStopService;
      Button txtStopService = ViewBindings.findChildViewById(rootView, id);
      if (txtStopService == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with a
      // ClassCastException.
      return new ActivityLocationBinding((ConstraintLayout) rootView, img, binding_layoutToolbar,
          progressbar, txtStartService, txtStopService);
    }
    // Reached only via break; getResourceName gives the readable name of the first missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
