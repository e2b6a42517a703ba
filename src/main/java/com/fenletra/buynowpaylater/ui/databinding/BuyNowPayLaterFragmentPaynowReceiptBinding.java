/*
 * Wraps the pay-now receipt layout, a ConstraintLayout root with a RecyclerView for the receipt
 * and a Toolbar. bind resolves the list first and the toolbar second, and throws
 * NullPointerException on the first one absent. The binding exposes both as final fields. This
 * class only finds the list and sets no adapter or layout manager on it.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.buynowpaylater.ui.R;

public final class BuyNowPayLaterFragmentPaynowReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view only; an adapter must be attached elsewhere before the list shows any rows.
   */
  @NonNull
  public final RecyclerView payNowReceiptRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static BuyNowPayLaterFragmentPaynowReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root to add or set as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterFragmentPaynowReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_paynow_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentPaynowReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView payNowReceiptRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.payNowReceiptRecyclerView = payNowReceiptRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BuyNowPayLaterFragmentPaynowReceiptBinding bind(@NonNull View rootView) {
    String missingId;

    // payNowReceiptRecyclerView
    RecyclerView payNowReceiptRecyclerView = ViewBindings.findChildViewById(rootView, R.id.payNowReceiptRecyclerView);
    if (payNowReceiptRecyclerView == null) {
      missingId = rootView.getResources().getResourceName(R.id.payNowReceiptRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // toolbar
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast root and the two found views go straight into the private constructor, the only way
    // to build this binding.
    return new BuyNowPayLaterFragmentPaynowReceiptBinding((ConstraintLayout) rootView,
        payNowReceiptRecyclerView, toolbar);
  }
}
