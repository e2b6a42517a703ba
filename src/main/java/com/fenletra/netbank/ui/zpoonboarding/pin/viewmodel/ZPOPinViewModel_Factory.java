/*
 * Supplies ZPOPinViewModel instances to Dagger from three providers. get reads the origination
 * model, the create-pin analytics and the loading-screen flag in that order and passes them to
 * newInstance, which forwards them to the constructor unchanged. Unlike the confirm-pin factory,
 * this one takes no SavedStateHandle.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.CreatePinAnalytics;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;

public final class ZPOPinViewModel_Factory implements Factory<ZPOPinViewModel> {
  /**
   * Resolved only inside get, so building the factory does not create the model.
   */
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<CreatePinAnalytics> analyticsProvider;

  private final Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider;

  public ZPOPinViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CreatePinAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoAnimatedLoadingScreenUpliftFlagProvider = zpoAnimatedLoadingScreenUpliftFlagProvider;
  }

  @Override
  public ZPOPinViewModel get() {
    // Each provider is asked once per get call, from left to right; if one throws, the rest are
    // skipped and no view model results.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoAnimatedLoadingScreenUpliftFlagProvider.get());
  }

  public static ZPOPinViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CreatePinAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    return new ZPOPinViewModel_Factory(zpoModelProvider, analyticsProvider, zpoAnimatedLoadingScreenUpliftFlagProvider);
  }

  public static ZPOPinViewModel newInstance(ZeroProductOriginationModel zpoModel,
      CreatePinAnalytics analytics,
      ZpoAnimatedLoadingScreenUpliftFlag zpoAnimatedLoadingScreenUpliftFlag) {
    return new ZPOPinViewModel(zpoModel, analytics, zpoAnimatedLoadingScreenUpliftFlag);
  }
}
