/*
 * Binds the item_section_header layout to a header text view and a plain View, both required,
 * under a ConstraintLayout root. Inflation goes through bind, which resolves the two children by
 * id and builds the binding. If a child is not found, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ItemSectionHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16EmphasisLeft dealHeaderTextView;

  /**
   * Typed as a plain View, so bind applies no cast to it; any view class with this id satisfies
   * the lookup.
   */
  public final View topItemPadding;

  private ItemSectionHeaderBinding(ConstraintLayout rootView,
      Text16EmphasisLeft dealHeaderTextView, View topItemPadding) {
    this.rootView = rootView;
    this.dealHeaderTextView = dealHeaderTextView;
    this.topItemPadding = topItemPadding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingHubResources.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSectionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.dealHeaderTextView;
      Text16EmphasisLeft dealHeaderTextView = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dealHeaderTextView == null) {
        break missingId;
      }

      // Unlike the other lookups, the id constant here is top_item_padding, so renaming the field
      // does not change which view is found.
      id = ViewIdentifiers.top_item_padding;
      View topItemPadding = ViewBindings.findChildViewById(rootView, id);
      if (topItemPadding == null) {
        break missingId;
      }

      // Returned only when both children exist. The header view is checked first and would be the
      // one reported if both were absent.
      return new ItemSectionHeaderBinding((ConstraintLayout) rootView, dealHeaderTextView,
          topItemPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
