/*
 * Binds the view_account_info layout, whose root is a LinearLayout, to nineteen required
 * descendants found by id in a fixed order. Six of them are found as plain views and passed to the
 * bind method of their own binding types, so the matching public fields hold nested bindings
 * instead of raw views. inflate creates the tree and forwards the root to bind. bind throws
 * NullPointerException naming the first missing resource; otherwise every reference is fixed once
 * in the private constructor.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.api.databinding.ListItemAvailableFundsBinding;
import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.R;

public final class ViewAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding made by ListItemAddressBinding.bind from the view under
   * R.id.account_address_layout, not that view itself.
   */
  @NonNull
  public final ListItemAddressBinding accountAddressLayout;

  @NonNull
  public final FrameLayout accountBalanceLayout;

  @NonNull
  public final RelativeLayout accountDetailsLayout;

  @NonNull
  public final TextView accountIdentifier1;

  @NonNull
  public final TextView accountIdentifier2;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final RelativeLayout accountOffersBadge;

  @NonNull
  public final TextView accountOffersText;

  @NonNull
  public final ButtonRoundDefault accountOptions;

  /**
   * This is built by AccountHeaderProgressErrorBinding.bind from the view found under
   * R.id.account_progress_error_container.
   */
  @NonNull
  public final AccountHeaderProgressErrorBinding accountProgressErrorContainer;

  /**
   * ListItemAvailableFundsBinding comes from another module's databinding package but is built the
   * same way, from the view under R.id.available_funds_layout.
   */
  @NonNull
  public final ListItemAvailableFundsBinding availableFundsLayout;

  @NonNull
  public final LinearLayout balanceInfoLayout;

  /**
   * balanceLayout1 to balanceLayout3 are separate instances of one binding type. Each wraps the
   * view found under a different id: balance_layout_1, _2 or _3.
   */
  @NonNull
  public final ListItemBalanceBinding balanceLayout1;

  @NonNull
  public final ListItemBalanceBinding balanceLayout2;

  @NonNull
  public final ListItemBalanceBinding balanceLayout3;

  @NonNull
  public final TextView balanceNoCurrencies;

  @NonNull
  public final LinearLayout travelMoneyCurrencies;

  /**
   * Several parameters share a type: the TextViews, the LinearLayouts and the three
   * ListItemBalanceBinding values. Swapping two of them in the call from bind would still compile
   * but would put views in the wrong fields.
   */
  private ViewAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemAddressBinding accountAddressLayout,
      @NonNull FrameLayout accountBalanceLayout, @NonNull RelativeLayout accountDetailsLayout,
      @NonNull TextView accountIdentifier1, @NonNull TextView accountIdentifier2,
      @NonNull ImageView accountImage, @NonNull LinearLayout accountInfoLayout,
      @NonNull TextView accountName, @NonNull RelativeLayout accountOffersBadge,
      @NonNull TextView accountOffersText, @NonNull ButtonRoundDefault accountOptions,
      @NonNull AccountHeaderProgressErrorBinding accountProgressErrorContainer,
      @NonNull ListItemAvailableFundsBinding availableFundsLayout,
      @NonNull LinearLayout balanceInfoLayout, @NonNull ListItemBalanceBinding balanceLayout1,
      @NonNull ListItemBalanceBinding balanceLayout2,
      @NonNull ListItemBalanceBinding balanceLayout3, @NonNull TextView balanceNoCurrencies,
      @NonNull LinearLayout travelMoneyCurrencies) {
    this.rootView = rootView;
    this.accountAddressLayout = accountAddressLayout;
    this.accountBalanceLayout = accountBalanceLayout;
    this.accountDetailsLayout = accountDetailsLayout;
    this.accountIdentifier1 = accountIdentifier1;
    this.accountIdentifier2 = accountIdentifier2;
    this.accountImage = accountImage;
    this.accountInfoLayout = accountInfoLayout;
    this.accountName = accountName;
    this.accountOffersBadge = accountOffersBadge;
    this.accountOffersText = accountOffersText;
    this.accountOptions = accountOptions;
    this.accountProgressErrorContainer = accountProgressErrorContainer;
    this.availableFundsLayout = availableFundsLayout;
    this.balanceInfoLayout = balanceInfoLayout;
    this.balanceLayout1 = balanceLayout1;
    this.balanceLayout2 = balanceLayout2;
    this.balanceLayout3 = balanceLayout3;
    this.balanceNoCurrencies = balanceNoCurrencies;
    this.travelMoneyCurrencies = travelMoneyCurrencies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true needs a non-null parent, and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw at its end. Lookups after the failed
    // one never run.
    missingId: {
      id = R.id.account_address_layout;
      View accountAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressLayout == null) {
        break missingId;
      }
      // The found view is null-checked first, so ListItemAddressBinding.bind is only called with a
      // view that exists. That binding is built before the next id is tried.
      ListItemAddressBinding binding__accountAddressLayout = ListItemAddressBinding.bind(accountAddressLayout);

      id = R.id.account_balance_layout;
      FrameLayout accountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.account_details_layout;
      RelativeLayout accountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      // account_identifier_1 and account_identifier_2 are separate ids with the same type, so each
      // needs its own lookup and null check.
      id = R.id.account_identifier_1;
      TextView accountIdentifier1 = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier1 == null) {
        break missingId;
      }

      id = R.id.account_identifier_2;
      TextView accountIdentifier2 = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifier2 == null) {
        break missingId;
      }

      id = R.id.account_image;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.account_info_layout;
      LinearLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_offers_badge;
      RelativeLayout accountOffersBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountOffersBadge == null) {
        break missingId;
      }

      id = R.id.account_offers_text;
      TextView accountOffersText = ViewBindings.findChildViewById(rootView, id);
      if (accountOffersText == null) {
        break missingId;
      }

      id = R.id.account_options;
      ButtonRoundDefault accountOptions = ViewBindings.findChildViewById(rootView, id);
      if (accountOptions == null) {
        break missingId;
      }

      id = R.id.account_progress_error_container;
      View accountProgressErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountProgressErrorContainer == null) {
        break missingId;
      }
      // The nested binding is created only after the container view is known to be present. The
      // raw view is not kept in any field.
      AccountHeaderProgressErrorBinding binding__accountProgressErrorContainer = AccountHeaderProgressErrorBinding.bind(accountProgressErrorContainer);

      id = R.id.available_funds_layout;
      View availableFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLayout == null) {
        break missingId;
      }
      ListItemAvailableFundsBinding binding__availableFundsLayout = ListItemAvailableFundsBinding.bind(availableFundsLayout);

      id = R.id.balance_info_layout;
      LinearLayout balanceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoLayout == null) {
        break missingId;
      }

      // Each of the three balance ids is looked up, null-checked and wrapped in turn. A missing
      // balance_layout_2 is reported only if balance_layout_1 was found and bound.
      id = R.id.balance_layout_1;
      View balanceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout1 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding__balanceLayout1 = ListItemBalanceBinding.bind(balanceLayout1);

      id = R.id.balance_layout_2;
      View balanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout2 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding__balanceLayout2 = ListItemBalanceBinding.bind(balanceLayout2);

      id = R.id.balance_layout_3;
      View balanceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout3 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding__balanceLayout3 = ListItemBalanceBinding.bind(balanceLayout3);

      id = R.id.balance_no_currencies;
      TextView balanceNoCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (balanceNoCurrencies == null) {
        break missingId;
      }

      id = R.id.travel_money_currencies;
      LinearLayout travelMoneyCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (travelMoneyCurrencies == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The six nested
      // bindings are passed in place of the views they were built from.
      return new ViewAccountInfoBinding((LinearLayout) rootView, binding__accountAddressLayout,
          accountBalanceLayout, accountDetailsLayout, accountIdentifier1, accountIdentifier2,
          accountImage, accountInfoLayout, accountName, accountOffersBadge, accountOffersText,
          accountOptions, binding__accountProgressErrorContainer, binding__availableFundsLayout,
          balanceInfoLayout, binding__balanceLayout1, binding__balanceLayout2, binding__balanceLayout3,
          balanceNoCurrencies, travelMoneyCurrencies);
    }
    // For example, if account_image is the first absent view, the five lookups before it succeeded
    // and none after it ran. id therefore equals R.id.account_image, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
