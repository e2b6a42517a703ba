package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Binds list_item_transaction_drill_down_transfers_view, a GridLayout root holding eighteen
 * required TextViews, one label and one value for each transfer detail.
 */
public final class ListItemTransactionDrillDownTransfersViewBinding implements ViewBinding {
  private final GridLayout rootView;

  public final TextView transferAuthorised;

  public final TextView transferAuthorisedDesc;

  public final TextView transferCategoryCodeLabel;

  public final TextView transferCategoryCodeText;

  public final TextView transferDescriptionLabel;

  public final TextView transferDescriptionText;

  public final TextView transferDetailsDate;

  public final TextView transferDetailsDateDescText;

  public final TextView transferDetailsFrom;

  public final TextView transferDetailsFromDesc;

  public final TextView transferDetailsFromTo;

  public final TextView transferDetailsFromToDesc;

  public final TextView transferReceptLabel;

  public final TextView transferReceptText;

  public final TextView transferReferenceLabel;

  public final TextView transferReferenceText;

  public final TextView transferUsiLabel;

  public final TextView transferUsiText;

  private ListItemTransactionDrillDownTransfersViewBinding(GridLayout rootView,
      TextView transferAuthorised, TextView transferAuthorisedDesc,
      TextView transferCategoryCodeLabel, TextView transferCategoryCodeText,
      TextView transferDescriptionLabel, TextView transferDescriptionText,
      TextView transferDetailsDate, TextView transferDetailsDateDescText,
      TextView transferDetailsFrom, TextView transferDetailsFromDesc,
      TextView transferDetailsFromTo, TextView transferDetailsFromToDesc,
      TextView transferReceptLabel, TextView transferReceptText,
      TextView transferReferenceLabel, TextView transferReferenceText,
      TextView transferUsiLabel, TextView transferUsiText) {
    this.rootView = rootView;
    this.transferAuthorised = transferAuthorised;
    this.transferAuthorisedDesc = transferAuthorisedDesc;
    this.transferCategoryCodeLabel = transferCategoryCodeLabel;
    this.transferCategoryCodeText = transferCategoryCodeText;
    this.transferDescriptionLabel = transferDescriptionLabel;
    this.transferDescriptionText = transferDescriptionText;
    this.transferDetailsDate = transferDetailsDate;
    this.transferDetailsDateDescText = transferDetailsDateDescText;
    this.transferDetailsFrom = transferDetailsFrom;
    this.transferDetailsFromDesc = transferDetailsFromDesc;
    this.transferDetailsFromTo = transferDetailsFromTo;
    this.transferDetailsFromToDesc = transferDetailsFromToDesc;
    this.transferReceptLabel = transferReceptLabel;
    this.transferReceptText = transferReceptText;
    this.transferReferenceLabel = transferReferenceLabel;
    this.transferReferenceText = transferReferenceText;
    this.transferUsiLabel = transferUsiLabel;
    this.transferUsiText = transferUsiText;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionDrillDownTransfersViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownTransfersViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but defers adding the view to the
    // attachToParent branch.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_transfers_view, parent, false);
    // attachToParent true with a null parent throws from addView; the one-argument overload never
    // takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eighteen views in declaration order and fails on the first one absent; no binding
   * is built unless every view is present.
   */
  public static ListItemTransactionDrillDownTransfersViewBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out it still names the view
    // that could not be found.
    missingId: {
      id = NetbankResourceIds.id.transfer_authorised;
      TextView transferAuthorised = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferAuthorised == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_authorised_desc;
      TextView transferAuthorisedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferAuthorisedDesc == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_category_code_label;
      TextView transferCategoryCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferCategoryCodeLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_category_code_text;
      TextView transferCategoryCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferCategoryCodeText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_description_label;
      TextView transferDescriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDescriptionLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_description_text;
      TextView transferDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDescriptionText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_date;
      TextView transferDetailsDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_date_desc_text;
      TextView transferDetailsDateDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsDateDescText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_from;
      TextView transferDetailsFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsFrom == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_from_desc;
      TextView transferDetailsFromDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsFromDesc == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_from_to;
      TextView transferDetailsFromTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsFromTo == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_details_from_to_desc;
      TextView transferDetailsFromToDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsFromToDesc == null) {
        break missingId;
      }

      // The ids and fields keep the layout's own spelling, so renaming them here alone would break
      // the link to the layout.
      id = NetbankResourceIds.id.transfer_recept_label;
      TextView transferReceptLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferReceptLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_recept_text;
      TextView transferReceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferReceptText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_reference_label;
      TextView transferReferenceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferReferenceLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_reference_text;
      TextView transferReferenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferReferenceText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_usi_label;
      TextView transferUsiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferUsiLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transfer_usi_text;
      TextView transferUsiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferUsiText == null) {
        break missingId;
      }

      // The root is cast to GridLayout; a layout whose root has another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ListItemTransactionDrillDownTransfersViewBinding((GridLayout) rootView,
          transferAuthorised, transferAuthorisedDesc, transferCategoryCodeLabel,
          transferCategoryCodeText, transferDescriptionLabel, transferDescriptionText,
          transferDetailsDate, transferDetailsDateDescText, transferDetailsFrom,
          transferDetailsFromDesc, transferDetailsFromTo, transferDetailsFromToDesc,
          transferReceptLabel, transferReceptText, transferReferenceLabel, transferReferenceText,
          transferUsiLabel, transferUsiText);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
