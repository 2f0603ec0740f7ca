/*
 * Binds the activity_dashboard layout, whose root is a DrawerLayout, to typed fields for the punch
 * button, timer text, three RecyclerViews, a ViewPager, the navigation drawer and the included
 * dashboard toolbar. inflate produces the tree and hands it to bind. bind fills every field or
 * throws a NullPointerException naming the first missing ID. Unlike the other fields, drawerLayout
 * is not searched for: it is the root itself.
 */
package com.mivitra.traktive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.mivitra.traktive.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as the public drawerLayout field,
   * because bind passes one root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout attLayout;

  @NonNull
  public final Button btPunch;

  @NonNull
  public final ProgressBar centerLoader;

  /**
   * Needs no lookup of its own: bind assigns the root view here, so drawer calls act on the top of
   * the tree.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView empMgmtRv;

  /**
   * Nested binding for the included dashboard toolbar. It is a different binding type from the one
   * used on the lead and route screens.
   */
  @NonNull
  public final CustomToolbarDashboardBinding layoutToolbar;

  @NonNull
  public final RecyclerView leadMgmtRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView partyMgmtRv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores references without checks. bind makes sure every non-root argument came from a
   * successful lookup.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout attLayout, @NonNull Button btPunch,
      @NonNull ProgressBar centerLoader, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView empMgmtRv, @NonNull CustomToolbarDashboardBinding layoutToolbar,
      @NonNull RecyclerView leadMgmtRv, @NonNull NavigationView navView, @NonNull ViewPager pager,
      @NonNull RecyclerView partyMgmtRv, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.attLayout = attLayout;
    this.btPunch = btPunch;
    this.centerLoader = centerLoader;
    this.drawerLayout = drawerLayout;
    this.empMgmtRv = empMgmtRv;
    this.layoutToolbar = layoutToolbar;
    this.leadMgmtRv = leadMgmtRv;
    this.navView = navView;
    this.pager = pager;
    this.partyMgmtRv = partyMgmtRv;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so parent must not
   * be null in that case.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result breaks out with id naming the view that is absent.
   * Example: if attLayout and btPunch are found but center_loader is not, the third check breaks,
   * and the exception names center_loader.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.attLayout;
      LinearLayout attLayout = ViewBindings.findChildViewById(rootView, id);
      if (attLayout == null) {
        break missingId;
      }

      id = R.id.btPunch;
      Button btPunch = ViewBindings.findChildViewById(rootView, id);
      if (btPunch == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here, before any later ID is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empMgmtRv;
      RecyclerView empMgmtRv = ViewBindings.findChildViewById(rootView, id);
      if (empMgmtRv == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is fetched as a plain View and bound by the toolbar's own binding class on the
      // next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarDashboardBinding binding_layoutToolbar = CustomToolbarDashboardBinding.bind(layoutToolbar);

      id = R.id.leadMgmtRv;
      RecyclerView leadMgmtRv = ViewBindings.findChildViewById(rootView, id);
      if (leadMgmtRv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.partyMgmtRv;
      RecyclerView partyMgmtRv = ViewBindings.findChildViewById(rootView, id);
      if (partyMgmtRv == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as drawerLayout, so both fields share one
      // object.
      return new ActivityDashboardBinding((DrawerLayout) rootView, attLayout, btPunch, centerLoader,
          drawerLayout, empMgmtRv, binding_layoutToolbar, leadMgmtRv, navView, pager, partyMgmtRv,
          tvCompanyName, tvEmail, tvName, tvTimer);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
