/*
 * Builds a CashbackSupportViewModel from a ShoppingHubModel and a ShoppingHubAnalytics. get()
 * pulls both values from their providers each time it runs. create() wires the providers, and
 * newInstance() constructs the ViewModel directly from ready instances.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

public final class CashbackSupportViewModel_Factory implements Factory<CashbackSupportViewModel> {
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public CashbackSupportViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashbackSupportViewModel get() {
    // Each call asks both providers again, so any instance sharing comes from the bindings'
    // scopes, not from this factory.
    return newInstance(shoppingHubModelProvider.get(), analyticsProvider.get());
  }

  public static CashbackSupportViewModel_Factory create(
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new CashbackSupportViewModel_Factory(shoppingHubModelProvider, analyticsProvider);
  }

  /**
   * Static construction for callers that already hold both dependencies and do not need providers.
   */
  public static CashbackSupportViewModel newInstance(ShoppingHubModel shoppingHubModel,
      ShoppingHubAnalytics analytics) {
    return new CashbackSupportViewModel(shoppingHubModel, analytics);
  }
}
