/*
 * Binds the profile-details layout, whose root is a NestedScrollView, and exposes the root plus
 * three included sub-layouts, each wrapped in its own binding type. bind finds each include's root
 * view by ID and delegates to that type's own bind, so a view missing inside an include is
 * reported by the nested binding rather than here. Lookups stop at the first absent ID and throw
 * with that ID in the message.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonActionButtonBinding btnPositive;

  @NonNull
  public final ItemProfileDetailsBinding checkDetails;

  @NonNull
  public final NestedScrollView profileDetailsBinding;

  @NonNull
  public final ItemProfileShimmerBinding shimmerDetails;

  private FragmentProfileDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonActionButtonBinding btnPositive,
      @NonNull ItemProfileDetailsBinding checkDetails,
      @NonNull NestedScrollView profileDetailsBinding,
      @NonNull ItemProfileShimmerBinding shimmerDetails) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.checkDetails = checkDetails;
    this.profileDetailsBinding = profileDetailsBinding;
    this.shimmerDetails = shimmerDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPositive;
      View btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next lookup, so a failure inside this include
      // throws from CommonActionButtonBinding before checkDetails is checked.
      CommonActionButtonBinding binding_btnPositive = CommonActionButtonBinding.bind(btnPositive);

      id = R.id.checkDetails;
      View checkDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkDetails == null) {
        break missingId;
      }
      ItemProfileDetailsBinding binding_checkDetails = ItemProfileDetailsBinding.bind(checkDetails);

      // This field is the root view under a second name, not a child lookup, so it needs no ID
      // check and is the same object getRoot() returns.
      NestedScrollView profileDetailsBinding = (NestedScrollView) rootView;

      id = R.id.shimmerDetails;
      View shimmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetails == null) {
        break missingId;
      }
      ItemProfileShimmerBinding binding_shimmerDetails = ItemProfileShimmerBinding.bind(shimmerDetails);

      return new FragmentProfileDetailsBinding((NestedScrollView) rootView, binding_btnPositive,
          binding_checkDetails, profileDetailsBinding, binding_shimmerDetails);
    }
    // id still holds the last ID tried; for example, it is R.id.shimmerDetails if the first two
    // includes were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
