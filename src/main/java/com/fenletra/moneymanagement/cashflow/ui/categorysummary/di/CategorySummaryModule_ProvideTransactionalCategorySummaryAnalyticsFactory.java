/*
 * Supplies the CategorySummaryAnalytics type from the uplift package, which differs from the type
 * of the same simple name in the sibling analytics package. Each get resolves the view switch, the
 * transactional legacy analytics and the transactional analytics.
 * CategorySummaryModule.provideTransactionalCategorySummaryAnalytics then produces the result,
 * which is checked for null before it is returned. The static create and helper methods mirror
 * get, for callers that hold providers or ready instances.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.TransactionalCategorySummaryAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.legacy.TransactionalCategorySummaryLegacyAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;

public final class CategorySummaryModule_ProvideTransactionalCategorySummaryAnalyticsFactory implements Factory<CategorySummaryAnalytics> {
  private final CategorySummaryModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  private final Provider<TransactionalCategorySummaryLegacyAnalytics> legacyAnalyticsProvider;

  /**
   * Supplies the non-legacy TransactionalCategorySummaryAnalytics, which is the third argument to
   * the module method.
   */
  private final Provider<TransactionalCategorySummaryAnalytics> analyticsProvider;

  public CategorySummaryModule_ProvideTransactionalCategorySummaryAnalyticsFactory(
      CategorySummaryModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<TransactionalCategorySummaryLegacyAnalytics> legacyAnalyticsProvider,
      Provider<TransactionalCategorySummaryAnalytics> analyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryAnalytics get() {
    // The argument order must match the helper's parameters: module, switch, legacy analytics,
    // then the new analytics. Both analytics objects are resolved whichever one the module ends up
    // using.
    return provideTransactionalCategorySummaryAnalytics(module, cashFlowViewSwitchProvider.get(), legacyAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static CategorySummaryModule_ProvideTransactionalCategorySummaryAnalyticsFactory create(
      CategorySummaryModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<TransactionalCategorySummaryLegacyAnalytics> legacyAnalyticsProvider,
      Provider<TransactionalCategorySummaryAnalytics> analyticsProvider) {
    return new CategorySummaryModule_ProvideTransactionalCategorySummaryAnalyticsFactory(module, cashFlowViewSwitchProvider, legacyAnalyticsProvider, analyticsProvider);
  }

  public static CategorySummaryAnalytics provideTransactionalCategorySummaryAnalytics(
      CategorySummaryModule instance, CashFlowViewSwitch cashFlowViewSwitch,
      TransactionalCategorySummaryLegacyAnalytics legacyAnalytics,
      TransactionalCategorySummaryAnalytics analytics) {
    // The module method runs on the given module instance; a null result raises a
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionalCategorySummaryAnalytics(cashFlowViewSwitch, legacyAnalytics, analytics));
  }
}
