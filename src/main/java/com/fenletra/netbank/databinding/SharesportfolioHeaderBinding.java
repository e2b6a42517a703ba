/*
 * Inflates or binds the sharesportfolio_header layout into an object with typed, final references
 * to its root and three required text views. Both inflate methods create the tree and pass its
 * root to bind. bind finds each child by id in a fixed order and throws at the first one missing,
 * so the private constructor only ever receives a complete set. After inflate or bind returns,
 * callers read the public fields and getRoot.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.R;

public final class SharesportfolioHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout transactionHistoryHeaderLayout;

  @NonNull
  public final Text14Center txtAssetAccountName;

  @NonNull
  public final Text14SecondaryCenter txtAssetAccountNumber;

  @NonNull
  public final Text14Center txtAssetAccountValue;

  private SharesportfolioHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout transactionHistoryHeaderLayout,
      @NonNull Text14Center txtAssetAccountName,
      @NonNull Text14SecondaryCenter txtAssetAccountNumber,
      @NonNull Text14Center txtAssetAccountValue) {
    this.rootView = rootView;
    this.transactionHistoryHeaderLayout = transactionHistoryHeaderLayout;
    this.txtAssetAccountName = txtAssetAccountName;
    this.txtAssetAccountNumber = txtAssetAccountNumber;
    this.txtAssetAccountValue = txtAssetAccountValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharesportfolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root is attached to nothing and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharesportfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sharesportfolio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharesportfolioHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, this cast throws ClassCastException before any child
      // lookup runs.
      RelativeLayout transactionHistoryHeaderLayout = (RelativeLayout) rootView;

      id = R.id.txtAssetAccountName;
      Text14Center txtAssetAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountName == null) {
        break missingId;
      }

      id = R.id.txtAssetAccountNumber;
      Text14SecondaryCenter txtAssetAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAssetAccountValue;
      Text14Center txtAssetAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountValue == null) {
        break missingId;
      }

      return new SharesportfolioHeaderBinding((RelativeLayout) rootView,
          transactionHistoryHeaderLayout, txtAssetAccountName, txtAssetAccountNumber,
          txtAssetAccountValue);
    }
    // id still holds the lookup that failed. If only txtAssetAccountNumber is absent, id equals
    // R.id.txtAssetAccountNumber here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
