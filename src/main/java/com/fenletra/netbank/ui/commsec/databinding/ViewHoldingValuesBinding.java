/*
 * Wraps view_holding_values, a LinearLayout that pairs a label text with a value text, in a
 * binding whose two public fields reach those views directly. The inflate overloads create the
 * layout and pass it to bind, which checks that both texts exist by id before building the object.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left txtHoldingDetailLabel;

  @NonNull
  public final Text14SecondaryLeft txtHoldingDetailValue;

  private ViewHoldingValuesBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left txtHoldingDetailLabel,
      @NonNull Text14SecondaryLeft txtHoldingDetailValue) {
    this.rootView = rootView;
    this.txtHoldingDetailLabel = txtHoldingDetailLabel;
    this.txtHoldingDetailValue = txtHoldingDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied until the view is added
    // to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.view_holding_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingValuesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtHoldingDetailLabel;
      // The label is checked before the value, so a layout missing both reports
      // txtHoldingDetailLabel.
      Text14Left txtHoldingDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingDetailLabel == null) {
        break missingId;
      }

      id = R.id.txtHoldingDetailValue;
      Text14SecondaryLeft txtHoldingDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingDetailValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewHoldingValuesBinding((LinearLayout) rootView, txtHoldingDetailLabel,
          txtHoldingDetailValue);
    }
    // This line runs only after a break out of missingId; the root's resources turn id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
