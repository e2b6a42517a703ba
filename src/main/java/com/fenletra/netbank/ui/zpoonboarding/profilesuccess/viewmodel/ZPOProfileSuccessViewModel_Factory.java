package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.analytics.ProfileSuccessAnalytics;

/**
 * Factory for ZPOProfileSuccessViewModel; note saved state comes first here, unlike the other view
 * model factories.
 */
public final class ZPOProfileSuccessViewModel_Factory implements d_2<ZPOProfileSuccessViewModel> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<ZeroProductOriginationModel> zpoModelProvider;

  private final h_2<ProfileSuccessAnalytics> analyticsProvider;

  public ZPOProfileSuccessViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<ProfileSuccessAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOProfileSuccessViewModel get() {
    // Providers are read in constructor-argument order: saved state, model, then analytics.
    return newInstance(savedStateHandleProvider.get(), zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOProfileSuccessViewModel_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<ProfileSuccessAnalytics> analyticsProvider) {
    return new ZPOProfileSuccessViewModel_Factory(savedStateHandleProvider, zpoModelProvider, analyticsProvider);
  }

  /**
   * Parameter order matches the ZPOProfileSuccessViewModel constructor; keep it aligned with get()
   * and create().
   */
  public static ZPOProfileSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      ZeroProductOriginationModel model, ProfileSuccessAnalytics analytics) {
    return new ZPOProfileSuccessViewModel(savedStateHandle, model, analytics);
  }
}
