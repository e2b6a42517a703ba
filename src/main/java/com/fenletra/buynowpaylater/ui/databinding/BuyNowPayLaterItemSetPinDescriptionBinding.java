/*
 * Binds one description row, a bullet text and a description text under a ConstraintLayout root.
 * inflate creates the row and hands it to bind, which finds both texts by id in that order. If one
 * is absent, bind throws NullPointerException carrying the resource name of the first one missing.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class BuyNowPayLaterItemSetPinDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16SecondaryLeft bulletPoint;

  public final Text16SecondaryLeft pinDescription;

  public static BuyNowPayLaterItemSetPinDescriptionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterItemSetPinDescriptionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise the addView below
    // throws.
    View root = inflater.inflate(R.layout.buy_now_pay_later_item_set_pin_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterItemSetPinDescriptionBinding(ConstraintLayout rootView,
      Text16SecondaryLeft bulletPoint, Text16SecondaryLeft pinDescription) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.pinDescription = pinDescription;
  }

  public static BuyNowPayLaterItemSetPinDescriptionBinding bind(View rootView) {
    int id;
    missingId: {
      // bulletPoint is checked before pinDescription, so a row missing both reports bulletPoint.
      id = R.id.bulletPoint;
      Text16SecondaryLeft bulletPoint = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.pinDescription;
      Text16SecondaryLeft pinDescription = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (pinDescription == null) {
        break missingId;
      }

      // Both texts are known non-null here; the root cast fails with ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new BuyNowPayLaterItemSetPinDescriptionBinding((ConstraintLayout) rootView,
          bulletPoint, pinDescription);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
