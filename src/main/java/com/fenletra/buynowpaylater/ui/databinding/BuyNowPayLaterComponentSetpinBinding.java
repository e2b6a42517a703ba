/*
 * Wraps the set-PIN layout: a ConstraintLayout root holding two secure PIN fields, a header, a
 * subtitle, a list and a button. inflate creates the tree and always ends in bind. bind resolves
 * the six child views in declaration order, stops at the first missing one with a
 * NullPointerException that names it, and then reuses the root as setPinLayout. This class only
 * holds the views and reads no input from them.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class BuyNowPayLaterComponentSetpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inputPin and inputPinConfirm are separate fields of the same type. bind resolves them by
   * distinct ids, so each maps to its own view.
   */
  @NonNull
  public final SecureTextField inputPin;

  @NonNull
  public final SecureTextField inputPinConfirm;

  @NonNull
  public final ButtonActionDefaultCenter setPinButton;

  @NonNull
  public final Text24EmphasisLeft setPinHeader;

  /**
   * Same instance as rootView, filled from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout setPinLayout;

  @NonNull
  public final RecyclerView setPinRecyclerView;

  @NonNull
  public final Text16EmphasisLeft setPinSubtitle;

  @NonNull
  public static BuyNowPayLaterComponentSetpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterComponentSetpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // holding off the add. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.buy_now_pay_later_component_setpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterComponentSetpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureTextField inputPin, @NonNull SecureTextField inputPinConfirm,
      @NonNull ButtonActionDefaultCenter setPinButton, @NonNull Text24EmphasisLeft setPinHeader,
      @NonNull ConstraintLayout setPinLayout, @NonNull RecyclerView setPinRecyclerView,
      @NonNull Text16EmphasisLeft setPinSubtitle) {
    this.rootView = rootView;
    this.inputPin = inputPin;
    this.inputPinConfirm = inputPinConfirm;
    this.setPinButton = setPinButton;
    this.setPinHeader = setPinHeader;
    this.setPinLayout = setPinLayout;
    this.setPinRecyclerView = setPinRecyclerView;
    this.setPinSubtitle = setPinSubtitle;
  }

  @NonNull
  public static BuyNowPayLaterComponentSetpinBinding bind(@NonNull View rootView) {
    // Stays unassigned unless a lookup fails, and is then used once for the exception message.
    String missingId;

    // inputPin
    SecureTextField inputPin = ViewBindings.findChildViewById(rootView, R.id.inputPin);
    // Example: if inputPin is present but inputPinConfirm is missing, this check passes and the
    // next one throws with a message ending in id/inputPinConfirm. The button and later views are
    // then never searched.
    if (inputPin == null) {
      missingId = rootView.getResources().getResourceName(R.id.inputPin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inputPinConfirm
    SecureTextField inputPinConfirm = ViewBindings.findChildViewById(rootView, R.id.inputPinConfirm);
    if (inputPinConfirm == null) {
      missingId = rootView.getResources().getResourceName(R.id.inputPinConfirm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // setPinButton
    ButtonActionDefaultCenter setPinButton = ViewBindings.findChildViewById(rootView, R.id.setPinButton);
    if (setPinButton == null) {
      missingId = rootView.getResources().getResourceName(R.id.setPinButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // setPinHeader
    Text24EmphasisLeft setPinHeader = ViewBindings.findChildViewById(rootView, R.id.setPinHeader);
    if (setPinHeader == null) {
      missingId = rootView.getResources().getResourceName(R.id.setPinHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This line sits between the header and list lookups, but its place does not matter. The cast
    // cannot fail because a child is missing, only because the root is not a ConstraintLayout.
    ConstraintLayout setPinLayout = (ConstraintLayout) rootView;

    // setPinRecyclerView
    RecyclerView setPinRecyclerView = ViewBindings.findChildViewById(rootView, R.id.setPinRecyclerView);
    if (setPinRecyclerView == null) {
      missingId = rootView.getResources().getResourceName(R.id.setPinRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // setPinSubtitle
    Text16EmphasisLeft setPinSubtitle = ViewBindings.findChildViewById(rootView, R.id.setPinSubtitle);
    if (setPinSubtitle == null) {
      missingId = rootView.getResources().getResourceName(R.id.setPinSubtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // All eight constructor arguments are non-null at this point, which lets the fields carry
    // NonNull.
    return new BuyNowPayLaterComponentSetpinBinding((ConstraintLayout) rootView, inputPin, inputPinConfirm,
        setPinButton, setPinHeader, setPinLayout, setPinRecyclerView, setPinSubtitle);
  }
}
