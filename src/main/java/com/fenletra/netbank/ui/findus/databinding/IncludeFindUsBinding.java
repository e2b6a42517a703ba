/*
 * Binds the main find-us layout: a RelativeLayout root with two styled buttons, a Text14Left error
 * text, two LinearLayout alert views and a FragmentContainerView for the map. Both inflate
 * overloads pass the inflated root to bind, which fetches the six children in a fixed order and
 * creates the binding only when all are present. The first missing child stops the search and its
 * resource name is reported in a NullPointerException, so a constructed binding never holds a null
 * field. The map id is the same one the nearby ATM details binding uses, so both layouts must
 * declare it.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.findus.FindUsResources;

public final class IncludeFindUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from button_map_types; like every field here, it is set only by the private constructor,
   * which bind calls after all six lookups succeed.
   */
  @NonNull
  public final ButtonActionSecondaryCenter buttonMapTypes;

  @NonNull
  public final ButtonActionDefaultCenter buttonSearchNearbyAtm;

  /**
   * Bound from error_google_play_missing; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Text14Left errorGooglePlayMissing;

  @NonNull
  public final LinearLayout filterAlert;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout zoomAlert;

  @NonNull
  public static IncludeFindUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout parameters from the file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by the addView below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(FindUsResources.layout.include_find_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private IncludeFindUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionSecondaryCenter buttonMapTypes,
      @NonNull ButtonActionDefaultCenter buttonSearchNearbyAtm,
      @NonNull Text14Left errorGooglePlayMissing, @NonNull LinearLayout filterAlert,
      @NonNull FragmentContainerView map, @NonNull LinearLayout zoomAlert) {
    this.rootView = rootView;
    this.buttonMapTypes = buttonMapTypes;
    this.buttonSearchNearbyAtm = buttonSearchNearbyAtm;
    this.errorGooglePlayMissing = errorGooglePlayMissing;
    this.filterAlert = filterAlert;
    this.map = map;
    this.zoomAlert = zoomAlert;
  }

  @NonNull
  public static IncludeFindUsBinding bind(@NonNull View rootView) {
    // Tracks which lookup is current; for example, if filter_alert is absent, id still holds
    // filter_alert's id at the break, so map and zoom_alert are skipped and the message names
    // filter_alert.
    int id;
    missingId: {
      id = FindUsResources.Id.button_map_types;
      @Nullable
      ButtonActionSecondaryCenter buttonMapTypes = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapTypes == null) {
        break missingId;
      }

      id = FindUsResources.Id.button_search_nearby_atm;
      @Nullable
      ButtonActionDefaultCenter buttonSearchNearbyAtm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchNearbyAtm == null) {
        break missingId;
      }

      id = FindUsResources.Id.error_google_play_missing;
      @Nullable
      Text14Left errorGooglePlayMissing = ViewBindings.findChildViewById(rootView, id);
      if (errorGooglePlayMissing == null) {
        break missingId;
      }

      id = FindUsResources.Id.filter_alert;
      @Nullable
      LinearLayout filterAlert = ViewBindings.findChildViewById(rootView, id);
      if (filterAlert == null) {
        break missingId;
      }

      // Shares this id with the nearby ATM details layout; here it must again resolve to a
      // FragmentContainerView.
      id = FindUsResources.Id.map;
      @Nullable
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = FindUsResources.Id.zoom_alert;
      @Nullable
      LinearLayout zoomAlert = ViewBindings.findChildViewById(rootView, id);
      if (zoomAlert == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new IncludeFindUsBinding((RelativeLayout) rootView, buttonMapTypes, buttonSearchNearbyAtm,
          errorGooglePlayMissing, filterAlert, map, zoomAlert);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
