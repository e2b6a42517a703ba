/*
 * Binds the mandate_details_button layout, a ConstraintLayout holding two buttons, to a typed
 * holder. inflate creates the view tree and passes its root to bind. bind finds both buttons by id
 * and builds the holder, or throws naming the first one that is absent.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.paymentmandates.ui.R;

public final class MandateDetailsButtonBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSecondaryCenter mandateSecondaryCenterButton;

  @NonNull
  public final ButtonActionSubtleCenter mandateSubtleCenterButton;

  /**
   * Only bind calls this, and only with both buttons already found.
   */
  private MandateDetailsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSecondaryCenter mandateSecondaryCenterButton,
      @NonNull ButtonActionSubtleCenter mandateSubtleCenterButton) {
    this.rootView = rootView;
    this.mandateSecondaryCenterButton = mandateSecondaryCenterButton;
    this.mandateSubtleCenterButton = mandateSubtleCenterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandateDetailsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind always gets this layout's root. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mandate_details_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandateDetailsButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mandateSecondaryCenterButton;
      ButtonActionSecondaryCenter mandateSecondaryCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mandateSecondaryCenterButton == null) {
        break missingId;
      }

      id = R.id.mandateSubtleCenterButton;
      ButtonActionSubtleCenter mandateSubtleCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mandateSubtleCenterButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is this layout's
      // ConstraintLayout root.
      return new MandateDetailsButtonBinding((ConstraintLayout) rootView,
          mandateSecondaryCenterButton, mandateSubtleCenterButton);
    }
    // If the secondary button is present but the subtle one is not, id is
    // R.id.mandateSubtleCenterButton here, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
