/*
 * Binds the linked_account_placeholder layout, rooted at a PlaceholderContainer, to a holder of
 * five children: three PlaceholderText views, a PlaceholderImageRound and a Guideline. Both
 * inflate methods end in bind, which resolves the children by id in a fixed order and builds the
 * holder only when all five exist. A failed lookup stops the search and throws, so a holder, once
 * made, has every field set and carries no further state.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.paymentmandates.ui.R;

public final class LinkedAccountPlaceholderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a PlaceholderContainer rather than a plain
   * View.
   */
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText accountAvailableFundsViewPlaceholder;

  @NonNull
  public final PlaceholderText accountIdentifierViewPlaceholder;

  @NonNull
  public final PlaceholderText accountNameViewPlaceholder;

  @NonNull
  public final PlaceholderImageRound accountPictogramViewPlaceholder;

  /**
   * A ConstraintLayout Guideline is a View too, so it is looked up and required like the
   * placeholders; without it, bind throws.
   */
  @NonNull
  public final Guideline accountTextGuideLine;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private LinkedAccountPlaceholderBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText accountAvailableFundsViewPlaceholder,
      @NonNull PlaceholderText accountIdentifierViewPlaceholder,
      @NonNull PlaceholderText accountNameViewPlaceholder,
      @NonNull PlaceholderImageRound accountPictogramViewPlaceholder,
      @NonNull Guideline accountTextGuideLine) {
    this.rootView = rootView;
    this.accountAvailableFundsViewPlaceholder = accountAvailableFundsViewPlaceholder;
    this.accountIdentifierViewPlaceholder = accountIdentifierViewPlaceholder;
    this.accountNameViewPlaceholder = accountNameViewPlaceholder;
    this.accountPictogramViewPlaceholder = accountPictogramViewPlaceholder;
    this.accountTextGuideLine = accountTextGuideLine;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedAccountPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching follows separately, so bind
    // sees this layout's root, not the parent. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.linked_account_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedAccountPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.accountAvailableFundsViewPlaceholder;
      PlaceholderText accountAvailableFundsViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (accountAvailableFundsViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.accountIdentifierViewPlaceholder;
      PlaceholderText accountIdentifierViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifierViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.accountNameViewPlaceholder;
      PlaceholderText accountNameViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (accountNameViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.accountPictogramViewPlaceholder;
      PlaceholderImageRound accountPictogramViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (accountPictogramViewPlaceholder == null) {
        break missingId;
      }

      // Checked last, so this lookup runs only after the four placeholders above were all found.
      id = R.id.accountTextGuideLine;
      Guideline accountTextGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (accountTextGuideLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a PlaceholderContainer, for
      // example a wrapper around this layout rather than its root.
      return new LinkedAccountPlaceholderBinding((PlaceholderContainer) rootView,
          accountAvailableFundsViewPlaceholder, accountIdentifierViewPlaceholder,
          accountNameViewPlaceholder, accountPictogramViewPlaceholder, accountTextGuideLine);
    }
    // With accountIdentifierViewPlaceholder missing, id holds that id here. The message names only
    // it, even if later views are missing too, since they are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
