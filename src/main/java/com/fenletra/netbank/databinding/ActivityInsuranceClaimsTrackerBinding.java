/*
 * Binds the insurance claims tracker layout, a constraint root holding a single recycler view.
 * inflate builds the tree and bind finds that list by id, throwing if it is absent, so a built
 * binding always has a non-null list.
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

public final class ActivityInsuranceClaimsTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView claimsTrackerRecyclerView;

  private ActivityInsuranceClaimsTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView claimsTrackerRecyclerView) {
    this.rootView = rootView;
    this.claimsTrackerRecyclerView = claimsTrackerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. The parent only guides layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_insurance_claims_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceClaimsTrackerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id set to the recycler view's id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.claimsTrackerRecyclerView;
      RecyclerView claimsTrackerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimsTrackerRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, after the list is found. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityInsuranceClaimsTrackerBinding((ConstraintLayout) rootView,
          claimsTrackerRecyclerView);
    }
    // Names the missing recycler view by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
