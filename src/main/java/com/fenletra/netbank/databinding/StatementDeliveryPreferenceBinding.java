/*
 * Binds the statement_delivery_preference layout, whose root is a LinearLayout, to two required
 * typed text views. Either inflate method produces the root and routes it through bind. bind
 * returns a fully populated object or throws NullPointerException naming the first absent view, so
 * no field is ever left unset.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.R;

public final class StatementDeliveryPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14EmphasisSecondaryRight deliveryPreference;

  @NonNull
  public final Text14SecondaryLeft deliveryPreferenceLabel;

  private StatementDeliveryPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull Text14EmphasisSecondaryRight deliveryPreference,
      @NonNull Text14SecondaryLeft deliveryPreferenceLabel) {
    this.rootView = rootView;
    this.deliveryPreference = deliveryPreference;
    this.deliveryPreferenceLabel = deliveryPreferenceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDeliveryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no container-derived layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDeliveryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in a separate step so that bind gets the inflated root rather than the
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.statement_delivery_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDeliveryPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.delivery_preference;
      // findChildViewById searches below rootView, so the root itself cannot satisfy this lookup.
      Text14EmphasisSecondaryRight deliveryPreference = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreference == null) {
        break missingId;
      }

      id = R.id.delivery_preference_label;
      Text14SecondaryLeft deliveryPreferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferenceLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StatementDeliveryPreferenceBinding((LinearLayout) rootView, deliveryPreference,
          deliveryPreferenceLabel);
    }
    // For example, if delivery_preference is present but delivery_preference_label is missing, id
    // was last set to R.id.delivery_preference_label, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
