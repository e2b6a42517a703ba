/*
 * Supplies a CategorySpendLimitAnalytics to Dagger's object graph. It takes an Analytics from its
 * provider and passes it to the module's providesCategorySpendAnalytics method. Both get() and the
 * static helper go through the same non-null check.
 */
package com.fenletra.categorybudget.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class CategoryBudgetContainerModule_ProvidesCategorySpendAnalyticsFactory implements Factory<CategorySpendLimitAnalytics> {
  private final CategoryBudgetContainerModule module;

  private final Provider<Analytics> analyticsProvider;

  public CategoryBudgetContainerModule_ProvidesCategorySpendAnalyticsFactory(
      CategoryBudgetContainerModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySpendLimitAnalytics get() {
    // Resolves analytics again on every call, because this class holds no cached result.
    return providesCategorySpendAnalytics(module, analyticsProvider.get());
  }

  public static CategoryBudgetContainerModule_ProvidesCategorySpendAnalyticsFactory create(
      CategoryBudgetContainerModule module, Provider<Analytics> analyticsProvider) {
    return new CategoryBudgetContainerModule_ProvidesCategorySpendAnalyticsFactory(module, analyticsProvider);
  }

  public static CategorySpendLimitAnalytics providesCategorySpendAnalytics(
      CategoryBudgetContainerModule instance, Analytics analytics) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesCategorySpendAnalytics(analytics));
  }
}
