/*
 * Binds one summary row layout, a ConstraintLayout with a secondary label text and a value text.
 * inflate creates a row and optionally attaches it to a parent. bind resolves the label and then
 * the value, returning the holder only when both exist.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewTransactionDetailsTransactionSummaryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft labelText;

  @NonNull
  public final Text14Left valueText;

  /**
   * Private, so a row binding can only come from bind with both texts already found.
   */
  private ViewTransactionDetailsTransactionSummaryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft labelText, @NonNull Text14Left valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true adds each new row to parent immediately; with false the
    // caller must add getRoot() itself. In both cases the returned binding refers to the row, not
    // the parent.
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_transaction_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      // labelText is checked before valueText, so if both are missing the error names labelText.
      id = CommSecResources.ViewIds.labelText;
      Text14SecondaryLeft labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.valueText;
      Text14Left valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewTransactionDetailsTransactionSummaryRowBinding((ConstraintLayout) rootView,
          labelText, valueText);
    }
    // id is the failing lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
