/*
 * Supplies ZPOErrorViewModel objects to Dagger. The three providers are held from construction,
 * and each get() resolves them and passes the results to newInstance, which calls the view model
 * constructor. create and the public constructor are interchangeable ways to build the factory.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.error.analytics.ErrorAnalytics;

public final class ZPOErrorViewModel_Factory implements Factory<ZPOErrorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<ErrorAnalytics> analyticsProvider;

  public ZPOErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ErrorAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZPOErrorViewModel get() {
    // The providers are resolved in the order saved state, model, analytics on every call, so each
    // get() constructs a new view model.
    return newInstance(savedStateHandleProvider.get(), zpoModelProvider.get(), analyticsProvider.get());
  }

  public static ZPOErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<ErrorAnalytics> analyticsProvider) {
    return new ZPOErrorViewModel_Factory(savedStateHandleProvider, zpoModelProvider, analyticsProvider);
  }

  /**
   * Static entry point that lets callers who already have the three dependencies skip the
   * providers entirely.
   */
  public static ZPOErrorViewModel newInstance(SavedStateHandle savedStateHandle,
      ZeroProductOriginationModel zpoModel, ErrorAnalytics analytics) {
    return new ZPOErrorViewModel(savedStateHandle, zpoModel, analytics);
  }
}
