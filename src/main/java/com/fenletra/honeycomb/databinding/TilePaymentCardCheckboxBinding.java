/*
 * Binds the children of the tile_payment_card_checkbox layout to typed fields: a checkbox, a
 * guideline, a payment card view and a progress bar. Both inflate overloads inflate the layout and
 * pass its root to bind. bind requires all four children under a ConstraintLayout root and throws
 * if one is missing, naming the first absent id.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.view.ViewPaymentCardBase;

public final class TilePaymentCardCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Checkbox checkboxView;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as ViewPaymentCardBase, so any view with this id must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ViewPaymentCardBase paymentCardView;

  @NonNull
  public final ProgressBar progressBar;

  private TilePaymentCardCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Checkbox checkboxView, @NonNull Guideline guideline,
      @NonNull ViewPaymentCardBase paymentCardView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.guideline = guideline;
    this.paymentCardView = paymentCardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TilePaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TilePaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root even when parent is given; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.tile_payment_card_checkbox, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TilePaymentCardCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order checkboxView, guideline, paymentCardView, progressBar; the first null
    // breaks out, and later children are not looked up.
    missingId: {
      id = R.id.checkboxView;
      Checkbox checkboxView = (Checkbox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paymentCardView;
      // A view with this id but of an unrelated class throws ClassCastException here, not the
      // missing-id exception.
      ViewPaymentCardBase paymentCardView = (ViewPaymentCardBase) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TilePaymentCardCheckboxBinding((ConstraintLayout) rootView, checkboxView,
          guideline, paymentCardView, progressBar);
    }
    // Example: if checkboxView and guideline exist but paymentCardView does not, id is
    // R.id.paymentCardView, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
