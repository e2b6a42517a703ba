/*
 * Binds the nearby ATM details layout: a RelativeLayout root with two Text16EmphasisLeft text
 * views and a FragmentContainerView for the map. Both inflate overloads go through bind, which
 * resolves the three children in the order atmAddress, atmName, map and stops at the first one
 * missing, reporting its resource name in a NullPointerException.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.findus.FindUsResources;

public final class ActivityNearbyOfiAtmDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16EmphasisLeft atmAddress;

  @NonNull
  public final Text16EmphasisLeft atmName;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public static ActivityNearbyOfiAtmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyOfiAtmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(FindUsResources.layout.activity_nearby_ofi_atm_details, parent, false);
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

  private ActivityNearbyOfiAtmDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16EmphasisLeft atmAddress, @NonNull Text16EmphasisLeft atmName,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.atmAddress = atmAddress;
    this.atmName = atmName;
    this.map = map;
  }

  @NonNull
  public static ActivityNearbyOfiAtmDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. For example, if atmName is absent, id still holds
    // atmName's id at the break, so the message names that view and map is never looked up.
    int id;
    missingId: {
      id = FindUsResources.Id.atmAddress;
      @Nullable
      Text16EmphasisLeft atmAddress = ViewBindings.findChildViewById(rootView, id);
      if (atmAddress == null) {
        break missingId;
      }

      id = FindUsResources.Id.atmName;
      @Nullable
      Text16EmphasisLeft atmName = ViewBindings.findChildViewById(rootView, id);
      if (atmName == null) {
        break missingId;
      }

      id = FindUsResources.Id.map;
      @Nullable
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the view passed in must be one or a
      // ClassCastException follows.
      return new ActivityNearbyOfiAtmDetailsBinding((RelativeLayout) rootView, atmAddress, atmName,
          map);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
