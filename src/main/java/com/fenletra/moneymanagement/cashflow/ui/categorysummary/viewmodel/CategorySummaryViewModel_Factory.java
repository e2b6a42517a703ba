package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics;
import com.fenletra.netbank.core.device.datetime.DateProvider;

/**
 * Builds the category summary view model from five providers; argument order here must match the
 * constructor, and the analytics provider comes before the use case.
 */
public final class CategorySummaryViewModel_Factory implements Factory<CategorySummaryViewModel> {
   private final Provider2<SavedStateHandle> savedStateHandleProvider;

   private final Provider2<CategorySummaryAnalytics> analyticsProvider;

   private final Provider2<CategorySummaryUseCase> useCaseProvider;

   private final Provider2<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

   private final Provider2<DateProvider> dateProvider;

   public CategorySummaryViewModel_Factory(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<CategorySummaryAnalytics> analyticsProvider,
      Provider2<CategorySummaryUseCase> useCaseProvider,
      Provider2<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider2<DateProvider> dateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public CategorySummaryViewModel get() {
    // Each get call draws fresh values from all five providers, including the date provider, in
    // constructor order.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), useCaseProvider.get(), cashFlowCacheLifetimeProvider.get(), dateProvider.get());
  }

  public static CategorySummaryViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<CategorySummaryAnalytics> analyticsProvider,
      Provider2<CategorySummaryUseCase> useCaseProvider,
      Provider2<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider2<DateProvider> dateProvider) {
    return new CategorySummaryViewModel_Factory(savedStateHandleProvider, analyticsProvider, useCaseProvider, cashFlowCacheLifetimeProvider, dateProvider);
  }

  /**
   * Parameter order differs from the list view model factory: analytics comes before the use case
   * here.
   */
  public static CategorySummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      CategorySummaryAnalytics analytics, CategorySummaryUseCase csuc,
      CashFlowCacheLifetime cashFlowCacheLifetime, DateProvider dateProvider) {
    return new CategorySummaryViewModel(savedStateHandle, analytics, csuc, cashFlowCacheLifetime, dateProvider);
  }
}
