/*
 * The fragment component is cast to this type in inject() to fill a ProductFragment.
 */
package com.fenletra.productcatalogue.ui.product;

public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
