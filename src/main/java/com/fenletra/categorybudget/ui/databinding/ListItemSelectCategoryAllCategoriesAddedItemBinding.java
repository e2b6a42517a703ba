/*
 * Binds the list_item_select_category_all_categories_added_item layout, a ConstraintLayout root
 * with a single ImageView named icon. inflate creates the tree and hands it to bind. bind requires
 * icon beneath the root before it builds the holder.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.R;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemSelectCategoryAllCategoriesAddedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Found beneath one of the root's children; a subclass of ImageView under this id also satisfies
  // the assignment.
  @NonNull
  public final ImageView icon;

  private ListItemSelectCategoryAllCategoriesAddedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCategoryAllCategoriesAddedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCategoryAllCategoriesAddedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens separately and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select_category_all_categories_added_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCategoryAllCategoriesAddedItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.icon;
      // If rootView is a lone ImageView carrying this id rather than a group, the lookup still
      // returns null, because only the root's children are searched.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ListItemSelectCategoryAllCategoriesAddedItemBinding((ConstraintLayout) rootView,
          icon);
    }
    // The message can only name icon, since that is the single id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
