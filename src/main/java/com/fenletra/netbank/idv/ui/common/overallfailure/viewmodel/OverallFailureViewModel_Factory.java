/*
 * Builds OverallFailureViewModel instances for Dagger. The constructor stores one Provider for the
 * saved state and one for the error analytics. Each get() pulls a value from both providers and
 * passes them to newInstance, which runs the view model constructor. create() wraps the same pair
 * of providers in a new factory.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class OverallFailureViewModel_Factory implements Factory<OverallFailureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorsAnalytics> analyticsProvider;

  public OverallFailureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OverallFailureViewModel get() {
    // Both providers are queried on every call and nothing is cached, so each get() returns a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static OverallFailureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorsAnalytics> analyticsProvider) {
    return new OverallFailureViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without going
   * through any Provider.
   */
  public static OverallFailureViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorsAnalytics analytics) {
    return new OverallFailureViewModel(savedStateHandle, analytics);
  }
}
