/*
 * Binds the list_item_select_category_other_categories_header_item layout, a ConstraintLayout root
 * with one secondary text view, otherCategoriesHeader. inflate produces the tree and passes it to
 * bind. bind requires that text view beneath the root and then builds the immutable holder.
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
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemSelectCategoryOtherCategoriesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Never null in a built instance; bind throws before construction if the id has no view.
  @NonNull
  public final Text16SecondaryLeft otherCategoriesHeader;

  private ListItemSelectCategoryOtherCategoriesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft otherCategoriesHeader) {
    this.rootView = rootView;
    this.otherCategoriesHeader = otherCategoriesHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCategoryOtherCategoriesHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A detached root is returned, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCategoryOtherCategoriesHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the returned view is the root itself; the parent is
    // added to afterwards only if requested and must then be non-null.
    View root = inflater.inflate(R.layout.list_item_select_category_other_categories_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCategoryOtherCategoriesHeaderItemBinding bind(
      @NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.otherCategoriesHeader;
      // Returns null when rootView is not a ViewGroup, because only children of the root are
      // searched.
      Text16SecondaryLeft otherCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoriesHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ListItemSelectCategoryOtherCategoriesHeaderItemBinding((ConstraintLayout) rootView,
          otherCategoriesHeader);
    }
    // With a single lookup, any failure here names otherCategoriesHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
