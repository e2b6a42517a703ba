/*
 * Dagger factory that creates RelatedAccountViewModel from providers of ManualBillModel,
 * BillHubAnalytics and SavedStateHandle. get() reads each provider once per call and forwards the
 * values to newInstance, which passes them to the constructor.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class RelatedAccountViewModel_Factory implements Factory<RelatedAccountViewModel> {
  private final Provider<ManualBillModel> modelProvider;

  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RelatedAccountViewModel_Factory(Provider<ManualBillModel> modelProvider,
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RelatedAccountViewModel get() {
    // The order differs from ManualBillViewModel_Factory: here the model comes first, then
    // analytics, then the saved state handle. It must match newInstance's parameter list.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RelatedAccountViewModel_Factory create(Provider<ManualBillModel> modelProvider,
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RelatedAccountViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Can be called with hand-built arguments, which skips the providers entirely.
   */
  public static RelatedAccountViewModel newInstance(ManualBillModel model,
      BillHubAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new RelatedAccountViewModel(model, analytics, savedStateHandle);
  }
}
