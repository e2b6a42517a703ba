/*
 * Builds SelectOccupationViewModel for Hilt's ViewModel support. The factory keeps providers for
 * the occupation content use case, the saved state handle and occupation analytics. get() asks
 * each provider once and passes the values to newInstance in constructor order. The provider order
 * here, content before saved state, differs from the review screen's factory and must match this
 * view model's own constructor.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl;
import com.fenletra.netbank.idv.ui.analytics.OccupationAnalytics;

public final class SelectOccupationViewModel_Factory implements Factory<SelectOccupationViewModel> {
  private final Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider;

  /**
   * Hilt's ViewModelComponent supplies SavedStateHandle per view model, so each instance receives
   * the handle tied to its own navigation entry.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OccupationAnalytics> analyticsProvider;

  public SelectOccupationViewModel_Factory(
      Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OccupationAnalytics> analyticsProvider) {
    this.amlContentUseCaseProvider = amlContentUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectOccupationViewModel get() {
    // Every get() calls all three providers again, so a new view model never reuses the arguments
    // from an earlier call.
    return newInstance(amlContentUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static SelectOccupationViewModel_Factory create(
      Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OccupationAnalytics> analyticsProvider) {
    return new SelectOccupationViewModel_Factory(amlContentUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Does no provider lookup; the caller supplies every dependency, including the saved state
   * handle, already resolved.
   */
  public static SelectOccupationViewModel newInstance(
      AmlOccupationContentUseCaseImpl amlContentUseCase, SavedStateHandle savedStateHandle,
      OccupationAnalytics analytics) {
    return new SelectOccupationViewModel(amlContentUseCase, savedStateHandle, analytics);
  }
}
