/*
 * Binds a layout whose `ConstraintLayout` root holds one `MboxView`. `inflate` loads the layout,
 * and `bind` finds that single child by id and wraps it with the root. When the view is absent,
 * `bind` throws a `NullPointerException` carrying the id's resource name.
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

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.MboxView;

public final class InsuranceHubMboxHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is never the root itself. A view with this id that
   * is not an `MboxView` fails with a `ClassCastException` in `bind`.
   */
  @NonNull
  public final MboxView insuranceHubMboxView;

  private InsuranceHubMboxHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MboxView insuranceHubMboxView) {
    this.rootView = rootView;
    this.insuranceHubMboxView = insuranceHubMboxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceHubMboxHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceHubMboxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the next lines attach the root when asked,
    // which needs a non-null `parent`.
    View root = inflater.inflate(NetbankResourceIds.layout.insurance_hub_mbox_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceHubMboxHolderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from `insuranceHubMboxView`, so the error
    // message always names that id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.insuranceHubMboxView;
      MboxView insuranceHubMboxView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHubMboxView == null) {
        break missingId;
      }

      return new InsuranceHubMboxHolderBinding((ConstraintLayout) rootView, insuranceHubMboxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
