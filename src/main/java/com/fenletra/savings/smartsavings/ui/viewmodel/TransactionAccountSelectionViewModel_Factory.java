/*
 * Builds TransactionAccountSelectionViewModel objects for Dagger from providers of a
 * SavedStateHandle, the IntelligentSavingsModel and OnboardingAnalytics. create() only stores the
 * providers. get() resolves all three when it is called and forwards them to newInstance(), which
 * invokes the constructor with the handle first, then the model, then analytics.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class TransactionAccountSelectionViewModel_Factory implements Factory<TransactionAccountSelectionViewModel> {
  /**
   * Read on each get(), so the ViewModel receives the handle this provider supplies when it is
   * constructed, not when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public TransactionAccountSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionAccountSelectionViewModel get() {
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static TransactionAccountSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new TransactionAccountSelectionViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Direct construction helper. The order is SavedStateHandle, model, analytics, matching the
   * constructor.
   */
  public static TransactionAccountSelectionViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new TransactionAccountSelectionViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
