/*
 * Binds the insurance hub details layout, a constraint root with one recycler list. bind finds the
 * list by id and either builds the binding around it or throws, naming the missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityInsuranceHubDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView insuranceDetailsList;

  private ActivityInsuranceHubDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView insuranceDetailsList) {
    this.rootView = rootView;
    this.insuranceDetailsList = insuranceDetailsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceHubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceHubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root to the parent afterwards,
    // so the parent must then be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_insurance_hub_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceHubDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is searched, so the break path can only mean insuranceDetailsList was not
    // found under the root.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.insuranceDetailsList;
      RecyclerView insuranceDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailsList == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only on success; a root of another type
      // throws ClassCastException here.
      return new ActivityInsuranceHubDetailsBinding((ConstraintLayout) rootView,
          insuranceDetailsList);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
