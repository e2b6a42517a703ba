/*
 * Creates OnboardingViewModel instances for Dagger from a saved state handle, the shopping hub
 * model and analytics. get reads all three providers on every call and hands the results to
 * newInstance, so each call yields a new view model. create only stores the providers.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public OnboardingViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are read in constructor argument order: state first, then the model, then
    // analytics.
    return newInstance(stateProvider.get(), shoppingHubModelProvider.get(), analyticsProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new OnboardingViewModel_Factory(stateProvider, shoppingHubModelProvider, analyticsProvider);
  }

  public static OnboardingViewModel newInstance(SavedStateHandle state,
      ShoppingHubModel shoppingHubModel, ShoppingHubAnalytics analytics) {
    // Can also be called directly with ready-made arguments, bypassing the providers.
    return new OnboardingViewModel(state, shoppingHubModel, analytics);
  }
}
