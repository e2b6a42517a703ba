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

/**
 * Binds list_item_transaction_drill_down_url_link; the root RelativeLayout is exposed both as
 * rootView and as transDetailsPendingFaqLink.
 */
public final class ListItemTransactionDrillDownUrlLinkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout transDetailsPendingFaqLink;

  public final TextView transDetailsPendingFaqTxt;

  public final View transDetailsPendingLinkDivider;

  public final ImageView transDetailsPendingLinkImg;

  private ListItemTransactionDrillDownUrlLinkBinding(RelativeLayout rootView,
      RelativeLayout transDetailsPendingFaqLink,
      TextView transDetailsPendingFaqTxt, View transDetailsPendingLinkDivider,
      ImageView transDetailsPendingLinkImg) {
    this.rootView = rootView;
    this.transDetailsPendingFaqLink = transDetailsPendingFaqLink;
    this.transDetailsPendingFaqTxt = transDetailsPendingFaqTxt;
    this.transDetailsPendingLinkDivider = transDetailsPendingLinkDivider;
    this.transDetailsPendingLinkImg = transDetailsPendingLinkImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionDrillDownUrlLinkBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownUrlLinkBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; adding is left to the
    // branch below.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_url_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is the link container, so only the three child views are looked up and can be
   * reported missing.
   */
  public static ListItemTransactionDrillDownUrlLinkBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup is done here: the root is cast directly, so a non-RelativeLayout root throws
      // ClassCastException, not the missing-view error.
      RelativeLayout transDetailsPendingFaqLink = (RelativeLayout) rootView;

      id = NetbankResourceIds.id.trans_details_pending_faq_txt;
      TextView transDetailsPendingFaqTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingFaqTxt == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_pending_link_divider;
      // Kept as a plain View with no cast, so the divider's element type in the layout can change
      // freely.
      View transDetailsPendingLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_pending_link_img;
      ImageView transDetailsPendingLinkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingLinkImg == null) {
        break missingId;
      }

      return new ListItemTransactionDrillDownUrlLinkBinding((RelativeLayout) rootView,
          transDetailsPendingFaqLink, transDetailsPendingFaqTxt, transDetailsPendingLinkDivider,
          transDetailsPendingLinkImg);
    }
    // id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
