/*
 * Gives typed access to the views of the activity_login layout: username and password fields with
 * their text input layouts, a login button, a loader, an image, a privacy policy text and the
 * included toolbar. inflate builds the layout and hands its root to bind, and bind can also be
 * used on a view inflated elsewhere from that layout. bind looks up nine child ids in a fixed
 * order and throws at the first missing one with its resource name. Only after every lookup
 * succeeds does it call the private constructor. A returned object therefore has every field
 * non-null, and none is reassigned.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

@SuppressWarnings("ALL")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ProgressBar centerLoader;

  /**
   * Looked up on its own id, separately from passwordTil; nothing in this class links the edit
   * text to its layout.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView img;

  /**
   * Holds the binding of the included toolbar, not the toolbar view; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull ProgressBar centerLoader, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull ImageView img,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout passwordTil,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextInputLayout usernameTil) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.centerLoader = centerLoader;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.img = img;
    this.layoutToolbar = layoutToolbar;
    this.passwordTil = passwordTil;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.usernameTil = usernameTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is attached, if at all, only by the addView below. A
    // non-null parent still supplies layout params for the root. Passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btLogin;
      // Each step assigns id before looking it up among rootView's children, so the value left
      // after a break always names the missing view.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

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
      // The toolbar child is found as a plain View and then bound by CustomToolbarBinding, whose
      // result the field stores.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.username_til;
      TextInputLayout usernameTil = ViewBindings.findChildViewById(rootView, id);
      if (usernameTil == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, centerLoader,
          etPassword, etUsername, img, binding_layoutToolbar, passwordTil, tvPrivacyPolicy,
          usernameTil);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
