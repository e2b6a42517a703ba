/*
 * Builds ZPOWelcomeRecoverProfileViewModel for Hilt from two providers, one for a
 * ZeroProductOriginationModel and one for a WelcomeRecoverProfilePageAnalytics. create stores both
 * without resolving them, and each get call resolves them in that order and passes them to
 * newInstance, which is the only caller of the view model constructor here.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomeRecoverProfilePageAnalytics;

public final class ZPOWelcomeRecoverProfileViewModel_Factory implements Factory<ZPOWelcomeRecoverProfileViewModel> {
  /**
   * This provider is read on every get, so the model's binding scope decides whether view models
   * share one model.
   */
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<WelcomeRecoverProfilePageAnalytics> analyticsProvider;

  public ZPOWelcomeRecoverProfileViewModel_Factory(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeRecoverProfilePageAnalytics> analyticsProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOWelcomeRecoverProfileViewModel get() {
    // The argument order must match newInstance: the model first, then the analytics.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOWelcomeRecoverProfileViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<WelcomeRecoverProfilePageAnalytics> analyticsProvider) {
    return new ZPOWelcomeRecoverProfileViewModel_Factory(zpoModelProvider, analyticsProvider);
  }

  /**
   * This can be called directly when both dependencies are already at hand.
   */
  public static ZPOWelcomeRecoverProfileViewModel newInstance(
      ZeroProductOriginationModel zpoModel, WelcomeRecoverProfilePageAnalytics analytics) {
    return new ZPOWelcomeRecoverProfileViewModel(zpoModel, analytics);
  }
}
