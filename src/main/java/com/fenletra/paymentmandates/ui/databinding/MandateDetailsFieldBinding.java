/*
 * Binds the mandate_details_field layout, a ConstraintLayout with a label and two value text
 * views, to a typed holder. Either inflate method builds the tree and calls bind, and bind may
 * also be given a tree inflated elsewhere. It looks up the three text views by id, label first,
 * and returns a holder only if all of them are found.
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

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.paymentmandates.ui.R;

public final class MandateDetailsFieldBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisLeft mandateDetailsFieldLabel;

  @NonNull
  public final Text14SecondaryLeft mandateDetailsFieldSecondaryValue;

  @NonNull
  public final Text14Left mandateDetailsFieldValue;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private MandateDetailsFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft mandateDetailsFieldLabel,
      @NonNull Text14SecondaryLeft mandateDetailsFieldSecondaryValue,
      @NonNull Text14Left mandateDetailsFieldValue) {
    this.rootView = rootView;
    this.mandateDetailsFieldLabel = mandateDetailsFieldLabel;
    this.mandateDetailsFieldSecondaryValue = mandateDetailsFieldSecondaryValue;
    this.mandateDetailsFieldValue = mandateDetailsFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandateDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching follows separately so bind
    // receives this layout's root, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.mandate_details_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandateDetailsFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mandateDetailsFieldLabel;
      Text14EmphasisLeft mandateDetailsFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsFieldLabel == null) {
        break missingId;
      }

      // The secondary value is required as much as the other two: without it, bind throws instead
      // of returning a holder with a null field.
      id = R.id.mandateDetailsFieldSecondaryValue;
      Text14SecondaryLeft mandateDetailsFieldSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsFieldSecondaryValue == null) {
        break missingId;
      }

      id = R.id.mandateDetailsFieldValue;
      Text14Left mandateDetailsFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsFieldValue == null) {
        break missingId;
      }

      // ClassCastException results if the view given to bind is not a ConstraintLayout, so only
      // this layout's root can be bound.
      return new MandateDetailsFieldBinding((ConstraintLayout) rootView, mandateDetailsFieldLabel,
          mandateDetailsFieldSecondaryValue, mandateDetailsFieldValue);
    }
    // If the label is found but mandateDetailsFieldSecondaryValue is not, id names that view here,
    // and mandateDetailsFieldValue is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
