/*
 * Builds ErrorViewModel instances for Dagger. Each get call pulls a SavedStateHandle and an
 * analytics object from the two stored providers and hands them to newInstance, which calls the
 * constructor directly. create wraps a pair of providers in a new factory, and newInstance can be
 * called on its own with values already in hand.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  public ErrorViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorViewModel get() {
    // Both providers are queried on every call, so whether two view models share these objects
    // depends on how the providers are scoped.
    return newInstance(stateProvider.get(), analyticsProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider) {
    return new ErrorViewModel_Factory(stateProvider, analyticsProvider);
  }

  public static ErrorViewModel newInstance(SavedStateHandle state,
      RewardsAndOffersAnalytics analytics) {
    return new ErrorViewModel(state, analytics);
  }
}
