/*
 * Gives typed access to a transaction row: a constraint-layout root holding action, description
 * and name labels, a total amount label, a recurring icon and a divider. inflate creates the view
 * and optionally attaches it. bind then resolves the six children by ID in a fixed order and
 * either builds the binding or throws, naming the first child it could not find. Every field is
 * final and set once, so a binding can be kept and reused without repeating the lookups.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistoryTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft actionText;

  @NonNull
  public final Text14SecondaryLeft descriptionText;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14EmphasisSecondaryLeft nameText;

  @NonNull
  public final ImageView recurringIcon;

  @NonNull
  public final Text14EmphasisLeft totalAmountText;

  /**
   * Only bind calls this, after confirming each child argument is non-null.
   */
  private ViewTransactionHistoryTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft actionText, @NonNull Text14SecondaryLeft descriptionText,
      @NonNull Divider divider, @NonNull Text14EmphasisSecondaryLeft nameText,
      @NonNull ImageView recurringIcon, @NonNull Text14EmphasisLeft totalAmountText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.nameText = nameText;
    this.recurringIcon = recurringIcon;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root; attaching is done separately below so bind
    // still gets that root.
    View root = inflater.inflate(R.layout.view_transaction_history_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryTransactionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in field order: action, description, divider, name, recurring icon, total
    // amount.
    missingId: {
      // Example: if both descriptionText and totalAmountText were absent, the checks stop at
      // descriptionText, so the exception names that ID and the later absence goes unreported.
      id = R.id.actionText;
      Text14SecondaryLeft actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameText;
      Text14EmphasisSecondaryLeft nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recurringIcon;
      ImageView recurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringIcon == null) {
        break missingId;
      }

      // Reaching this point means the first five children were found; a missing total amount label
      // is reported by its own ID.
      id = R.id.totalAmountText;
      Text14EmphasisLeft totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new ViewTransactionHistoryTransactionItemBinding((ConstraintLayout) rootView,
          actionText, descriptionText, divider, nameText, recurringIcon, totalAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
