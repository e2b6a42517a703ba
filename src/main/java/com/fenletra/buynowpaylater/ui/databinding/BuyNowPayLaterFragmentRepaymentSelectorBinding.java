/*
 * Binds the repayment selector layout. inflate builds the tree and passes its root to bind, which
 * requires a RecyclerView and a Toolbar among the root's children and stores them with the root in
 * final fields. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.buynowpaylater.ui.AppResources;

public final class BuyNowPayLaterFragmentRepaymentSelectorBinding
    implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView repaymentSelectorRecyclerView;

  public final Toolbar toolbar;

  public static BuyNowPayLaterFragmentRepaymentSelectorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, so the binding is always built on
   * the layout's root. A true flag needs a non-null parent.
   */
  public static BuyNowPayLaterFragmentRepaymentSelectorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_fragment_repayment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentRepaymentSelectorBinding(ConstraintLayout rootView,
      RecyclerView repaymentSelectorRecyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.repaymentSelectorRecyclerView = repaymentSelectorRecyclerView;
    this.toolbar = toolbar;
  }

  public static BuyNowPayLaterFragmentRepaymentSelectorBinding bind(
      View rootView) {
    // The id last looked up is kept so a missing view can be named in the error.
    int id;
    // The recycler view is checked first, so if both views are absent the error names
    // repaymentSelectorRecyclerView.
    missingId: {
      id = AppResources.ViewIds.repaymentSelectorRecyclerView;
      RecyclerView repaymentSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repaymentSelectorRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new BuyNowPayLaterFragmentRepaymentSelectorBinding((ConstraintLayout) rootView,
          repaymentSelectorRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
