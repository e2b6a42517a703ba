/*
 * Binds the category row of the spend summary list: a SpendLimitItemView and a divider inside a
 * ConstraintLayout root. inflate builds the views from the layout resource and defers to bind.
 * bind resolves the limit view first and the divider second, and throws on the first one that is
 * missing. The resulting binding only holds references; it sets no content on them.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.view.SpendLimitItemView;
import com.fenletra.honeycomb.divider.Divider;

public final class ListItemSpendSummaryCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SpendLimitItemView categoryLimitView;

  public final Divider divider;

  private ListItemSpendSummaryCategoryItemBinding(ConstraintLayout rootView,
      SpendLimitItemView categoryLimitView, Divider divider) {
    this.rootView = rootView;
    this.categoryLimitView = categoryLimitView;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSpendSummaryCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpendSummaryCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSpendSummaryCategoryItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.categoryLimitView;
      // If a view with this id exists but has another type, the cast fails with ClassCastException
      // rather than the missing-view message.
      SpendLimitItemView categoryLimitView = (SpendLimitItemView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLimitView == null) {
        break missingId;
      }

      id = AppResources.Id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Both children are non-null at this point, so the fields of a constructed binding are never
      // null.
      return new ListItemSpendSummaryCategoryItemBinding((ConstraintLayout) rootView,
          categoryLimitView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
