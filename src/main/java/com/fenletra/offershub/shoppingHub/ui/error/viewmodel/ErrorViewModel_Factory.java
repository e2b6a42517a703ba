/*
 * Dagger factory for ErrorViewModel that holds providers for the saved-state handle and for
 * analytics. Each get() pulls a value from both providers and builds a new view model. create()
 * wraps the providers it is given, and newInstance() builds directly from values that are already
 * resolved.
 */
package com.fenletra.offershub.shoppinghub.ui.error.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public ErrorViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever instance each
    // provider's scope yields.
    return newInstance(stateProvider.get(), analyticsProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new ErrorViewModel_Factory(stateProvider, analyticsProvider);
  }

  public static ErrorViewModel newInstance(SavedStateHandle state, ShoppingHubAnalytics analytics) {
    return new ErrorViewModel(state, analytics);
  }
}
