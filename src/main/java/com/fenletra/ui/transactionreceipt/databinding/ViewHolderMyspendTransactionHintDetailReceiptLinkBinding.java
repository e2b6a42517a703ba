/*
 * Binds a small LinearLayout layout whose only named child is a dispute link text view. Both
 * inflate overloads end in bind, which returns a binding only when the link is found under the
 * root, and throws a NullPointerException naming its id otherwise.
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

import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionHintDetailReceiptLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14ActionLeft disputeLink;

  /**
   * Private; bind checks disputeLink for null before calling it.
   */
  private ViewHolderMyspendTransactionHintDetailReceiptLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Text14ActionLeft disputeLink) {
    this.rootView = rootView;
    this.disputeLink = disputeLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching, if asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_hint_detail_receipt_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailReceiptLinkBinding bind(
      @NonNull View rootView) {
    // There is a single lookup, so no labeled block is needed; the exception is thrown directly
    // with this id's resource name.
    int id = R.id.dispute_link;
    Text14ActionLeft disputeLink = ViewBindings.findChildViewById(rootView, id);
    if (disputeLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ViewHolderMyspendTransactionHintDetailReceiptLinkBinding((LinearLayout) rootView,
        disputeLink);
  }
}
