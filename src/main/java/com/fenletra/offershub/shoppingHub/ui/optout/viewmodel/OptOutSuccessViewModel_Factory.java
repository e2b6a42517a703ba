/*
 * Creates OptOutSuccessViewModel for Dagger from a ShoppingHubModel provider and a
 * ShoppingHubAnalytics provider. get asks each provider for a value on every call and passes both
 * to newInstance, so how those providers are scoped decides whether instances are shared. create
 * and newInstance let callers build the factory or the view model without going through the graph.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

public final class OptOutSuccessViewModel_Factory implements Factory<OptOutSuccessViewModel> {
  private final Provider<ShoppingHubModel> modelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public OptOutSuccessViewModel_Factory(Provider<ShoppingHubModel> modelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptOutSuccessViewModel get() {
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static OptOutSuccessViewModel_Factory create(Provider<ShoppingHubModel> modelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new OptOutSuccessViewModel_Factory(modelProvider, analyticsProvider);
  }

  public static OptOutSuccessViewModel newInstance(ShoppingHubModel model,
      ShoppingHubAnalytics analytics) {
    return new OptOutSuccessViewModel(model, analytics);
  }
}
