package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Binds the views of list_item_transaction_drill_down_table_view; the root must be a GridLayout or
 * bind fails with a ClassCastException.
 */
public final class ListItemTransactionDrillDownTableViewBinding implements ViewBinding {
  private final GridLayout rootView;

  public final TextView transDetailsCardUsedLabel;

  public final TextView transDetailsCardUsedText;

  public final TextView transDetailsDateLabel;

  public final TextView transDetailsDateText;

  public final TextView transDetailsKnownAsLabel;

  public final LinearLayout transDetailsKnownAsTextLayout;

  public final TextView transDetailsListedAsText;

  public final TextView transDetailsListedLabel;

  private ListItemTransactionDrillDownTableViewBinding(GridLayout rootView,
      TextView transDetailsCardUsedLabel, TextView transDetailsCardUsedText,
      TextView transDetailsDateLabel, TextView transDetailsDateText,
      TextView transDetailsKnownAsLabel,
      LinearLayout transDetailsKnownAsTextLayout,
      TextView transDetailsListedAsText, TextView transDetailsListedLabel) {
    this.rootView = rootView;
    this.transDetailsCardUsedLabel = transDetailsCardUsedLabel;
    this.transDetailsCardUsedText = transDetailsCardUsedText;
    this.transDetailsDateLabel = transDetailsDateLabel;
    this.transDetailsDateText = transDetailsDateText;
    this.transDetailsKnownAsLabel = transDetailsKnownAsLabel;
    this.transDetailsKnownAsTextLayout = transDetailsKnownAsTextLayout;
    this.transDetailsListedAsText = transDetailsListedAsText;
    this.transDetailsListedLabel = transDetailsListedLabel;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionDrillDownTableViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownTableViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params come from parent without
    // adding it, letting this method decide whether to add it below.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_table_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the single-argument
    // inflate always passes false to avoid this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id looked up here is required: the first one not found stops the lookups and the method
   * throws naming that id, so it never returns a partial binding.
   */
  public static ListItemTransactionDrillDownTableViewBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the view that was
    // missing.
    missingId: {
      id = NetbankResourceIds.id.trans_details_card_used_label;
      TextView transDetailsCardUsedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsCardUsedLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_card_used_text;
      TextView transDetailsCardUsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsCardUsedText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_date_label;
      TextView transDetailsDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsDateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_date_text;
      TextView transDetailsDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsDateText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_known_as_label;
      TextView transDetailsKnownAsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsKnownAsLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_known_as_text_layout;
      LinearLayout transDetailsKnownAsTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsKnownAsTextLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_listed_as_text;
      TextView transDetailsListedAsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsListedAsText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.trans_details_listed_label;
      TextView transDetailsListedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transDetailsListedLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a GridLayout, which getRoot relies on.
      return new ListItemTransactionDrillDownTableViewBinding((GridLayout) rootView,
          transDetailsCardUsedLabel, transDetailsCardUsedText, transDetailsDateLabel,
          transDetailsDateText, transDetailsKnownAsLabel, transDetailsKnownAsTextLayout,
          transDetailsListedAsText, transDetailsListedLabel);
    }
    // getResourceName turns the numeric id into its resource name so the error message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
