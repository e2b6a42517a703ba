/*
 * Binds a layout whose `ConstraintLayout` root holds two `ButtonActionSmallSecondaryCenter` views.
 * `inflate` loads the layout and hands its root to `bind`, which finds `claimsTracker` and then
 * `makeClaim` by id. It builds the binding only when both are present, and otherwise throws a
 * `NullPointerException` naming the first missing id.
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

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class InsuranceHubAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields have the same class, so `bind` tells them apart only by their ids.
   */
  @NonNull
  public final ButtonActionSmallSecondaryCenter claimsTracker;

  @NonNull
  public final ButtonActionSmallSecondaryCenter makeClaim;

  private InsuranceHubAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter claimsTracker,
      @NonNull ButtonActionSmallSecondaryCenter makeClaim) {
    this.rootView = rootView;
    this.claimsTracker = claimsTracker;
    this.makeClaim = makeClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceHubAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceHubAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. The root is added only
    // when `attachToParent` is true, which then requires a non-null `parent`.
    View root = inflater.inflate(NetbankResourceIds.layout.insurance_hub_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceHubAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both buttons are absent, the message names
    // `claimsTracker`, because its lookup runs first and the block ends there.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.claimsTracker;
      ButtonActionSmallSecondaryCenter claimsTracker = ViewBindings.findChildViewById(rootView, id);
      if (claimsTracker == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.makeClaim;
      ButtonActionSmallSecondaryCenter makeClaim = ViewBindings.findChildViewById(rootView, id);
      if (makeClaim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other class throws a
      // `ClassCastException` here.
      return new InsuranceHubAccountInfoBinding((ConstraintLayout) rootView, claimsTracker,
          makeClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
