/*
 * Creates ShoppingHubOptOutSuccessViewModel for Dagger from a single ShoppingHubModel provider.
 * get asks the provider for a model on each call and passes it to newInstance, so view models
 * share a model only if that binding is scoped. create and newInstance build the factory or the
 * view model directly.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;

public final class ShoppingHubOptOutSuccessViewModel_Factory implements Factory<ShoppingHubOptOutSuccessViewModel> {
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  public ShoppingHubOptOutSuccessViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
  }

  @Override
  public ShoppingHubOptOutSuccessViewModel get() {
    return newInstance(shoppingHubModelProvider.get());
  }

  public static ShoppingHubOptOutSuccessViewModel_Factory create(
      Provider<ShoppingHubModel> shoppingHubModelProvider) {
    return new ShoppingHubOptOutSuccessViewModel_Factory(shoppingHubModelProvider);
  }

  public static ShoppingHubOptOutSuccessViewModel newInstance(ShoppingHubModel shoppingHubModel) {
    return new ShoppingHubOptOutSuccessViewModel(shoppingHubModel);
  }
}
