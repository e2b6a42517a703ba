/*
 * Fills the productDetailPresenter field of a ProductDetailFragment. injectMembers draws one
 * presenter from the held provider on each call and passes it to the static helper. The helper
 * writes the field directly, so the field needs at least package visibility, and a second call
 * replaces the presenter with a new one from the provider.
 */
package com.fenletra.productcatalogue.ui.productdetail;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ProductDetailPresenter> productDetailPresenterProvider;

  public ProductDetailFragment_MembersInjector(Provider<ProductDetailPresenter> productDetailPresenterProvider2) {
    this.productDetailPresenterProvider = productDetailPresenterProvider2;
  }

  public static MembersInjector<ProductDetailFragment> create(Provider<ProductDetailPresenter> productDetailPresenterProvider2) {
    return new ProductDetailFragment_MembersInjector(productDetailPresenterProvider2);
  }

  public void injectMembers(ProductDetailFragment productDetailFragment) {
    injectProductDetailPresenter(productDetailFragment, this.productDetailPresenterProvider.get());
  }

  public static void injectProductDetailPresenter(ProductDetailFragment productDetailFragment,
      ProductDetailPresenter productDetailPresenter) {
    productDetailFragment.productDetailPresenter = productDetailPresenter;
  }
}
