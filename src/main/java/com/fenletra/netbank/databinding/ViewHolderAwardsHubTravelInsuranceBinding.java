/*
 * Wraps the view_holder_awards_hub_travel_insurance layout, whose root is its only view and a
 * TextView. travelInsuranceText and the private root are the same object, and bind performs no id
 * lookup.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubTravelInsuranceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView travelInsuranceText;

  @NonNull
  public static ViewHolderAwardsHubTravelInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new TextView itself. Attaching afterwards
    // keeps that return value while still adding the view to parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_travel_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ViewHolderAwardsHubTravelInsuranceBinding(@NonNull TextView rootView,
      @NonNull TextView travelInsuranceText) {
    this.rootView = rootView;
    this.travelInsuranceText = travelInsuranceText;
  }

  @NonNull
  public static ViewHolderAwardsHubTravelInsuranceBinding bind(@NonNull View rootView) {
    // Null is checked by hand because @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root in place throws ClassCastException when a non-TextView is passed to bind.
    TextView travelInsuranceText = (TextView) rootView;
    return new ViewHolderAwardsHubTravelInsuranceBinding((TextView) rootView, travelInsuranceText);
  }
}
