/*
 * Binds the tools and calculators section, exposing a heading and a ListedCardView. Unlike the
 * other bindings here it has no separate root: inflate adds the layout's content directly into the
 * given parent and then binds that parent, so getRoot returns the parent. Bind looks up the two
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;
import com.fenletra.productcatalogue.ui.familypage.ListedCardView;

public final class SubmoduleToolsAndCalculatorsBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view was passed to bind; when built through
   * inflate, it is the parent passed there.
   */
  private final View rootView;

  public final Text16EmphasisLeft heading;

  public final ListedCardView toolsAndCalculatorslistedCardView;

  private SubmoduleToolsAndCalculatorsBinding(View rootView,
      Text16EmphasisLeft heading,
      ListedCardView toolsAndCalculatorslistedCardView) {
    this.rootView = rootView;
    this.heading = heading;
    this.toolsAndCalculatorslistedCardView = toolsAndCalculatorslistedCardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SubmoduleToolsAndCalculatorsBinding bind(View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ProductCatalogueResources.Ids.heading;
      Text16EmphasisLeft heading = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.toolsAndCalculatorslistedCardView;
      ListedCardView toolsAndCalculatorslistedCardView = (ListedCardView) ViewBindings.findChildViewById(rootView, id);
      if (toolsAndCalculatorslistedCardView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new SubmoduleToolsAndCalculatorsBinding(rootView, heading, toolsAndCalculatorslistedCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SubmoduleToolsAndCalculatorsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is inflated into it, and the parent then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so calling inflate twice
    // on one parent adds the content twice.
    inflater.inflate(ProductCatalogueResources.layout.submodule_tools_and_calculators, parent);
    // Binding the parent means the children are looked up among the parent's views, not only among
    // the newly inflated ones.
    return bind(parent);
  }
}
