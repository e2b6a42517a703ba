/*
 * Binds the section-header row, a ConstraintLayout with an amount and a heading text view, to two
 * final fields. inflate produces the layout and delegates to bind, which looks up both ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderDetailsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisLeft sectionAmount;

  @NonNull
  public final Text16EmphasisLeft sectionHeading;

  /**
   * Private; bind calls it only after both lookups succeed, so neither field is ever null.
   */
  private ListItemMerchantOrderDetailsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisLeft sectionAmount, @NonNull Text16EmphasisLeft sectionHeading) {
    this.rootView = rootView;
    this.sectionAmount = sectionAmount;
    this.sectionHeading = sectionHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.list_item_merchant_order_details_section_header, parent, false);
    // A true flag with a null parent fails, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // sectionAmount is checked first, so if both views are absent only sectionAmount is reported.
    missingId: {
      id = R.id.sectionAmount;
      Text16EmphasisLeft sectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (sectionAmount == null) {
        break missingId;
      }

      id = R.id.sectionHeading;
      Text16EmphasisLeft sectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeading == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other class throws ClassCastException.
      return new ListItemMerchantOrderDetailsSectionHeaderBinding((ConstraintLayout) rootView,
          sectionAmount, sectionHeading);
    }
    // Only reached via break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
