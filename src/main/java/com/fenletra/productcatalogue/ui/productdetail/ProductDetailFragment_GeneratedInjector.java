/*
 * inject() casts the fragment component to this type to fill a ProductDetailFragment.
 */
package com.fenletra.productcatalogue.ui.productdetail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
