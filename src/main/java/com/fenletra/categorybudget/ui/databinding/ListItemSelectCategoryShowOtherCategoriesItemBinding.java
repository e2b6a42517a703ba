/*
 * Binds the list_item_select_category_show_other_categories_item layout, a ConstraintLayout root
 * with one subtle action button, showOtherCategoriesButton. Callers inflate or bind it and then
 * read the public field to attach click handling. bind fails fast when the button id is absent and
 * otherwise builds the immutable holder.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemSelectCategoryShowOtherCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Never null in a built instance, because the constructor runs only after bind found this button
  // beneath the root.
  @NonNull
  public final ButtonActionSubtleLeft showOtherCategoriesButton;

  private ListItemSelectCategoryShowOtherCategoriesItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft showOtherCategoriesButton) {
    this.rootView = rootView;
    this.showOtherCategoriesButton = showOtherCategoriesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCategoryShowOtherCategoriesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to insert the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCategoryShowOtherCategoriesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select_category_show_other_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCategoryShowOtherCategoriesItemBinding bind(
      @NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.showOtherCategoriesButton;
      // A view of an unrelated class under this id throws ClassCastException at the assignment
      // rather than reaching the missing-view error.
      ButtonActionSubtleLeft showOtherCategoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (showOtherCategoriesButton == null) {
        break missingId;
      }

      return new ListItemSelectCategoryShowOtherCategoriesItemBinding((ConstraintLayout) rootView,
          showOtherCategoriesButton);
    }
    // The message names showOtherCategoriesButton, the only id checked, in its resource entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
