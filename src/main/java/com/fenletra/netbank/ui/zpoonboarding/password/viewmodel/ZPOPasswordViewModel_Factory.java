/*
 * Dagger factory for ZPOPasswordViewModel, which needs the onboarding model, the password
 * analytics and the password-screen uplift flag. It holds the three Providers and queries them
 * again on every get(), so each call builds a separate view model from whatever those providers
 * return. create() only stores providers, and newInstance() serves callers that already have
 * resolved values.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag;
import com.fenletra.netbank.ui.zpoonboarding.password.analytics.PasswordAnalytics;

public final class ZPOPasswordViewModel_Factory implements Factory<ZPOPasswordViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<PasswordAnalytics> analyticsProvider;

  private final Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider;

  public ZPOPasswordViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<PasswordAnalytics> analyticsProvider,
      Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoPasswordScreenUpliftFlagProvider = zpoPasswordScreenUpliftFlagProvider;
  }

  @Override
  public ZPOPasswordViewModel get() {
    // Providers are read in constructor order: model, then analytics, then flag; an exception from
    // any of them stops construction.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoPasswordScreenUpliftFlagProvider.get());
  }

  public static ZPOPasswordViewModel_Factory create(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<PasswordAnalytics> analyticsProvider,
      Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider) {
    return new ZPOPasswordViewModel_Factory(zpoModelProvider, analyticsProvider, zpoPasswordScreenUpliftFlagProvider);
  }

  public static ZPOPasswordViewModel newInstance(ZeroProductOriginationModel zpoModel,
      PasswordAnalytics analytics, ZPOPasswordScreenUpliftFlag zpoPasswordScreenUpliftFlag) {
    return new ZPOPasswordViewModel(zpoModel, analytics, zpoPasswordScreenUpliftFlag);
  }
}
