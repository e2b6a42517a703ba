/*
 * Binds a payment-method transaction row whose RelativeLayout root holds one required divider
 * view. Both inflate overloads create the row from its layout resource and pass it to bind. bind
 * looks up the divider and wraps the root and the divider in an instance, or throws if the divider
 * is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ItemTransactionPaymentMethodBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  private ItemTransactionPaymentMethodBinding(RelativeLayout rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTransactionPaymentMethodBinding inflate(LayoutInflater inflater) {
    return ItemTransactionPaymentMethodBinding.inflate(inflater, null, false);
  }

  public static ItemTransactionPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding the root to it. Attaching, when asked, happens next by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.item_transaction_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTransactionPaymentMethodBinding.bind(root);
  }

  public static ItemTransactionPaymentMethodBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemTransactionPaymentMethodBinding((RelativeLayout) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
