/*
 * Supplies ZPOConfirmPinViewModel instances to Dagger from four providers. get asks for the saved
 * state handle, the origination model, the confirm-pin analytics and the loading-screen flag in
 * that order, then hands them to newInstance, which passes them to the constructor in the same
 * order. create and the public constructor only wrap the providers, while newInstance lets a
 * caller that already holds the four values build the view model directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.ConfirmPinAnalytics;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;

public final class ZPOConfirmPinViewModel_Factory implements Factory<ZPOConfirmPinViewModel> {
  /**
   * Kept as a provider rather than a value, so the handle is fetched at each get call and not when
   * the factory is made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ConfirmPinAnalytics> analyticsProvider;

  private final Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider;

  public ZPOConfirmPinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ConfirmPinAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoAnimatedLoadingScreenUpliftFlagProvider = zpoAnimatedLoadingScreenUpliftFlagProvider;
  }

  @Override
  public ZPOConfirmPinViewModel get() {
    // Java evaluates these provider calls left to right, so if one throws, the later providers are
    // never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), zpoModelProvider.get(), analyticsProvider.get(), zpoAnimatedLoadingScreenUpliftFlagProvider.get());
  }

  public static ZPOConfirmPinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ConfirmPinAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    return new ZPOConfirmPinViewModel_Factory(savedStateHandleProvider, zpoModelProvider, analyticsProvider, zpoAnimatedLoadingScreenUpliftFlagProvider);
  }

  public static ZPOConfirmPinViewModel newInstance(SavedStateHandle savedStateHandle,
      ZeroProductOriginationModel zpoModel, ConfirmPinAnalytics analytics,
      ZpoAnimatedLoadingScreenUpliftFlag zpoAnimatedLoadingScreenUpliftFlag) {
    return new ZPOConfirmPinViewModel(savedStateHandle, zpoModel, analytics, zpoAnimatedLoadingScreenUpliftFlag);
  }
}
