/*
 * Builds EmploymentStatusReviewViewModel for Hilt's ViewModel support. The factory keeps four
 * providers: the saved state handle, the occupation content use case, screen analytics and error
 * analytics. get() asks each provider once and passes the values to newInstance in constructor
 * order. create() is the static wiring entry. newInstance() builds the view model from
 * dependencies the caller already has.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl;
import com.fenletra.netbank.idv.ui.analytics.EmploymentStatusReviewAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class EmploymentStatusReviewViewModel_Factory implements Factory<EmploymentStatusReviewViewModel> {
  /**
   * Hilt's ViewModelComponent supplies SavedStateHandle per view model, so each instance gets the
   * handle tied to its own navigation entry.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The dependency is typed as the concrete AmlOccupationContentUseCaseImpl rather than an
   * interface, so the graph must bind that class itself.
   */
  private final Provider<AmlOccupationContentUseCaseImpl> amlOccupationContentUseCaseImplProvider;

  private final Provider<EmploymentStatusReviewAnalytics> analyticsProvider;

  /**
   * This is a separate error analytics dependency, so error events can be reported apart from the
   * screen's own analytics.
   */
  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  public EmploymentStatusReviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AmlOccupationContentUseCaseImpl> amlOccupationContentUseCaseImplProvider,
      Provider<EmploymentStatusReviewAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.amlOccupationContentUseCaseImplProvider = amlOccupationContentUseCaseImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
  }

  @Override
  public EmploymentStatusReviewViewModel get() {
    // Each get() pulls a fresh value from every provider in constructor order, so the saved state
    // comes from whatever handle the provider gives at that moment.
    return newInstance(savedStateHandleProvider.get(), amlOccupationContentUseCaseImplProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get());
  }

  public static EmploymentStatusReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AmlOccupationContentUseCaseImpl> amlOccupationContentUseCaseImplProvider,
      Provider<EmploymentStatusReviewAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    return new EmploymentStatusReviewViewModel_Factory(savedStateHandleProvider, amlOccupationContentUseCaseImplProvider, analyticsProvider, errorsAnalyticsProvider);
  }

  /**
   * Does no provider lookup; the caller must pass a saved state handle and every other dependency
   * already resolved.
   */
  public static EmploymentStatusReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      AmlOccupationContentUseCaseImpl amlOccupationContentUseCaseImpl,
      EmploymentStatusReviewAnalytics analytics, ErrorsAnalytics errorsAnalytics) {
    return new EmploymentStatusReviewViewModel(savedStateHandle, amlOccupationContentUseCaseImpl, analytics, errorsAnalytics);
  }
}
