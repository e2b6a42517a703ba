package com.fenletra.billsense.ui.manualbill.viewmodel;

import inject.Factory;
import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

/**
 * Builds a new RelatedAccountViewModel on each get(), obtaining the SavedStateHandle per creation.
 */
public final class RelatedAccountViewModel_Factory implements Factory<RelatedAccountViewModel> {
  private final Provider2<ManualBillModel> modelProvider;

  private final Provider2<BillHubAnalytics> analyticsProvider;

  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  public RelatedAccountViewModel_Factory(Provider2<ManualBillModel> modelProvider,
      Provider2<BillHubAnalytics> analyticsProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RelatedAccountViewModel get() {
    // The argument order must match the constructor: model, then analytics, then savedStateHandle.
    // It differs from the order used in ManualBillViewModel.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static RelatedAccountViewModel_Factory create(Provider2<ManualBillModel> modelProvider,
      Provider2<BillHubAnalytics> analyticsProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    return new RelatedAccountViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static RelatedAccountViewModel newInstance(ManualBillModel model,
      BillHubAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new RelatedAccountViewModel(model, analytics, savedStateHandle);
  }
}
