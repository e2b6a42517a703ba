/*
 * Binds the view_holder_insurance_detail_list_item layout, a ConstraintLayout root with an action
 * icon and two Text16Left texts, to final typed fields. inflate produces the tree and calls bind,
 * which requires all three children and throws naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemActionNext;

  @NonNull
  public final Text16Left itemCallNumber;

  @NonNull
  public final Text16Left itemLabel;

  @NonNull
  public static ViewHolderInsuranceDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes;
    // the overload below, given a parent, avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInsuranceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_insurance_detail_list_item, parent, false);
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

  private ViewHolderInsuranceDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemActionNext, @NonNull Text16Left itemCallNumber,
      @NonNull Text16Left itemLabel) {
    this.rootView = rootView;
    this.itemActionNext = itemActionNext;
    this.itemCallNumber = itemCallNumber;
    this.itemLabel = itemLabel;
  }

  @NonNull
  public static ViewHolderInsuranceDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Search order is itemActionNext, itemCallNumber, itemLabel. With itemCallNumber and itemLabel
    // both absent, id is left as itemCallNumber and only that one is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.itemActionNext;
      ImageView itemActionNext = ViewBindings.findChildViewById(rootView, id);
      if (itemActionNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.itemCallNumber;
      Text16Left itemCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCallNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.itemLabel;
      Text16Left itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHolderInsuranceDetailListItemBinding((ConstraintLayout) rootView,
          itemActionNext, itemCallNumber, itemLabel);
    }
    // The stored int is turned into its full resource name, so the exception text identifies the
    // view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
