/*
 * Builds InfoViewModel instances from three providers. The constructor only stores the providers,
 * and get pulls a value from each and passes them to newInstance, which calls the view model
 * constructor. create is the static way to build the factory, and newInstance can be called
 * directly when the dependencies are already resolved.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public InfoViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InfoViewModel get() {
    // Each provider is queried on every get call, so each new view model receives whatever the
    // providers return at that moment. The arguments must follow the constructor's order: saved
    // state, then model, then analytics.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new InfoViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  public static InfoViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new InfoViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
