package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import factory.Factory;
import factory.Provider2;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;

/**
 * Each get takes a fresh instance from the provider and builds a new view model with it.
 */
public final class ShoppingHubOptOutSuccessViewModel_Factory implements Factory<ShoppingHubOptOutSuccessViewModel> {
  private final Provider2<ShoppingHubModel> shoppingHubModelProvider;

  public ShoppingHubOptOutSuccessViewModel_Factory(Provider2<ShoppingHubModel> shoppingHubModelProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
  }

  @Override
  public ShoppingHubOptOutSuccessViewModel get() {
    return newInstance(shoppingHubModelProvider.get());
  }

  public static ShoppingHubOptOutSuccessViewModel_Factory create(
      Provider2<ShoppingHubModel> shoppingHubModelProvider) {
    return new ShoppingHubOptOutSuccessViewModel_Factory(shoppingHubModelProvider);
  }

  /**
   * Builds the view model directly from a model the caller already holds.
   */
  public static ShoppingHubOptOutSuccessViewModel newInstance(ShoppingHubModel shoppingHubModel) {
    return new ShoppingHubOptOutSuccessViewModel(shoppingHubModel);
  }
}
