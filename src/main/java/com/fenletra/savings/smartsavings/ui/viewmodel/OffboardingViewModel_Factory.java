/*
 * Creates OffboardingViewModel instances from four providers: the savings model, the saved state,
 * the content placeholders manager and onboarding analytics. The constructor only stores the
 * providers. get resolves all four in that order and passes them to newInstance, which calls the
 * view model constructor. create is the static way to build the factory, and newInstance can be
 * used directly when the dependencies are already resolved.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class OffboardingViewModel_Factory implements Factory<OffboardingViewModel> {
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public OffboardingViewModel_Factory(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.savedStateProvider = savedStateProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OffboardingViewModel get() {
    // A fresh view model is built on every get. The four arguments follow the constructor's order,
    // with the model first and the saved state second, unlike the factories here that take the
    // saved state first.
    return newInstance(intelligentSavingsModelProvider.get(), savedStateProvider.get(), contentPlaceholdersManagerProvider.get(), analyticsProvider.get());
  }

  public static OffboardingViewModel_Factory create(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new OffboardingViewModel_Factory(intelligentSavingsModelProvider, savedStateProvider, contentPlaceholdersManagerProvider, analyticsProvider);
  }

  /**
   * This is a direct constructor call, and no checks are made on the arguments.
   */
  public static OffboardingViewModel newInstance(
      IntelligentSavingsModel intelligentSavingsModel, SavedStateHandle savedState,
      ContentPlaceholdersManager contentPlaceholdersManager, OnboardingAnalytics analytics) {
    return new OffboardingViewModel(intelligentSavingsModel, savedState, contentPlaceholdersManager, analytics);
  }
}
