/*
 * Builds CategorySummaryListViewModel instances for the dependency graph. get asks the providers
 * for the saved-state handle, the use case and the analytics at call time and passes them to
 * newInstance, so every get returns a new view model. create only wraps the three providers.
 * newInstance lets code that already holds the dependencies build the view model directly.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics;

public final class CategorySummaryListViewModel_Factory implements Factory<CategorySummaryListViewModel> {
   private final Provider<SavedStateHandle> savedStateHandleProvider;

   private final Provider<CategorySummaryUseCase> useCaseProvider;

   private final Provider<CategorySummaryAnalytics> analyticsProvider;

   public CategorySummaryListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryUseCase> useCaseProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryListViewModel get() {
    // Providers are read in constructor order: saved state, use case, then analytics.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static CategorySummaryListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryUseCase> useCaseProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider) {
    return new CategorySummaryListViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsProvider);
  }

  public static CategorySummaryListViewModel newInstance(SavedStateHandle savedStateHandle,
      CategorySummaryUseCase csuc, CategorySummaryAnalytics analytics) {
    return new CategorySummaryListViewModel(savedStateHandle, csuc, analytics);
  }
}
