/*
 * Binds the activity_products layout, whose root must be a LinearLayout, to typed fields. Either
 * inflate overload builds the views and passes the root to bind, which finds the
 * products_fragment_host child and returns the binding, or throws an exception naming the missing
 * ID.
 */
package com.fenletra.productcatalogue.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * View binding for the {@code activity_products} layout.
 */
public final class ActivityProductsBinding implements ViewBinding {
  /**
   * The root view bound by {@link ActivityProductsBinding}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link FragmentContainerView} bound to {@code products_fragment_host}.
   */
  @NonNull
  public final FragmentContainerView productsFragmentHost;

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without attaching it; the addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(ProductCatalogueResources.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  private ActivityProductsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView
      productsFragmentHost) {
    this.rootView = rootView;
    this.productsFragmentHost = productsFragmentHost;
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    int id;

    // break id leaves this labeled block early and skips the return, so control reaches the throw
    // with id still holding the ID that was not found.
    id: {
    id = ProductCatalogueResources.Ids.products_fragment_host;

      FragmentContainerView productsFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (productsFragmentHost == null) {
        break id;
      }
      // The root is cast without a check, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityProductsBinding((LinearLayout) rootView, productsFragmentHost);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
