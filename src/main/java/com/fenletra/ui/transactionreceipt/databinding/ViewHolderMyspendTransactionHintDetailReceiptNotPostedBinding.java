/*
 * Binds a LinearLayout layout holding one message text view. Callers get it from either inflate
 * overload or by handing an inflated view to bind. bind checks that the message view exists under
 * the root and throws a NullPointerException naming the missing id otherwise, so a returned
 * binding always has both of its fields set.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft messageAction;

  /**
   * Private, so the non-null guarantee on messageAction rests on the check in bind.
   */
  private ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding(
      @NonNull LinearLayout rootView, @NonNull Text14SecondaryLeft messageAction) {
    this.rootView = rootView;
    this.messageAction = messageAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent only lends layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_hint_detail_receipt_not_posted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding bind(
      @NonNull View rootView) {
    // findChildViewById searches beneath rootView and yields null when no view carries this id,
    // which leads to the exception below.
    int id = R.id.message_action;
    Text14SecondaryLeft messageAction = ViewBindings.findChildViewById(rootView, id);
    if (messageAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding((LinearLayout) rootView,
        messageAction);
  }
}
