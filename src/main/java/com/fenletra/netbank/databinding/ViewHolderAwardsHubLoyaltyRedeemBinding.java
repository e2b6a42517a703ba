/*
 * Binds the view_holder_awards_hub_loyalty_redeem layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds four required children by id and
 * stores them, with the CardView root, in a holder whose fields are all final. Callers can also
 * call bind directly on a view inflated elsewhere, and getRoot returns that same root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubLoyaltyRedeemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public static ViewHolderAwardsHubLoyaltyRedeemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params and never attaches the root
    // itself, because attaching happens below. Parent must therefore be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_loyalty_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewHolderAwardsHubLoyaltyRedeemBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionText, @NonNull ImageView loyaltyIcon,
      @NonNull TextView pointsText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.loyaltyIcon = loyaltyIcon;
    this.pointsText = pointsText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewHolderAwardsHubLoyaltyRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found, in the order description_text, loyalty_icon, points_text, root_layout. For example,
    // if both loyalty_icon and root_layout are absent, the error names loyalty_icon.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a CardView.
      return new ViewHolderAwardsHubLoyaltyRedeemBinding((CardView) rootView, descriptionText,
          loyaltyIcon, pointsText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
