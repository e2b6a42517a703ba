/*
 * Binds a subcategory layout whose ConstraintLayout root holds one required ListedCardView.
 * Inflate builds the tree and passes its root to bind. Bind looks up subcategoryListedCardView and
 * either wraps it together with the root or throws a NullPointerException naming the missing ID.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.productcatalogue.ui.ProductCatalogueResources;
import com.fenletra.productcatalogue.ui.familypage.ListedCardView;

public final class SubmoduleSubcategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ListedCardView subcategoryListedCardView;

  public static SubmoduleSubcategoryBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static SubmoduleSubcategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ProductCatalogueResources.layout.submodule_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubmoduleSubcategoryBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // With only one child to check, a break here can only mean subcategoryListedCardView is absent
    // under rootView.
    missingId: {
      id = ProductCatalogueResources.Ids.subcategoryListedCardView;
      ListedCardView subcategoryListedCardView = (ListedCardView) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryListedCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SubmoduleSubcategoryBinding((ConstraintLayout) rootView,
          subcategoryListedCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SubmoduleSubcategoryBinding(ConstraintLayout rootView,
      ListedCardView subcategoryListedCardView) {
    this.rootView = rootView;
    this.subcategoryListedCardView = subcategoryListedCardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
