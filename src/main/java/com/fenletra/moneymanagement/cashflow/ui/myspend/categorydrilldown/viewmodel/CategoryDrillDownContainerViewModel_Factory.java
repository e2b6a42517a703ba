/*
 * Builds CategoryDrillDownContainerViewModel instances for the dependency graph from two
 * providers, a SavedStateHandle and the legacy analytics object. create only stores the providers.
 * get pulls one value from each provider at call time and hands both to newInstance, which is the
 * single place the constructor is called.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics;

public final class CategoryDrillDownContainerViewModel_Factory implements Factory<CategoryDrillDownContainerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider;

  public CategoryDrillDownContainerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
  }

  @Override
  public CategoryDrillDownContainerViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model. Whether
    // the arguments are shared depends on each provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), legacyAnalyticsProvider.get());
  }

  public static CategoryDrillDownContainerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider) {
    return new CategoryDrillDownContainerViewModel_Factory(savedStateHandleProvider, legacyAnalyticsProvider);
  }

  public static CategoryDrillDownContainerViewModel newInstance(
      SavedStateHandle savedStateHandle, CategoryDrillDownLegacyAnalytics legacyAnalytics) {
    return new CategoryDrillDownContainerViewModel(savedStateHandle, legacyAnalytics);
  }
}
