/*
 * Binds the activation_confirmation_header layout. inflate builds it and passes the root to bind,
 * which looks up six child views in order, casts each to its widget type, and throws a
 * NullPointerException naming the first id it cannot find. The root view itself fills two slots,
 * the private root returned by getRoot and the public topLayoutNew field, so no lookup is done for
 * it.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.widget.CircularImageView;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class ActivationConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonRoundDefault closeDealButton;

  @NonNull
  public final ImageView dealDetailLocation;

  @NonNull
  public final Text14Center dealDetailRedeemChannel;

  @NonNull
  public final Text14Left dealExpiry;

  @NonNull
  public final CircularImageView dealLogoImageView;

  @NonNull
  public final Text20EmphasisLeft dealStatusTextView;

  @NonNull
  public final ConstraintLayout topLayoutNew;

  /**
   * The constructor does no checks of its own. Since it is private, bind is the only path that
   * creates a binding, so the non-null guarantee rests on bind's lookups.
   */
  private ActivationConfirmationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRoundDefault closeDealButton, @NonNull ImageView dealDetailLocation,
      @NonNull Text14Center dealDetailRedeemChannel, @NonNull Text14Left dealExpiry,
      @NonNull CircularImageView dealLogoImageView,
      @NonNull Text20EmphasisLeft dealStatusTextView, @NonNull ConstraintLayout topLayoutNew) {
    this.rootView = rootView;
    this.closeDealButton = closeDealButton;
    this.dealDetailLocation = dealDetailLocation;
    this.dealDetailRedeemChannel = dealDetailRedeemChannel;
    this.dealExpiry = dealExpiry;
    this.dealLogoImageView = dealLogoImageView;
    this.dealStatusTextView = dealStatusTextView;
    this.topLayoutNew = topLayoutNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activation_confirmation_header, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationConfirmationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When several ids are missing, only the first in this sequence is reported, because the first
    // break leaves id at that value.
    missingId: {
      id = R.id.closeDealButton;
      ButtonRoundDefault closeDealButton = (ButtonRoundDefault) ViewBindings.findChildViewById(rootView, id);
      if (closeDealButton == null) {
        break missingId;
      }

      id = R.id.dealDetailLocation;
      ImageView dealDetailLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealDetailLocation == null) {
        break missingId;
      }

      id = R.id.dealDetailRedeemChannel;
      Text14Center dealDetailRedeemChannel = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (dealDetailRedeemChannel == null) {
        break missingId;
      }

      id = R.id.dealExpiry;
      Text14Left dealExpiry = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (dealExpiry == null) {
        break missingId;
      }

      id = R.id.dealLogoImageView;
      CircularImageView dealLogoImageView = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealLogoImageView == null) {
        break missingId;
      }

      id = R.id.dealStatusTextView;
      Text20EmphasisLeft dealStatusTextView = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dealStatusTextView == null) {
        break missingId;
      }

      // The root layout doubles as the topLayoutNew view.
      ConstraintLayout topLayoutNew = (ConstraintLayout) rootView;

      // The first and last arguments are the same cast of rootView. A ClassCastException here
      // means the header layout's root is no longer a ConstraintLayout.
      return new ActivationConfirmationHeaderBinding((ConstraintLayout) rootView, closeDealButton,
          dealDetailLocation, dealDetailRedeemChannel, dealExpiry, dealLogoImageView,
          dealStatusTextView, topLayoutNew);
    }
    // Example: with dealExpiry absent but the three views before it present, id is R.id.dealExpiry
    // and the exception message ends with a name of the form package:id/dealExpiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
