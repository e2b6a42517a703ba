/*
 * Supplies AccountSelectionViewModel instances to Dagger from a BusinessCashFlowCoachModel
 * provider and an AccountSelectionAnalytics provider. create only stores the two providers. get
 * resolves both and hands them to newInstance, which calls the view model constructor, so every
 * call to get builds a fresh view model.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel;
import com.fenletra.businesscashflowcoach.ui.analytics.AccountSelectionAnalytics;

public final class AccountSelectionViewModel_Factory implements Factory<AccountSelectionViewModel> {
  private final Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider;

  private final Provider<AccountSelectionAnalytics> analyticsProvider;

  public AccountSelectionViewModel_Factory(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<AccountSelectionAnalytics> analyticsProvider) {
    this.businessCashFlowCoachModelProvider = businessCashFlowCoachModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountSelectionViewModel get() {
    // Resolves the model before the analytics, matching the constructor's parameter order, and
    // asks both providers again on each call.
    return newInstance(businessCashFlowCoachModelProvider.get(), analyticsProvider.get());
  }

  public static AccountSelectionViewModel_Factory create(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<AccountSelectionAnalytics> analyticsProvider) {
    return new AccountSelectionViewModel_Factory(businessCashFlowCoachModelProvider, analyticsProvider);
  }

  /**
   * This is the direct construction path from dependencies that are already resolved, and it
   * bypasses the providers.
   */
  public static AccountSelectionViewModel newInstance(
      BusinessCashFlowCoachModel businessCashFlowCoachModel, AccountSelectionAnalytics analytics) {
    return new AccountSelectionViewModel(businessCashFlowCoachModel, analytics);
  }
}
