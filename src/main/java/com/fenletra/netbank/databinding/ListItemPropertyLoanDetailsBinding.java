/*
 * Binds the list_item_property_loan_details layout, a LinearLayout root with three TextViews for
 * an asset name, account number and account value. Both inflate methods build the tree and call
 * bind, which looks up each text view by id and creates the binding only if all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemPropertyLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAssetAccountNumber;

  @NonNull
  public final TextView txtAssetAccountValue;

  @NonNull
  public final TextView txtAssetName;

  private ListItemPropertyLoanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAssetAccountNumber, @NonNull TextView txtAssetAccountValue,
      @NonNull TextView txtAssetName) {
    this.rootView = rootView;
    this.txtAssetAccountNumber = txtAssetAccountNumber;
    this.txtAssetAccountValue = txtAssetAccountValue;
    this.txtAssetName = txtAssetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPropertyLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent for layout parameters and added afterwards, before bind
   * runs. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ListItemPropertyLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_property_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyLoanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break leaves it on the missing view. With
    // txtAssetAccountValue and txtAssetName both absent, txtAssetAccountValue is named.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.txtAssetAccountNumber;
      TextView txtAssetAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txtAssetAccountValue;
      TextView txtAssetAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txtAssetName;
      TextView txtAssetName = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new ListItemPropertyLoanDetailsBinding((LinearLayout) rootView,
          txtAssetAccountNumber, txtAssetAccountValue, txtAssetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
