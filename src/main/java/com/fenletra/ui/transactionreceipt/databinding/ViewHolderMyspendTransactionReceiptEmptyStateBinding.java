/*
 * Binds the empty-state row layout, whose root is a LinearLayout, to fields for its primary and
 * secondary error texts and its header icon. inflate produces the root view, and bind checks each
 * of the three children by id. bind builds the object only when all three are present and
 * otherwise throws a NullPointerException with the missing resource name.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptEmptyStateBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text24Center transactionReceiptErrorPrimary;

  @NonNull
  public final Text16SecondaryCenter transactionReceiptErrorSecondary;

  @NonNull
  public final ImageView transactionReceiptHeaderIcon;

  private ViewHolderMyspendTransactionReceiptEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull Text24Center transactionReceiptErrorPrimary,
      @NonNull Text16SecondaryCenter transactionReceiptErrorSecondary,
      @NonNull ImageView transactionReceiptHeaderIcon) {
    this.rootView = rootView;
    this.transactionReceiptErrorPrimary = transactionReceiptErrorPrimary;
    this.transactionReceiptErrorSecondary = transactionReceiptErrorSecondary;
    this.transactionReceiptHeaderIcon = transactionReceiptHeaderIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachment is asked for, it is done once by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the primary text, then the secondary text, then the icon; whichever is missing first
   * is the one reported.
   */
  @NonNull
  public static ViewHolderMyspendTransactionReceiptEmptyStateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.transaction_receipt_error_primary;
      // Null when no view under rootView has this id, which sends control to the error path below
      // the block.
      Text24Center transactionReceiptErrorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptErrorPrimary == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_error_secondary;
      Text16SecondaryCenter transactionReceiptErrorSecondary = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptErrorSecondary == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_header_icon;
      ImageView transactionReceiptHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptHeaderIcon == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when all three children were found.
      return new ViewHolderMyspendTransactionReceiptEmptyStateBinding((LinearLayout) rootView,
          transactionReceiptErrorPrimary, transactionReceiptErrorSecondary,
          transactionReceiptHeaderIcon);
    }
    // Converts the failed numeric id into its resource name so the message is readable, then
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
