/*
 * Maps the fragment_carousel_credit_debit layout onto typed view fields. inflate builds the view
 * tree and passes its root to bind, which finds the account name, available funds and card visual
 * children and throws on the first one that is absent. The instance holds the root
 * ConstraintLayout for getRoot, and the private constructor sets every field once.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.customview.CardVisual;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.netbank.ui.cards.R;

public final class FragmentCarouselCreditDebitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisCenter accountName;

  @NonNull
  public final Text14Center availableFundsAmount;

  @NonNull
  public final CardVisual cardSettingsCardVisual;

  private FragmentCarouselCreditDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisCenter accountName, @NonNull Text14Center availableFundsAmount,
      @NonNull CardVisual cardSettingsCardVisual) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.availableFundsAmount = availableFundsAmount;
    this.cardSettingsCardVisual = cardSettingsCardVisual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselCreditDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselCreditDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params. Attaching is done by hand
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_carousel_credit_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselCreditDebitBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first missing view. If
    // available_funds_amount is absent, the card visual is never searched and the message names
    // that entry.
    missingId: {
      id = R.id.account_name;
      Text14EmphasisCenter accountName = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.available_funds_amount;
      Text14Center availableFundsAmount = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (availableFundsAmount == null) {
        break missingId;
      }

      id = R.id.cardSettingsCardVisual;
      CardVisual cardSettingsCardVisual = (CardVisual) ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsCardVisual == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentCarouselCreditDebitBinding((ConstraintLayout) rootView, accountName,
          availableFundsAmount, cardSettingsCardVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
