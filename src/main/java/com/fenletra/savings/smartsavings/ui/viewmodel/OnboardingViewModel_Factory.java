/*
 * Creates OnboardingViewModel instances from four providers: the savings model, the money plan
 * model, onboarding analytics and the saved state handle. The constructor stores the providers,
 * and get resolves each one and forwards the values to newInstance. newInstance is the only place
 * where the view model constructor is called, and create builds the factory from the providers.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel;
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  /**
   * This provider supplies the money plan model, and its value is passed as the second constructor
   * argument.
   */
  private final Provider<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnboardingViewModel_Factory(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider,
      Provider<OnboardingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.moneyPlanModelImplProvider = moneyPlanModelImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All four providers are resolved on each call, so every get builds a new view model. The
    // argument order must match newInstance, with the saved state handle last.
    return newInstance(intelligentSavingsModelProvider.get(), moneyPlanModelImplProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider,
      Provider<OnboardingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnboardingViewModel_Factory(intelligentSavingsModelProvider, moneyPlanModelImplProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Can be called directly when the dependencies are already resolved, which skips the providers.
   */
  public static OnboardingViewModel newInstance(
      IntelligentSavingsModel intelligentSavingsModel,
      IntelligentSavingMoneyPlanModel moneyPlanModel, OnboardingAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new OnboardingViewModel(intelligentSavingsModel, moneyPlanModel, analytics, savedStateHandle);
  }
}
