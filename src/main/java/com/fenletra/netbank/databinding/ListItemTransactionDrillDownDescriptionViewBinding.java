/*
 * Binds the transaction drill-down description row. The LinearLayout root is exposed as
 * tranDetailsPending, and four children are found by id: a title, a description and top and bottom
 * dividers. bind checks them in a fixed order, builds the binding only when all four are present,
 * and otherwise throws naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTransactionDrillDownDescriptionViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills this with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  public final LinearLayout tranDetailsPending;

  public final TextView transDescriptionTitle;

  public final TextView transDetailsDescription;

  public final View transDetailsPendingDividerBottom;

  public final View transDetailsPendingDividerTop;

  public static ListItemTransactionDrillDownDescriptionViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownDescriptionViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the return value while a given parent still provides layout params;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTransactionDrillDownDescriptionViewBinding(LinearLayout rootView,
      LinearLayout tranDetailsPending, TextView transDescriptionTitle,
      TextView transDetailsDescription, View transDetailsPendingDividerBottom,
      View transDetailsPendingDividerTop) {
    this.rootView = rootView;
    this.tranDetailsPending = tranDetailsPending;
    this.transDescriptionTitle = transDescriptionTitle;
    this.transDetailsDescription = transDetailsDescription;
    this.transDetailsPendingDividerBottom = transDetailsPendingDividerBottom;
    this.transDetailsPendingDividerTop = transDetailsPendingDividerTop;
  }

  public static ListItemTransactionDrillDownDescriptionViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is taken as this view directly instead of by id lookup, so it can never be the
      // cause of the missing-view error; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout tranDetailsPending = (LinearLayout) rootView;

      // The first of four ordered lookups; with both the title and the bottom divider absent, the
      // message names trans_description_title.
      id = NetbankResourceIds.ViewIdResources.trans_description_title;
      TextView transDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transDescriptionTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_description;
      TextView transDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsDescription == null) {
        break missingId;
      }

      // The bottom divider is looked up before the top one, so if both are missing the error names
      // trans_details_pending_divider_bottom.
      id = NetbankResourceIds.ViewIdResources.trans_details_pending_divider_bottom;
      View transDetailsPendingDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingDividerBottom == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_details_pending_divider_top;
      View transDetailsPendingDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPendingDividerTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView appears twice, as the root and as
      // tranDetailsPending.
      return new ListItemTransactionDrillDownDescriptionViewBinding((LinearLayout) rootView,
          tranDetailsPending, transDescriptionTitle, transDetailsDescription,
          transDetailsPendingDividerBottom, transDetailsPendingDividerTop);
    }
    // id holds whichever lookup broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
