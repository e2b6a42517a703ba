/*
 * Builds IntentProductsViewModel from three injected dependencies: the zero-product origination
 * model, the page analytics and the onboarding switch. Each provider is stored at construction and
 * read once per get() call. The results go, in the same order, to newInstance, which calls the
 * view model constructor. create() and the constructor only store providers and build nothing.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.analytics.IntentProductsPageAnalytics;
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentProductsViewModel_Factory implements Factory<IntentProductsViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<IntentProductsPageAnalytics> analyticsProvider;

  private final Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider;

  public IntentProductsViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<IntentProductsPageAnalytics> analyticsProvider,
      Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoSwitchProvider = zpoSwitchProvider;
  }

  @Override
  public IntentProductsViewModel get() {
    // The providers are read left to right, and the argument order must match the newInstance
    // parameters. Each call yields a new view model.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), zpoSwitchProvider.get());
  }

  public static IntentProductsViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<IntentProductsPageAnalytics> analyticsProvider,
      Provider<ZeroProductOnboardingSwitch> zpoSwitchProvider) {
    return new IntentProductsViewModel_Factory(zpoModelProvider, analyticsProvider, zpoSwitchProvider);
  }

  // Builds the view model directly from ready-made dependencies, with no provider lookups.
  public static IntentProductsViewModel newInstance(ZeroProductOriginationModel zpoModel,
      IntentProductsPageAnalytics analytics, ZeroProductOnboardingSwitch zpoSwitch) {
    return new IntentProductsViewModel(zpoModel, analytics, zpoSwitch);
  }
}
