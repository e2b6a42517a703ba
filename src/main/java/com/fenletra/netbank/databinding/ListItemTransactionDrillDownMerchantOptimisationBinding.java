/*
 * Binds the merchant optimisation drill-down row. The RelativeLayout root is exposed as
 * transDetailsPendingFaqLink, and a link divider and a link image are found by id. bind checks
 * those two in order and builds the binding only if both are present; otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTransactionDrillDownMerchantOptimisationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: bind stores the root itself here, so this field and getRoot() are the
   * same RelativeLayout.
   */
  public final RelativeLayout transDetailsPendingFaqLink;

  public final View transDetailsPendingLinkDivider;

  public final ImageView transDetailsPendingLinkImg;

  public static ListItemTransactionDrillDownMerchantOptimisationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownMerchantOptimisationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false returns the row rather than the parent, while a given parent still supplies layout
    // params; the manual addView requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_merchant_optimisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemTransactionDrillDownMerchantOptimisationBinding(RelativeLayout rootView,
      RelativeLayout transDetailsPendingFaqLink,
      View transDetailsPendingLinkDivider,
      ImageView transDetailsPendingLinkImg) {
    this.rootView = rootView;
    this.transDetailsPendingFaqLink = transDetailsPendingFaqLink;
    this.transDetailsPendingLinkDivider = transDetailsPendingLinkDivider;
    this.transDetailsPendingLinkImg = transDetailsPendingLinkImg;
  }

  public static ListItemTransactionDrillDownMerchantOptimisationBinding bind(
      View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken directly from the root, so it can never be the missing view; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout transDetailsPendingFaqLink = (RelativeLayout) rootView;

      // Checked before the image, so when both are absent the message names
      // trans_details_pending_link_divider.
      id = NetbankResourceIds.ViewIdResources.trans_details_pending_link_divider;
      View transDetailsPendingLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_pending_link_img;
      ImageView transDetailsPendingLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView fills both the root and the
      // transDetailsPendingFaqLink slot.
      return new ListItemTransactionDrillDownMerchantOptimisationBinding(
          (RelativeLayout) rootView, transDetailsPendingFaqLink, transDetailsPendingLinkDivider,
          transDetailsPendingLinkImg);
    }
    // id holds the lookup that failed, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
