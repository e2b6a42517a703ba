/*
 * Binds the transparent payment layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up each required view by id and throws if any of them is absent.
 * The card field is itself a TokenisationWalletCardBinding, bound to the child view with the card
 * id, so its image and number views are checked in the same pass. Once built, a binding only holds
 * references and never looks views up again.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.netbank.ui.tokenisation.R;

/**
 * Holds the transparent payment layout: the toolbar, and the main content with the paid card, the
 * tap state and the education and close buttons.
 */
public final class TokenisationPaymentTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TokenisationWalletCardBinding card;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View educationButton;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView tapState;

  @NonNull
  public final Toolbar toolbar;

  private TokenisationPaymentTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull TokenisationWalletCardBinding card, @NonNull View closeButton,
      @NonNull View educationButton, @NonNull LinearLayout mainContent, @NonNull TextView tapState,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.educationButton = educationButton;
    this.mainContent = mainContent;
    this.tapState = tapState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenisationPaymentTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenisationPaymentTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params for the
    // root, which is then added by hand only when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.tokenisation_payment_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenisationPaymentTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // A card view that is present but lacks its own image or number throws from this nested
      // bind, naming that inner id.
      TokenisationWalletCardBinding binding_card = TokenisationWalletCardBinding.bind(card);

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.education_button;
      View educationButton = ViewBindings.findChildViewById(rootView, id);
      if (educationButton == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tap_state;
      TextView tapState = ViewBindings.findChildViewById(rootView, id);
      if (tapState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other root type throws ClassCastException.
      return new TokenisationPaymentTransparentBinding((FrameLayout) rootView, binding_card,
          closeButton, educationButton, mainContent, tapState, toolbar);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
