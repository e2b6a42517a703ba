/*
 * Supplies ZPOWelcomeBackViewModel to the dependency graph from two providers, one for
 * ZeroProductOriginationModel and one for WelcomeBackAnalytics. create wraps the two providers in
 * a factory. get resolves both providers and hands the results to newInstance, which only calls
 * the constructor, so callers that already hold both objects can skip the providers.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.analytics.WelcomeBackAnalytics;

public final class ZPOWelcomeBackViewModel_Factory implements Factory<ZPOWelcomeBackViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<WelcomeBackAnalytics> analyticsProvider;

  public ZPOWelcomeBackViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeBackAnalytics> analyticsProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOWelcomeBackViewModel get() {
    // Neither provider is resolved until get runs, and then both are resolved on every call, model
    // first. Each call therefore builds a separate view model from whatever the providers return
    // at that moment.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOWelcomeBackViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeBackAnalytics> analyticsProvider) {
    return new ZPOWelcomeBackViewModel_Factory(zpoModelProvider, analyticsProvider);
  }

  /**
   * Arguments must match the constructor order, model then analytics.
   */
  public static ZPOWelcomeBackViewModel newInstance(ZeroProductOriginationModel zpoModel,
      WelcomeBackAnalytics analytics) {
    return new ZPOWelcomeBackViewModel(zpoModel, analytics);
  }
}
