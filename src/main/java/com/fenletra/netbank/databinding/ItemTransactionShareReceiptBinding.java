/*
 * Binds a share-receipt row for transaction details: a RelativeLayout root with a divider, an
 * image and a text view. inflate builds the row from its layout resource, optionally adds it to a
 * parent, and hands it to bind. bind checks the three children in a fixed order and stops at the
 * first one absent, so the thrown message names only that id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ItemTransactionShareReceiptBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the root layout itself, not a separate child, so it is the same view that getRoot()
   * returns.
   */
  public final RelativeLayout transDetailsPendingFaqLink;

  public final View transDetailsPendingLinkDivider;

  public final ImageView transDetailsShareImg;

  public final TextView transDetailsShareReceiptTxt;

  private ItemTransactionShareReceiptBinding(RelativeLayout rootView,
      RelativeLayout transDetailsPendingFaqLink, View transDetailsPendingLinkDivider,
      ImageView transDetailsShareImg, TextView transDetailsShareReceiptTxt) {
    this.rootView = rootView;
    this.transDetailsPendingFaqLink = transDetailsPendingFaqLink;
    this.transDetailsPendingLinkDivider = transDetailsPendingLinkDivider;
    this.transDetailsShareImg = transDetailsShareImg;
    this.transDetailsShareReceiptTxt = transDetailsShareReceiptTxt;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTransactionShareReceiptBinding inflate(LayoutInflater inflater) {
    return ItemTransactionShareReceiptBinding.inflate(inflater, null, false);
  }

  public static ItemTransactionShareReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.item_transaction_share_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTransactionShareReceiptBinding.bind(root);
  }

  public static ItemTransactionShareReceiptBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The FAQ link field is filled by casting the root, so no id lookup can fail for it. A root
      // that is not a RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout transDetailsPendingFaqLink = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.trans_details_pending_link_divider;
      View transDetailsPendingLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_share_img;
      // Example: if the divider is found but this image is missing, id still holds
      // trans_details_share_img when the block is left. That name goes into the message, and the
      // text view is never looked up.
      ImageView transDetailsShareImg = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsShareImg == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_share_receipt_txt;
      TextView transDetailsShareReceiptTxt = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsShareReceiptTxt == null) {
        break missingId;
      }

      return new ItemTransactionShareReceiptBinding((RelativeLayout) rootView,
          transDetailsPendingFaqLink, transDetailsPendingLinkDivider, transDetailsShareImg,
          transDetailsShareReceiptTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
