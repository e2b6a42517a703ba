/*
 * Fills the productPresenter field of a ProductFragment. injectMembers takes one presenter from
 * the held provider on each call and passes it to the static helper. The helper assigns the field
 * directly, so the field cannot be private.
 */
package com.fenletra.productcatalogue.ui.product;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductPresenter> productPresenterProvider;

  public ProductFragment_MembersInjector(Provider<ProductPresenter> productPresenterProvider2) {
    this.productPresenterProvider = productPresenterProvider2;
  }

  public static MembersInjector<ProductFragment> create(Provider<ProductPresenter> productPresenterProvider2) {
    return new ProductFragment_MembersInjector(productPresenterProvider2);
  }

  public void injectMembers(ProductFragment productFragment) {
    injectProductPresenter(productFragment, this.productPresenterProvider.get());
  }

  public static void injectProductPresenter(ProductFragment productFragment, ProductPresenter productPresenter) {
    productFragment.productPresenter = productPresenter;
  }
}
