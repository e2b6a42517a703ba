/*
 * Binds a LinearLayout row that shows an account, its type and a BSB as three Text14Left views,
 * and exposes them as fields. Both inflate overloads inflate the row layout and hand the result to
 * bind, which finds the three text views and builds the binding only when all exist. accountRow
 * and the private root refer to the same view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class OriginationAccountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final Text14Left rowAccount;

  @NonNull
  public final Text14Left rowAccountType;

  @NonNull
  public final Text14Left rowBsb;

  private OriginationAccountRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountRow, @NonNull Text14Left rowAccount,
      @NonNull Text14Left rowAccountType, @NonNull Text14Left rowBsb) {
    this.rootView = rootView;
    this.accountRow = accountRow;
    this.rowAccount = rowAccount;
    this.rowAccountType = rowAccountType;
    this.rowBsb = rowBsb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginationAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned row is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginationAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows layout params from parent; attaching is done below
    // so root, not parent, goes to bind.
    View root = inflater.inflate(NetbankResourceIds.layout.origination_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginationAccountRowBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-view checks.
    LinearLayout accountRow = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each search, so after a break it names the first absent view among
    // row_account, row_account_type and row_bsb.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.row_account;
      Text14Left rowAccount = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (rowAccount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.row_account_type;
      Text14Left rowAccountType = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (rowAccountType == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.row_bsb;
      Text14Left rowBsb = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (rowBsb == null) {
        break missingId;
      }

      return new OriginationAccountRowBinding((LinearLayout) rootView, accountRow, rowAccount,
          rowAccountType, rowBsb);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
