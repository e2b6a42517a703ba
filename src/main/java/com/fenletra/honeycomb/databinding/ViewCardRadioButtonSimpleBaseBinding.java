/*
 * Turns the view_card_radio_button_simple_base layout into typed references: a guideline, an image
 * view, and text views for a card name, number and available funds. Inflate creates the tree
 * without attaching it, adds it to parent only when asked, then calls bind. Bind can also be used
 * on a tree inflated elsewhere. It looks up the five IDs in a fixed order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewCardRadioButtonSimpleBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Even this layout helper is required: bind fails if it is absent, just as for the visible
   * views.
   */
  @NonNull
  public final Guideline cardTextGuideLine;

  @NonNull
  public final Text14EmphasisRight paymentCardAvailableFundsValueView;

  @NonNull
  public final AppCompatImageView paymentCardImageView;

  @NonNull
  public final Text16EmphasisLeft paymentCardNameView;

  @NonNull
  public final Text14SecondaryLeft paymentCardNumberView;

  private ViewCardRadioButtonSimpleBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline cardTextGuideLine,
      @NonNull Text14EmphasisRight paymentCardAvailableFundsValueView,
      @NonNull AppCompatImageView paymentCardImageView,
      @NonNull Text16EmphasisLeft paymentCardNameView,
      @NonNull Text14SecondaryLeft paymentCardNumberView) {
    this.rootView = rootView;
    this.cardTextGuideLine = cardTextGuideLine;
    this.paymentCardAvailableFundsValueView = paymentCardAvailableFundsValueView;
    this.paymentCardImageView = paymentCardImageView;
    this.paymentCardNameView = paymentCardNameView;
    this.paymentCardNumberView = paymentCardNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardRadioButtonSimpleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardRadioButtonSimpleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false here, whatever parent is passed.
    View root = inflater.inflate(R.layout.view_card_radio_button_simple_base, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardRadioButtonSimpleBaseBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cardTextGuideLine;
      // Checked first, so a layout missing both the guideline and any text view reports
      // cardTextGuideLine.
      Guideline cardTextGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cardTextGuideLine == null) {
        break missingId;
      }

      id = R.id.paymentCardAvailableFundsValueView;
      // Typed as a right-aligned emphasis style here; bind casts to exactly this class.
      Text14EmphasisRight paymentCardAvailableFundsValueView = (Text14EmphasisRight) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAvailableFundsValueView == null) {
        break missingId;
      }

      id = R.id.paymentCardImageView;
      // Bind casts to AppCompatImageView, so a plain ImageView under this ID fails the cast with
      // ClassCastException.
      AppCompatImageView paymentCardImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardImageView == null) {
        break missingId;
      }

      id = R.id.paymentCardNameView;
      Text16EmphasisLeft paymentCardNameView = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNameView == null) {
        break missingId;
      }

      id = R.id.paymentCardNumberView;
      Text14SecondaryLeft paymentCardNumberView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberView == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the root must be a ConstraintLayout, or
      // this cast throws.
      return new ViewCardRadioButtonSimpleBaseBinding((ConstraintLayout) rootView, cardTextGuideLine,
          paymentCardAvailableFundsValueView, paymentCardImageView, paymentCardNameView,
          paymentCardNumberView);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
