/*
 * Binds the list_item_account_details layout, a LinearLayout root with twelve required children.
 * They show an account's name, identifier, image, balance and available funds with their labels,
 * plus an offers badge with its text, a funds container, an overflow round button and a top gap.
 * inflate builds the layout and passes the root to bind. bind resolves every child by id in
 * alphabetical field order and returns a binding only if all are present; otherwise it throws,
 * naming the first missing id. The binding holds only these final references plus the root.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class ListItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAvailableFunds;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountIdentifier;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final TextView accountName;

  /**
   * The badge container and its text are bound as two separate required views, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout accountOffersBadge;

  @NonNull
  public final TextView accountOffersBadgeText;

  @NonNull
  public final TextView availableFundsLabel;

  @NonNull
  public final TextView balanceFundsLabel;

  @NonNull
  public final RelativeLayout fundsLayout;

  @NonNull
  public final ButtonRoundDefault overflowButton;

  /**
   * Typed as a plain View. The list_item_account binding reads the same topmost_gap id constant
   * for its own gap view.
   */
  @NonNull
  public final View topmostGap;

  @NonNull
  public static ListItemAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Parentless form, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root itself. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    final View root = inflater.inflate(LegacyResources.layout.list_item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemAccountDetailsBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView accountAvailableFunds, @NonNull final TextView accountBalance,
      @NonNull final TextView accountIdentifier, @NonNull final ImageView accountImage,
      @NonNull final TextView accountName,
      @NonNull final RelativeLayout accountOffersBadge, @NonNull final TextView accountOffersBadgeText,
      @NonNull final TextView availableFundsLabel, @NonNull final TextView balanceFundsLabel,
      @NonNull final RelativeLayout fundsLayout, @NonNull final ButtonRoundDefault overflowButton,
      @NonNull final View topmostGap) {
    this.rootView = rootView;
    this.accountAvailableFunds = accountAvailableFunds;
    this.accountBalance = accountBalance;
    this.accountIdentifier = accountIdentifier;
    this.accountImage = accountImage;
    this.accountName = accountName;
    this.accountOffersBadge = accountOffersBadge;
    this.accountOffersBadgeText = accountOffersBadgeText;
    this.availableFundsLabel = availableFundsLabel;
    this.balanceFundsLabel = balanceFundsLabel;
    this.fundsLayout = fundsLayout;
    this.overflowButton = overflowButton;
    this.topmostGap = topmostGap;
  }

  @NonNull
  public static ListItemAccountDetailsBinding bind(@NonNull final View rootView) {
    // Each step sets _id before its lookup. A null result breaks out of the labeled block,
    // skipping the remaining lookups and the constructor call.
    int _id = LegacyResources.LegacyIds.account_available_funds;
    missingId: {
      final TextView accountAvailableFunds = ViewBindings.findChildViewById(rootView, _id);
      if (accountAvailableFunds == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_balance;
      final TextView accountBalance = ViewBindings.findChildViewById(rootView, _id);
      if (accountBalance == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_identifier;
      final TextView accountIdentifier = ViewBindings.findChildViewById(rootView, _id);
      if (accountIdentifier == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_image;
      final ImageView accountImage = ViewBindings.findChildViewById(rootView, _id);
      if (accountImage == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_name;
      final TextView accountName = ViewBindings.findChildViewById(rootView, _id);
      if (accountName == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_offers_badge;
      final RelativeLayout accountOffersBadge = ViewBindings.findChildViewById(rootView, _id);
      if (accountOffersBadge == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.account_offers_badge_text;
      final TextView accountOffersBadgeText = ViewBindings.findChildViewById(rootView, _id);
      if (accountOffersBadgeText == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.available_funds_label;
      final TextView availableFundsLabel = ViewBindings.findChildViewById(rootView, _id);
      if (availableFundsLabel == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.balance_funds_label;
      final TextView balanceFundsLabel = ViewBindings.findChildViewById(rootView, _id);
      if (balanceFundsLabel == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.funds_layout;
      final RelativeLayout fundsLayout = ViewBindings.findChildViewById(rootView, _id);
      if (fundsLayout == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.overflow_button;
      // ButtonRoundDefault is resolved by the declared variable type, so a different view class at
      // overflow_button shows up as a ClassCastException, not as a missing-view error.
      final ButtonRoundDefault overflowButton = ViewBindings.findChildViewById(rootView, _id);
      if (overflowButton == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.topmost_gap;
      final View topmostGap = ViewBindings.findChildViewById(rootView, _id);
      if (topmostGap == null) {
        break missingId;
      }
      // Reached only after all twelve lookups succeed. The cast to LinearLayout throws a
      // ClassCastException if bind was given another view type.
      return new ListItemAccountDetailsBinding((LinearLayout) rootView, accountAvailableFunds, accountBalance, accountIdentifier, accountImage, accountName, accountOffersBadge, accountOffersBadgeText, availableFundsLabel, balanceFundsLabel, fundsLayout, overflowButton, topmostGap);
    }
    // Example: with every view found except balance_funds_label, _id still holds that id, so the
    // message is "Missing required view with ID: " followed by its full resource name.
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
