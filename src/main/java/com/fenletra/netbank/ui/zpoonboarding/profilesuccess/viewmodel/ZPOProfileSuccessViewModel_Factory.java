/*
 * Supplies ZPOProfileSuccessViewModel instances from three captured providers. Unlike the product
 * details factory, the argument order here is saved state, then model, then analytics. Each get
 * call resolves all three and passes them to newInstance.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.analytics.ProfileSuccessAnalytics;

public final class ZPOProfileSuccessViewModel_Factory implements Factory<ZPOProfileSuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ProfileSuccessAnalytics> analyticsProvider;

  public ZPOProfileSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ProfileSuccessAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOProfileSuccessViewModel get() {
    // Every call reads each provider again and returns a new view model. Swapping the order of the
    // saved-state and model arguments would not compile, because their types differ.
    return newInstance(savedStateHandleProvider.get(), zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOProfileSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ProfileSuccessAnalytics> analyticsProvider) {
    return new ZPOProfileSuccessViewModel_Factory(savedStateHandleProvider, zpoModelProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers that already hold the three objects. Parameters are taken in
   * the same order as the view model constructor: saved state, model, analytics.
   */
  public static ZPOProfileSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      ZeroProductOriginationModel model, ProfileSuccessAnalytics analytics) {
    return new ZPOProfileSuccessViewModel(savedStateHandle, model, analytics);
  }
}
