/*
 * Binds the view_holder_awards_hub_redeem_points_header layout, a ConstraintLayout root with one
 * required child, qff_opted_in_text, to final typed fields. Both inflate overloads go through
 * bind, which either returns the holder or throws naming the absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubRedeemPointsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qffOptedInText;

  @NonNull
  public static ViewHolderAwardsHubRedeemPointsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubRedeemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_redeem_points_header, parent, false);
    // parent supplies layout params during inflation and is only joined here, so attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderAwardsHubRedeemPointsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qffOptedInText) {
    this.rootView = rootView;
    this.qffOptedInText = qffOptedInText;
  }

  @NonNull
  public static ViewHolderAwardsHubRedeemPointsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id as qff_opted_in_text, so every failure
    // message names that view.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.qff_opted_in_text;
      TextView qffOptedInText = ViewBindings.findChildViewById(rootView, id);
      if (qffOptedInText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHolderAwardsHubRedeemPointsHeaderBinding((ConstraintLayout) rootView, qffOptedInText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
