/*
 * Gives typed access to the placeholder transaction item. Its PlaceholderContainer root holds
 * amount and description PlaceholderText views, a PlaceholderImageRound for the category icon, and
 * a Divider. Both inflate overloads pass the inflated layout to bind. bind resolves the four
 * children by ID in a fixed order and builds the binding only when all are present; otherwise it
 * throws naming the first missing ID.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class BuyNowPayLaterViewItemPlaceholderTransactionBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText amountText;

  /**
   * This is the only image placeholder in this group of placeholder bindings; the purchase and
   * repayments ones bind just text views and a divider.
   */
  @NonNull
  public final PlaceholderImageRound categoryIcon;

  @NonNull
  public final PlaceholderText descriptionText;

  @NonNull
  public final Divider divider;

  private BuyNowPayLaterViewItemPlaceholderTransactionBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText amountText, @NonNull PlaceholderImageRound categoryIcon,
      @NonNull PlaceholderText descriptionText, @NonNull Divider divider) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.categoryIcon = categoryIcon;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemPlaceholderTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPlaceholderTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView attaches the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_placeholder_transaction,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPlaceholderTransactionBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups, in the order amountText, categoryIcon, descriptionText, divider, and
    // the first null breaks out. Example: a layout lacking categoryIcon fails after amountText
    // resolves, and the exception names R.id.categoryIcon.
    missingId: {
      id = R.id.amountText;
      PlaceholderText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      PlaceholderImageRound categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      PlaceholderText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a PlaceholderContainer or ClassCastException
      // is thrown here.
      return new BuyNowPayLaterViewItemPlaceholderTransactionBinding((PlaceholderContainer) rootView,
          amountText, categoryIcon, descriptionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
