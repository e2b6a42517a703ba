package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics.ContactDetailsAnalytics;

/**
 * Factory for ZPOContactDetailsViewModel; each get() resolves all three providers and builds a new
 * view model.
 */
public final class ZPOContactDetailsViewModel_Factory implements d_2<ZPOContactDetailsViewModel> {
  private final h_2<ZeroProductOriginationModel> zpoModelProvider;

  private final h_2<ContactDetailsAnalytics> analyticsProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public ZPOContactDetailsViewModel_Factory(h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<ContactDetailsAnalytics> analyticsProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZPOContactDetailsViewModel get() {
    // Order must match the constructor: model, analytics, then saved state. This differs from
    // CheckpointStepTwoViewModel, where saved state comes before analytics.
    return newInstance(this.zpoModelProvider.get(), this.analyticsProvider.get(), this.savedStateHandleProvider.get());
  }

  public static ZPOContactDetailsViewModel_Factory create(
      h_2<ZeroProductOriginationModel> zpoModelProvider,
      h_2<ContactDetailsAnalytics> analyticsProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new ZPOContactDetailsViewModel_Factory(zpoModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static ZPOContactDetailsViewModel newInstance(ZeroProductOriginationModel zpoModel,
      ContactDetailsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new ZPOContactDetailsViewModel(zpoModel, analytics, savedStateHandle);
  }
}
