/*
 * Binds the view_payment_card_base layout to an image view and three text views for a card's name,
 * number and available funds under a ConstraintLayout root. Inflate builds the tree and passes it
 * to bind, which can also wrap an existing tree. Bind checks the four IDs in order and throws a
 * NullPointerException naming the first that is absent.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class ViewPaymentCardBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as Text16SecondaryLeft, while the field of the same name in
   * ViewCardRadioButtonSimpleBaseBinding is Text14EmphasisRight. Each bind casts to its own type.
   */
  @NonNull
  public final Text16SecondaryLeft paymentCardAvailableFundsValueView;

  /**
   * A plain ImageView is enough here, unlike the AppCompatImageView that the radio-button card
   * binding requires.
   */
  @NonNull
  public final ImageView paymentCardImageView;

  @NonNull
  public final Text16EmphasisLeft paymentCardNameView;

  @NonNull
  public final Text16SecondaryLeft paymentCardNumberView;

  private ViewPaymentCardBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft paymentCardAvailableFundsValueView,
      @NonNull ImageView paymentCardImageView, @NonNull Text16EmphasisLeft paymentCardNameView,
      @NonNull Text16SecondaryLeft paymentCardNumberView) {
    this.rootView = rootView;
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
  public static ViewPaymentCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root, so bind searches the right tree
    // even when parent is given.
    View root = inflater.inflate(R.layout.view_payment_card_base, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCardBaseBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.paymentCardAvailableFundsValueView;
      // Checked first, so a tree lacking both this view and the name view reports
      // paymentCardAvailableFundsValueView.
      Text16SecondaryLeft paymentCardAvailableFundsValueView = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAvailableFundsValueView == null) {
        break missingId;
      }

      id = R.id.paymentCardImageView;
      // Any ImageView subclass passes this cast; other view types throw ClassCastException.
      ImageView paymentCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardImageView == null) {
        break missingId;
      }

      id = R.id.paymentCardNameView;
      Text16EmphasisLeft paymentCardNameView = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNameView == null) {
        break missingId;
      }

      id = R.id.paymentCardNumberView;
      Text16SecondaryLeft paymentCardNumberView = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberView == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the root must be a ConstraintLayout for this cast.
      return new ViewPaymentCardBaseBinding((ConstraintLayout) rootView,
          paymentCardAvailableFundsValueView, paymentCardImageView, paymentCardNameView,
          paymentCardNumberView);
    }
    // The ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
