/*
 * Builds a DebitMastercardDefaultAddressViewModel for Dagger from three providers: a
 * SavedStateHandle, the SmartAccessContentModel and the address analytics. The factory keeps the
 * providers themselves. Each get() call pulls one value from each provider and passes the three to
 * newInstance, which runs the view model's constructor. create() wires providers into a new
 * factory, and newInstance lets a caller that already holds the dependencies build the view model
 * directly.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.DebitMasterCardAddressAnalytics;

public final class DebitMastercardDefaultAddressViewModel_Factory implements Factory<DebitMastercardDefaultAddressViewModel> {
  /**
   * Only providers are stored, so no dependency is resolved until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SmartAccessContentModel> modelProvider;

  private final Provider<DebitMasterCardAddressAnalytics> analyticsProvider;

  public DebitMastercardDefaultAddressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmartAccessContentModel> modelProvider,
      Provider<DebitMasterCardAddressAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DebitMastercardDefaultAddressViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model;
    // whether the dependencies are shared across calls depends on how those providers are bound.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static DebitMastercardDefaultAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmartAccessContentModel> modelProvider,
      Provider<DebitMasterCardAddressAnalytics> analyticsProvider) {
    return new DebitMastercardDefaultAddressViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider);
  }

  public static DebitMastercardDefaultAddressViewModel newInstance(
      SavedStateHandle savedStateHandle, SmartAccessContentModel model,
      DebitMasterCardAddressAnalytics analytics) {
    return new DebitMastercardDefaultAddressViewModel(savedStateHandle, model, analytics);
  }
}
