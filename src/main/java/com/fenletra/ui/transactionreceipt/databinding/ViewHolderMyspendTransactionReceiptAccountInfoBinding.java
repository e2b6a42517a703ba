/*
 * Binds a ConstraintLayout layout that holds one account text view. Both inflate overloads end in
 * bind, which looks the text view up under the root. bind returns a binding holding the root and
 * that view, or throws a NullPointerException naming the id when the view is absent.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryCenter accountText;

  /**
   * Private; instances come only from bind, after accountText has passed its null check.
   */
  private ViewHolderMyspendTransactionReceiptAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryCenter accountText) {
    this.rootView = rootView;
    this.accountText = accountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attachToParent is
    // honoured separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptAccountInfoBinding bind(
      @NonNull View rootView) {
    // Looks up only the root's descendants, so the id must belong to a child of the layout's root,
    // not to the root itself.
    int id = R.id.accountText;
    Text16SecondaryCenter accountText = ViewBindings.findChildViewById(rootView, id);
    if (accountText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ViewHolderMyspendTransactionReceiptAccountInfoBinding((ConstraintLayout) rootView,
        accountText);
  }
}
