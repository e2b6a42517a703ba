package com.fenletra.savings.smartsavings.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel;
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

/**
 * Creates a new OnboardingViewModel on each get call. Here the saved state handle comes last,
 * unlike in most sibling factories.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider2<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider;

  private final Provider2<OnboardingAnalytics> analyticsProvider;

  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  public OnboardingViewModel_Factory(
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider,
      Provider2<OnboardingAnalytics> analyticsProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.moneyPlanModelImplProvider = moneyPlanModelImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The order is savings model, money plan model, analytics, saved state. This must match the
    // constructor.
    return newInstance(intelligentSavingsModelProvider.get(), moneyPlanModelImplProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers and does not read them.
   */
  public static OnboardingViewModel_Factory create(
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<IntelligentSavingMoneyPlanModel> moneyPlanModelImplProvider,
      Provider2<OnboardingAnalytics> analyticsProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    return new OnboardingViewModel_Factory(intelligentSavingsModelProvider, moneyPlanModelImplProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from the given dependencies, in constructor order.
   */
  public static OnboardingViewModel newInstance(
      IntelligentSavingsModel intelligentSavingsModel,
      IntelligentSavingMoneyPlanModel moneyPlanModel, OnboardingAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new OnboardingViewModel(intelligentSavingsModel, moneyPlanModel, analytics, savedStateHandle);
  }
}
