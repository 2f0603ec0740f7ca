/*
 * Holds typed references to the views of the task detail layout so callers read them as fields
 * instead of looking each one up by ID. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind on a view that already exists. bind looks up
 * every required child in a fixed order and wraps the included toolbar in its own binding. It
 * stops with the resource name of the first ID it cannot find, and the constructor only stores
 * what bind found.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivitra.traktive.R;

@SuppressWarnings("all")
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btMarkAsDone;

  @NonNull
  public final TextInputLayout dateTil;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Holds the included toolbar's binding rather than a view, so toolbar children are reached
   * through this object's own fields.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextInputLayout partyTil;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputLayout statusTil;

  @NonNull
  public final TextInputLayout timeTil;

  @NonNull
  public final TextInputEditText tvDate;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextInputEditText tvParty;

  @NonNull
  public final TextInputEditText tvStatus;

  @NonNull
  public final TextInputEditText tvTime;

  @NonNull
  public final TextInputEditText tvType;

  @NonNull
  public final TextInputLayout typeTil;

  /**
   * Private, so instances come only from bind, which passes non-null values only after every
   * lookup has succeeded.
   */
  private ActivityTaskDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btMarkAsDone,
      @NonNull TextInputLayout dateTil, @NonNull TextInputEditText etRemarks,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextInputLayout nameTil,
      @NonNull TextInputLayout partyTil, @NonNull ProgressBar progressbar,
      @NonNull TextInputLayout remarksTil, @NonNull ScrollView scroll,
      @NonNull TextInputLayout statusTil, @NonNull TextInputLayout timeTil,
      @NonNull TextInputEditText tvDate, @NonNull TextInputEditText tvName,
      @NonNull TextInputEditText tvParty, @NonNull TextInputEditText tvStatus,
      @NonNull TextInputEditText tvTime, @NonNull TextInputEditText tvType,
      @NonNull TextInputLayout typeTil) {
    this.rootView = rootView;
    this.btMarkAsDone = btMarkAsDone;
    this.dateTil = dateTil;
    this.etRemarks = etRemarks;
    this.layoutToolbar = layoutToolbar;
    this.nameTil = nameTil;
    this.partyTil = partyTil;
    this.progressbar = progressbar;
    this.remarksTil = remarksTil;
    this.scroll = scroll;
    this.statusTil = statusTil;
    this.timeTil = timeTil;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvParty = tvParty;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.typeTil = typeTil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root itself rather than the parent;
    // parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent reaches
    // parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block with id still set to that
    // view's ID and skips the constructor; the return is reached only when all eighteen lookups
    // succeed.
    missingId: {
      id = R.id.bt_MarkAsDone;
      Button btMarkAsDone = ViewBindings.findChildViewById(rootView, id);
      if (btMarkAsDone == null) {
        break missingId;
      }

      id = R.id.date_til;
      TextInputLayout dateTil = ViewBindings.findChildViewById(rootView, id);
      if (dateTil == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The toolbar is fetched as a plain View because it is an included layout, and it is turned
      // into a binding only after the null check, so CustomToolbarBinding.bind is never called
      // with null.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.party_til;
      TextInputLayout partyTil = ViewBindings.findChildViewById(rootView, id);
      if (partyTil == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remarks_til;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.status_til;
      TextInputLayout statusTil = ViewBindings.findChildViewById(rootView, id);
      if (statusTil == null) {
        break missingId;
      }

      id = R.id.time_til;
      TextInputLayout timeTil = ViewBindings.findChildViewById(rootView, id);
      if (timeTil == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextInputEditText tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParty;
      TextInputEditText tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextInputEditText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextInputEditText tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextInputEditText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_til;
      TextInputLayout typeTil = ViewBindings.findChildViewById(rootView, id);
      if (typeTil == null) {
        break missingId;
      }

      // The cast relies on the caller passing the layout's root; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityTaskDetailBinding((RelativeLayout) rootView, btMarkAsDone, dateTil,
          etRemarks, binding_layoutToolbar, nameTil, partyTil, progressbar, remarksTil, scroll,
          statusTil, timeTil, tvDate, tvName, tvParty, tvStatus, tvTime, tvType, typeTil);
    }
    // Reached only through a break, so id names the first missing view; for example, a layout
    // without tvDate gives a message ending in id/tvDate, because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
