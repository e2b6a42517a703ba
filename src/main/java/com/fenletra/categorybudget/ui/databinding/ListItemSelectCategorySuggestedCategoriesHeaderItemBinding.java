/*
 * Wraps the inflated suggested-categories header row and gives typed access to its one styled text
 * child. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * looks that child up by id, casts the root to ConstraintLayout and returns a binding holding both
 * references. bind also works on a view inflated elsewhere, provided its root is a
 * ConstraintLayout that contains the required child.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class ListItemSelectCategorySuggestedCategoriesHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16SecondaryLeft suggestCategoriesText;

  private ListItemSelectCategorySuggestedCategoriesHeaderItemBinding(
      ConstraintLayout rootView, Text16SecondaryLeft suggestCategoriesText) {
    this.rootView = rootView;
    this.suggestCategoriesText = suggestCategoriesText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSelectCategorySuggestedCategoriesHeaderItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSelectCategorySuggestedCategoriesHeaderItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without attaching the row. The attach is done separately because inflating with attach on
    // returns the parent, and bind must receive this row's own root.
    View root = inflater.inflate(AppResources.layout.list_item_select_category_suggested_categories_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSelectCategorySuggestedCategoriesHeaderItemBinding bind(
      View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.suggestCategoriesText;
      Text16SecondaryLeft suggestCategoriesText = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (suggestCategoriesText == null) {
        break missingId;
      }

      return new ListItemSelectCategorySuggestedCategoriesHeaderItemBinding((ConstraintLayout) rootView, suggestCategoriesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
