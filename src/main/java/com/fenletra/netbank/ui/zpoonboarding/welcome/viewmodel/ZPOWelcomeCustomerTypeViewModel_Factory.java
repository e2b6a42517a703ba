/*
 * Builds ZPOWelcomeCustomerTypeViewModel for Hilt from two providers, one for a
 * ZeroProductOriginationModel and one for a WelcomeCustomerTypePageAnalytics. create stores both
 * without resolving them, and each get call resolves them in that order and passes them to
 * newInstance, which is the only caller of the view model constructor here.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomeCustomerTypePageAnalytics;

public final class ZPOWelcomeCustomerTypeViewModel_Factory implements Factory<ZPOWelcomeCustomerTypeViewModel> {
  /**
   * This provider is read on every get, so the model's binding scope decides whether view models
   * share one model.
   */
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<WelcomeCustomerTypePageAnalytics> analyticsProvider;

  public ZPOWelcomeCustomerTypeViewModel_Factory(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeCustomerTypePageAnalytics> analyticsProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOWelcomeCustomerTypeViewModel get() {
    // The argument order must match newInstance: the model first, then the analytics.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOWelcomeCustomerTypeViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeCustomerTypePageAnalytics> analyticsProvider) {
    return new ZPOWelcomeCustomerTypeViewModel_Factory(zpoModelProvider, analyticsProvider);
  }

  /**
   * This can be called directly when both dependencies are already at hand.
   */
  public static ZPOWelcomeCustomerTypeViewModel newInstance(ZeroProductOriginationModel zpoModel,
      WelcomeCustomerTypePageAnalytics analytics) {
    return new ZPOWelcomeCustomerTypeViewModel(zpoModel, analytics);
  }
}
