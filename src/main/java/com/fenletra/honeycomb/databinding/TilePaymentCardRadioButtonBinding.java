/*
 * Gives typed access to the views of the tile_payment_card_radio_button layout: a ConstraintLayout
 * root with a guideline, a payment card view and a radio button. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each child by id and throws on the first one missing, so
 * a returned binding never holds a null field.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.view.ViewPaymentCardBase;

public final class TilePaymentCardRadioButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ViewPaymentCardBase paymentCardView;

  public final RadioButton radioButtonView;

  private TilePaymentCardRadioButtonBinding(ConstraintLayout rootView, Guideline guideline,
      ViewPaymentCardBase paymentCardView, RadioButton radioButtonView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.paymentCardView = paymentCardView;
    this.radioButtonView = radioButtonView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TilePaymentCardRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TilePaymentCardRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so the inflater can build layout params from it
    // without adding the view. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.tile_payment_card_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TilePaymentCardRadioButtonBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paymentCardView;
      ViewPaymentCardBase paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.radioButtonView;
      RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view message.
      return new TilePaymentCardRadioButtonBinding((ConstraintLayout) rootView, guideline,
          paymentCardView, radioButtonView);
    }
    // This line is reached only by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
