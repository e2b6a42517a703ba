/*
 * Binds awards_hub_view_holder_loyalty_redeem: a CardView root holding descriptionText,
 * loyaltyIcon, pointsText and a RelativeLayout named rootLayout. Unlike the link and e-shop
 * bindings, rootLayout here is a child found by the id root_layout, not the root itself. bind
 * checks the four ids in a fixed order and throws naming the first one missing.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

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

import com.fenletra.creditcardawards.awardshub.ui.R;
import com.fenletra.honeycomb.common.view.CardView;

public final class AwardsHubViewHolderLoyaltyRedeemBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot, which is a separate view from rootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView pointsText;

  /**
   * A nested RelativeLayout inside the card. It is not the binding's root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public static AwardsHubViewHolderLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if requested. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_loyalty_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderLoyaltyRedeemBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionText, @NonNull ImageView loyaltyIcon,
      @NonNull TextView pointsText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.loyaltyIcon = loyaltyIcon;
    this.pointsText = pointsText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AwardsHubViewHolderLoyaltyRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Order is description_text, loyalty_icon, points_text, root_layout. For example, with only
    // points_text absent, the first two lookups pass and the error names points_text.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // root_layout is searched among the root's descendants, so it must be nested inside the card
      // for the lookup to succeed.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is cast to CardView after all four children are found. A root of another type
      // fails here, not in the missing-id path.
      return new AwardsHubViewHolderLoyaltyRedeemBinding((CardView) rootView, descriptionText,
          loyaltyIcon, pointsText, rootLayout);
    }
    // Builds the message from the id of the lookup that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
