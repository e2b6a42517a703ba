/*
 * Wraps the settlement account header row layout in typed view references. Both inflate overloads
 * parse the layout and end in bind, which finds the information and stepsCount children and stores
 * them with the root in final fields. The lookup and failure rules are therefore the same
 * whichever entry point a caller uses. After construction nothing is looked up again; callers read
 * the public fields or getRoot.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemSettlementAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left information;

  @NonNull
  public final Text12Left stepsCount;

  @NonNull
  public static ItemSettlementAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps root as the layout's own view rather than
    // the parent. A true attachToParent with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_settlement_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemSettlementAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left information, @NonNull Text12Left stepsCount) {
    this.rootView = rootView;
    this.information = information;
    this.stepsCount = stepsCount;
  }

  @NonNull
  public static ItemSettlementAccountHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.information;
      Text14Left information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.stepsCount;
      Text12Left stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemSettlementAccountHeaderBinding((ConstraintLayout) rootView, information,
          stepsCount);
    }
    // id still holds the lookup that failed. For example, if information is found but stepsCount
    // is not, id is R.id.stepsCount, so that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
