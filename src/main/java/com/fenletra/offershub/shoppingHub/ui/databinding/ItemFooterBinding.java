/*
 * Binds the item_footer layout, a ConstraintLayout root, to its two text views, footerTextView and
 * footerTitle. The inflate overloads and bind share one path. The view is inflated unattached and
 * optionally added to a parent. bind then resolves both children by id and fails with a
 * NullPointerException naming the first id it could not find.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ItemFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if both texts are missing, the error names this one.
   */
  public final Text14SecondaryCenter footerTextView;

  public final Text14EmphasisCenter footerTitle;

  private ItemFooterBinding(ConstraintLayout rootView,
      Text14SecondaryCenter footerTextView, Text14EmphasisCenter footerTitle) {
    this.rootView = rootView;
    this.footerTextView = footerTextView;
    this.footerTitle = footerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFooterBinding inflate(LayoutInflater inflater) {
    // Overload for callers with no parent: the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingHubResources.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.footerTextView;
      Text14SecondaryCenter footerTextView = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.footerTitle;
      Text14EmphasisCenter footerTitle = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast to ConstraintLayout assumes the layout's root
      // type.
      return new ItemFooterBinding((ConstraintLayout) rootView, footerTextView, footerTitle);
    }
    // Reached only through a break, when id still holds the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
