/*
 * Binds the repayment layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up five required children by id and passes them
 * to the private constructor. The root must be a NestedScrollView, and it is stored twice: as
 * rootView for getRoot, and as scrollArea. Every field is final and set only in the constructor,
 * so a binding always reflects the tree it was built on. A missing child makes bind throw before
 * any instance exists.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class BuyNowPayLaterFragmentRepaymentBinding
    implements ViewBinding {
  /**
   * The same object as scrollArea, since bind passes the root for both.
   */
  private final NestedScrollView rootView;

  public final ButtonActionDefaultCenter repaymentButton;

  public final Text16SecondaryLeft repaymentDescription;

  public final Text24EmphasisLeft repaymentHeader;

  public final ConstraintLayout repaymentLayout;

  public final RecyclerView repaymentRecyclerView;

  public final NestedScrollView scrollArea;

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static BuyNowPayLaterFragmentRepaymentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentRepaymentBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the layout's own root rather
    // than the parent. Attaching is done by addView below, which means attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(
        AppResources.layout.buy_now_pay_later_fragment_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentRepaymentBinding(NestedScrollView rootView,
      ButtonActionDefaultCenter repaymentButton,
      Text16SecondaryLeft repaymentDescription,
      Text24EmphasisLeft repaymentHeader,
      ConstraintLayout repaymentLayout,
      RecyclerView repaymentRecyclerView,
      NestedScrollView scrollArea) {
    this.rootView = rootView;
    this.repaymentButton = repaymentButton;
    this.repaymentDescription = repaymentDescription;
    this.repaymentHeader = repaymentHeader;
    this.repaymentLayout = repaymentLayout;
    this.repaymentRecyclerView = repaymentRecyclerView;
    this.scrollArea = scrollArea;
  }

  /**
   * Lookups run in field order and stop at the first absent view. If repaymentButton is found but
   * repaymentDescription is not, id still holds repaymentDescription's id at the break, so the
   * message names it and the last three lookups never run.
   */
  public static BuyNowPayLaterFragmentRepaymentBinding bind(
      View rootView) {
    // The id last looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.repaymentButton;
      ButtonActionDefaultCenter repaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (repaymentButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.repaymentDescription;
      Text16SecondaryLeft repaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.repaymentHeader;
      Text24EmphasisLeft repaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (repaymentHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.repaymentLayout;
      ConstraintLayout repaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaymentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.repaymentRecyclerView;
      RecyclerView repaymentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repaymentRecyclerView == null) {
        break missingId;
      }

      // scrollArea is the root itself, with no lookup. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      NestedScrollView scrollArea = (NestedScrollView) rootView;

      return new BuyNowPayLaterFragmentRepaymentBinding((NestedScrollView) rootView,
          repaymentButton, repaymentDescription, repaymentHeader, repaymentLayout,
          repaymentRecyclerView, scrollArea);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
