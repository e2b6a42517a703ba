/*
 * Builds a CashBackSettingsViewModel from a ShoppingHubModel and a ShoppingHubAnalytics. get()
 * pulls both values from their providers each time it runs. create() wires the providers, and
 * newInstance() constructs the ViewModel directly from instances already at hand.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

public final class CashBackSettingsViewModel_Factory implements Factory<CashBackSettingsViewModel> {
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public CashBackSettingsViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashBackSettingsViewModel get() {
    // Both providers are queried on every call, so whether two ViewModels share a model depends on
    // how that binding is scoped.
    return newInstance(shoppingHubModelProvider.get(), analyticsProvider.get());
  }

  public static CashBackSettingsViewModel_Factory create(
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new CashBackSettingsViewModel_Factory(shoppingHubModelProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the ViewModel without going through
   * providers.
   */
  public static CashBackSettingsViewModel newInstance(ShoppingHubModel shoppingHubModel,
      ShoppingHubAnalytics analytics) {
    return new CashBackSettingsViewModel(shoppingHubModel, analytics);
  }
}
