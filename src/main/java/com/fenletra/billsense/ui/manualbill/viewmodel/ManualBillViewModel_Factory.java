/*
 * Dagger factory that creates ManualBillViewModel from providers of BillHubAnalytics,
 * ManualBillModel and the view model's SavedStateHandle. get() fetches one value from each
 * provider on every call. It passes them to newInstance, which calls the constructor with them in
 * the same order.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class ManualBillViewModel_Factory implements Factory<ManualBillViewModel> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<ManualBillModel> modelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ManualBillViewModel_Factory(Provider<BillHubAnalytics> analyticsProvider,
      Provider<ManualBillModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ManualBillViewModel get() {
    // The argument order must match newInstance: analytics first, then the model, then the saved
    // state handle. Mixing up the two Provider fields would not compile, because their types
    // differ.
    return newInstance(analyticsProvider.get(), modelProvider.get(), savedStateHandleProvider.get());
  }

  public static ManualBillViewModel_Factory create(
      Provider<BillHubAnalytics> analyticsProvider, Provider<ManualBillModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManualBillViewModel_Factory(analyticsProvider, modelProvider, savedStateHandleProvider);
  }

  /**
   * Takes already built objects, so it can be called without any providers.
   */
  public static ManualBillViewModel newInstance(BillHubAnalytics analytics, ManualBillModel model,
      SavedStateHandle savedStateHandle) {
    return new ManualBillViewModel(analytics, model, savedStateHandle);
  }
}
