/*
 * Builds CloseAccountErrorViewModel objects for Dagger/Hilt from two providers, one for the saved
 * state handle and one for the analytics object. create wraps the providers once; every get
 * resolves both and passes them to newInstance, which calls the constructor. Nothing is cached, so
 * each get returns a new view model.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics;

public final class CloseAccountErrorViewModel_Factory implements Factory<CloseAccountErrorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CloseAccountAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them; the dependencies are resolved only on get.
   */
  public CloseAccountErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CloseAccountErrorViewModel get() {
    // Resolves the saved state first, then analytics, on every call.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static CloseAccountErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    return new CloseAccountErrorViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already has both values construct the view model without any Provider.
   */
  public static CloseAccountErrorViewModel newInstance(SavedStateHandle savedStateHandle,
      CloseAccountAnalytics analytics) {
    return new CloseAccountErrorViewModel(savedStateHandle, analytics);
  }
}
