/*
 * Binds a page layout holding a date label, a category icon and an amount label inside a
 * ConstraintLayout root. Unlike bindings that look up every field, bind takes
 * myspendCategoryContainer straight from the root, so that field and getRoot return the same
 * object. The three remaining children are looked up in order, and the first absent one ends bind
 * with a NullPointerException naming its ID.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryDrilldownEmptyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myspendCategoryContainer;

  @NonNull
  public final Text16SecondaryCenter myspendCategoryHeaderDate;

  @NonNull
  public final ImageView myspendCategoryIcon;

  @NonNull
  public final Text24Center myspendCategoryTransactionAmount;

  private ViewHolderMyspendCategoryDrilldownEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myspendCategoryContainer,
      @NonNull Text16SecondaryCenter myspendCategoryHeaderDate,
      @NonNull ImageView myspendCategoryIcon,
      @NonNull Text24Center myspendCategoryTransactionAmount) {
    this.rootView = rootView;
    this.myspendCategoryContainer = myspendCategoryContainer;
    this.myspendCategoryHeaderDate = myspendCategoryHeaderDate;
    this.myspendCategoryIcon = myspendCategoryIcon;
    this.myspendCategoryTransactionAmount = myspendCategoryTransactionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_drilldown_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the category container.
      ConstraintLayout myspendCategoryContainer = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root of another class throws
      // ClassCastException before any missing-ID check. ViewBindings.findChildViewById searches
      // only below the root, which is why the container is not fetched by ID.
      id = R.id.myspend_category_header_date;
      Text16SecondaryCenter myspendCategoryHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryHeaderDate == null) {
        break missingId;
      }

      id = R.id.myspend_category_icon;
      ImageView myspendCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryIcon == null) {
        break missingId;
      }

      // If the header date and icon are present but this view is not, the message ends with
      // :id/myspend_category_transaction_amount.
      id = R.id.myspend_category_transaction_amount;
      Text24Center myspendCategoryTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryTransactionAmount == null) {
        break missingId;
      }

      // The root is in effect passed twice: once as rootView and once as the already-cast
      // myspendCategoryContainer.
      return new ViewHolderMyspendCategoryDrilldownEmptyPageBinding((ConstraintLayout) rootView,
          myspendCategoryContainer, myspendCategoryHeaderDate, myspendCategoryIcon,
          myspendCategoryTransactionAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
