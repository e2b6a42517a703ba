/*
 * Builds CategorySummaryViewModel instances for the dependency graph. get asks five providers, for
 * saved state, analytics, the use case, the cache lifetime and the date provider, at call time and
 * passes the values to newInstance, so every get returns a new view model. Analytics comes before
 * the use case here, which is the reverse of the list view model's factory. Keep the argument
 * order aligned with the constructor when editing. create only wraps the providers.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class CategorySummaryViewModel_Factory implements Factory<CategorySummaryViewModel> {
   private final Provider<SavedStateHandle> savedStateHandleProvider;

   private final Provider<CategorySummaryAnalytics> analyticsProvider;

   private final Provider<CategorySummaryUseCase> useCaseProvider;

   private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

   private final Provider<DateProvider> dateProvider;

   public CategorySummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider,
      Provider<CategorySummaryUseCase> useCaseProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<DateProvider> dateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public CategorySummaryViewModel get() {
    // The providers are read in constructor order. If one throws, the providers after it are never
    // asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), useCaseProvider.get(), cashFlowCacheLifetimeProvider.get(), dateProvider.get());
  }

  public static CategorySummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider,
      Provider<CategorySummaryUseCase> useCaseProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<DateProvider> dateProvider) {
    return new CategorySummaryViewModel_Factory(savedStateHandleProvider, analyticsProvider, useCaseProvider, cashFlowCacheLifetimeProvider, dateProvider);
  }

  public static CategorySummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      CategorySummaryAnalytics analytics, CategorySummaryUseCase csuc,
      CashFlowCacheLifetime cashFlowCacheLifetime, DateProvider dateProvider) {
    return new CategorySummaryViewModel(savedStateHandle, analytics, csuc, cashFlowCacheLifetime, dateProvider);
  }
}
