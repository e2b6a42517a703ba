/*
 * Binds the payto row layout: a ConstraintLayout root with two dividers, a label and a logo image.
 * inflate inflates the layout and defers to bind. bind looks up the four children in a fixed order
 * and constructs the binding only when every one is present. The public fields give callers typed
 * access to these views, and getRoot returns the root for placing in a container.
 */
package com.fenletra.ui.transactionreceipt.databinding;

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
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptPaytoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View brandDivider;

  @NonNull
  public final Divider cellDivider;

  @NonNull
  public final Text16ActionLeft labelView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaytoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaytoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws. Passing parent here
    // with attach false still gives the root LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_payto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderMyspendTransactionReceiptPaytoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View brandDivider, @NonNull Divider cellDivider, @NonNull Text16ActionLeft labelView,
      @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.brandDivider = brandDivider;
    this.cellDivider = cellDivider;
    this.labelView = labelView;
    this.logoView = logoView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaytoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, the labeled block is left
    // with id still set, so the single error path below names exactly the first missing view. For
    // example, if brandDivider exists but cellDivider does not, id is R.id.cellDivider at the
    // break, and labelView and logoView are never searched.
    int id;
    missingId: {
      id = R.id.brandDivider;
      // brandDivider is typed as plain View, so any view class carrying this id satisfies the
      // check.
      View brandDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandDivider == null) {
        break missingId;
      }

      id = R.id.cellDivider;
      Divider cellDivider = ViewBindings.findChildViewById(rootView, id);
      if (cellDivider == null) {
        break missingId;
      }

      id = R.id.labelView;
      Text16ActionLeft labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewHolderMyspendTransactionReceiptPaytoBinding((ConstraintLayout) rootView, brandDivider, cellDivider, labelView, logoView);
    }
    // Only reached through a break. The message uses the resource name of the id left in the
    // variable above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
