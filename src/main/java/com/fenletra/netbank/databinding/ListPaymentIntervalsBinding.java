/*
 * Wraps the payment intervals list row, exposing its LinearLayout root, an ImageView and a
 * TextView as typed fields. inflate creates the view tree, optionally attaches it to a parent, and
 * always passes it to bind. bind looks up the ImageView first and the TextView second, and only
 * then calls the private constructor. A returned binding therefore holds both children, and a
 * broken layout fails fast with the resource name of the first missing ID.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ListPaymentIntervalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intervalSelectedRadio;

  @NonNull
  public final TextView txtPaymentIntervals;

  @NonNull
  public static ListPaymentIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens afterwards, so attachToParent
    // true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_payment_intervals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListPaymentIntervalsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView intervalSelectedRadio, @NonNull TextView txtPaymentIntervals) {
    this.rootView = rootView;
    this.intervalSelectedRadio = intervalSelectedRadio;
    this.txtPaymentIntervals = txtPaymentIntervals;
  }

  @NonNull
  public static ListPaymentIntervalsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failing
    // ID; with both views absent, interval_selected_radio is named because it is checked first.
    missingId: {
      id = R.id.interval_selected_radio;
      ImageView intervalSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (intervalSelectedRadio == null) {
        break missingId;
      }

      id = R.id.txt_payment_intervals;
      TextView txtPaymentIntervals = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentIntervals == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException after both
      // lookups have passed.
      return new ListPaymentIntervalsBinding((LinearLayout) rootView, intervalSelectedRadio,
          txtPaymentIntervals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
