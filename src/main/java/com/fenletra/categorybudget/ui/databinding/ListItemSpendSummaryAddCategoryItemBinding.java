/*
 * Binds the add-category row of the spend summary, whose only required child is a round secondary
 * button. inflate creates the views from the layout, attaches them when asked, and passes the root
 * to bind. bind finds the button by id and wraps it together with the ConstraintLayout root.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.button.round.ButtonRoundSecondary;

public final class ListItemSpendSummaryAddCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonRoundSecondary addCategoryIcon;

  private ListItemSpendSummaryAddCategoryItemBinding(ConstraintLayout rootView,
      ButtonRoundSecondary addCategoryIcon) {
    this.rootView = rootView;
    this.addCategoryIcon = addCategoryIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSpendSummaryAddCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpendSummaryAddCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.list_item_spend_summary_add_category_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument inflate always passes false,
      // so its null parent is never dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSpendSummaryAddCategoryItemBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.addCategoryIcon;
      ButtonRoundSecondary addCategoryIcon = (ButtonRoundSecondary) ViewBindings.findChildViewById(rootView, id);
      if (addCategoryIcon == null) {
        break missingId;
      }

      return new ListItemSpendSummaryAddCategoryItemBinding((ConstraintLayout) rootView,
          addCategoryIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
