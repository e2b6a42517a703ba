/*
 * Binds the fragment_product layout: bind requires a productList RecyclerView beneath the root and
 * otherwise throws an exception naming that ID, and the root ConstraintLayout is returned by
 * getRoot() and also exposed as productsRoot. inflate creates the tree, attaches it if asked, and
 * then binds.
 */
package com.fenletra.productcatalogue.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * View binding for the {@code fragment_product} layout.
 */
@SuppressWarnings("UnusedDeclaration")
public final class FragmentProductBinding implements ViewBinding {
  /**
   * The root view bound by {@link FragmentProductBinding}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link RecyclerView} bound to {@code productList}.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * The root {@link ConstraintLayout}.
   */
  @NonNull
  public final ConstraintLayout productsRoot;

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
      attachToParent) {
    // Inflated without attaching so that the addView below decides attachment, while the parent
    // still supplies the layout params.
    View root = inflater.inflate(ProductCatalogueResources.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productList, @NonNull ConstraintLayout productsRoot) {
    this.rootView = rootView;
    this.productList = productList;
    this.productsRoot = productsRoot;
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;

    id: {
    id = ProductCatalogueResources.Ids.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break id;
      }

      // productsRoot is the root reused, not a lookup of products_root, so it is the same object
      // as rootView; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout productsRoot = (ConstraintLayout) rootView;

      return new FragmentProductBinding((ConstraintLayout) rootView, productList, productsRoot);
    }

    // Only the productList lookup can break to here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
