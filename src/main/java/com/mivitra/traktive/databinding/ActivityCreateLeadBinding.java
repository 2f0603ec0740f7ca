/*
 * Keeps typed references to the views of the activity_create_lead layout, so callers reach each
 * field directly instead of searching the tree themselves. Both inflate overloads inflate
 * R.layout.activity_create_lead and pass the root to bind; a caller that already holds the root
 * can call bind directly. bind looks up every view by resource ID in a fixed order and wraps the
 * included toolbar in its own CustomToolbarBinding. If any ID is absent, bind throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once by
 * the private constructor, so an instance refers to a single view tree for its whole life.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mivitra.traktive.R;

/**
 * Implements ViewBinding so that code written against that interface can fetch the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityCreateLeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so this field cannot hold any other kind of view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final MaterialCardView bottomLayoutLayout;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSelectLocation;

  @NonNull
  public final TextInputLayout businessTypeTil;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final CountryCodePicker countyCodePicker;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final MaterialAutoCompleteTextView etBusinessType;

  @NonNull
  public final TextInputEditText etConPerson;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etGst;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPartyCode;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final MaterialAutoCompleteTextView etRoute;

  @NonNull
  public final TextInputLayout gstTil;

  @NonNull
  public final ImageView imageView;

  /**
   * Unlike the other fields this is not a view but a nested binding for the included toolbar
   * layout. The toolbar's inner views are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextInputLayout partyCodeTil;

  @NonNull
  public final TextInputLayout personTil;

  @NonNull
  public final TextInputLayout pincodeTil;

  @NonNull
  public final TextInputLayout routeTil;

  @NonNull
  public final ScrollView scroll1;

  /**
   * Only stores the references and does no lookups or checks. It depends on bind, which reaches
   * this call only after every lookup has returned a non-null view.
   */
  private ActivityCreateLeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressTil, @NonNull MaterialCardView bottomLayoutLayout,
      @NonNull Button btSave, @NonNull Button btSelectLocation,
      @NonNull TextInputLayout businessTypeTil, @NonNull ProgressBar centerLoader,
      @NonNull CountryCodePicker countyCodePicker, @NonNull TextInputLayout emailTil,
      @NonNull TextInputEditText etAddress,
      @NonNull MaterialAutoCompleteTextView etBusinessType, @NonNull TextInputEditText etConPerson,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etGst,
      @NonNull EditText etMobile, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPartyCode, @NonNull TextInputEditText etPincode,
      @NonNull MaterialAutoCompleteTextView etRoute, @NonNull TextInputLayout gstTil,
      @NonNull ImageView imageView, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextInputLayout nameTil, @NonNull TextInputLayout partyCodeTil,
      @NonNull TextInputLayout personTil, @NonNull TextInputLayout pincodeTil,
      @NonNull TextInputLayout routeTil, @NonNull ScrollView scroll1) {
    this.rootView = rootView;
    this.addressTil = addressTil;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.btSave = btSave;
    this.btSelectLocation = btSelectLocation;
    this.businessTypeTil = businessTypeTil;
    this.centerLoader = centerLoader;
    this.countyCodePicker = countyCodePicker;
    this.emailTil = emailTil;
    this.etAddress = etAddress;
    this.etBusinessType = etBusinessType;
    this.etConPerson = etConPerson;
    this.etEmail = etEmail;
    this.etGst = etGst;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPartyCode = etPartyCode;
    this.etPincode = etPincode;
    this.etRoute = etRoute;
    this.gstTil = gstTil;
    this.imageView = imageView;
    this.layoutToolbar = layoutToolbar;
    this.nameTil = nameTil;
    this.partyCodeTil = partyCodeTil;
    this.personTil = personTil;
    this.pincodeTil = pincodeTil;
    this.routeTil = routeTil;
    this.scroll1 = scroll1;
  }

  /**
   * Returns the same object that bind received as rootView, so the tree a caller puts on screen is
   * the one the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent the inflater has no container to build layout
   * parameters from, so layout attributes on the root element do not become layout parameters.
   */
  @NonNull
  public static ActivityCreateLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards through addView, so the parent
   * only supplies fitting layout parameters during inflation. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the ID into id before searching, so when a lookup returns null and breaks
   * out, id still holds the ID that failed. Example: if address_til is found but
   * bottom_layoutLayout is not, the second check breaks with id equal to R.id.bottom_layoutLayout,
   * and the exception names that resource.
   */
  @NonNull
  public static ActivityCreateLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Running through to the return inside this block means all lookups succeeded. A break means
    // one failed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.address_til;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.bottom_layoutLayout;
      MaterialCardView bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSelectLocation;
      Button btSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btSelectLocation == null) {
        break missingId;
      }

      id = R.id.business_type_til;
      TextInputLayout businessTypeTil = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeTil == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.countyCodePicker;
      CountryCodePicker countyCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countyCodePicker == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBusinessType;
      MaterialAutoCompleteTextView etBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessType == null) {
        break missingId;
      }

      id = R.id.etConPerson;
      TextInputEditText etConPerson = ViewBindings.findChildViewById(rootView, id);
      if (etConPerson == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGst;
      TextInputEditText etGst = ViewBindings.findChildViewById(rootView, id);
      if (etGst == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPartyCode;
      TextInputEditText etPartyCode = ViewBindings.findChildViewById(rootView, id);
      if (etPartyCode == null) {
        break missingId;
      }

      id = R.id.etPincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etRoute;
      MaterialAutoCompleteTextView etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.gst_til;
      TextInputLayout gstTil = ViewBindings.findChildViewById(rootView, id);
      if (gstTil == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The ID of the include is looked up as a plain View, because the views inside it are bound
      // separately on the next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding. The constructor then receives this
      // binding, not the raw View.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.party_code_til;
      TextInputLayout partyCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (partyCodeTil == null) {
        break missingId;
      }

      id = R.id.person_til;
      TextInputLayout personTil = ViewBindings.findChildViewById(rootView, id);
      if (personTil == null) {
        break missingId;
      }

      id = R.id.pincode_til;
      TextInputLayout pincodeTil = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTil == null) {
        break missingId;
      }

      id = R.id.route_til;
      TextInputLayout routeTil = ViewBindings.findChildViewById(rootView, id);
      if (routeTil == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. So a root of the wrong type shows up as a
      // ClassCastException, not as the missing-view error.
      return new ActivityCreateLeadBinding((ConstraintLayout) rootView, addressTil,
          bottomLayoutLayout, btSave, btSelectLocation, businessTypeTil, centerLoader,
          countyCodePicker, emailTil, etAddress, etBusinessType, etConPerson, etEmail, etGst,
          etMobile, etName, etPartyCode, etPincode, etRoute, gstTil, imageView, binding_layoutToolbar,
          nameTil, partyCodeTil, personTil, pincodeTil, routeTil, scroll1);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. The message
    // therefore names the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    // Fixing one may simply expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
