/*
 * Supplies the CategorySummaryAnalytics binding by delegating to
 * CategorySummaryModule.provideCategorySummaryAnalytics. On each get it resolves the view switch,
 * the legacy analytics and the CategorySummaryAnalyticsImpl from their providers. It passes all
 * three, together with the module, to the static helper and returns the module's result after a
 * non-null check. The static create and provideCategorySummaryAnalytics methods let callers build
 * the factory, or call the module method directly with ready instances.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalyticsImpl;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryLegacyAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;

public final class CategorySummaryModule_ProvideCategorySummaryAnalyticsFactory implements Factory<CategorySummaryAnalytics> {
  private final CategorySummaryModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  private final Provider<CategorySummaryLegacyAnalytics> legacyAnalyticsProvider;

  private final Provider<CategorySummaryAnalyticsImpl> analyticsProvider;

  public CategorySummaryModule_ProvideCategorySummaryAnalyticsFactory(
      CategorySummaryModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategorySummaryLegacyAnalytics> legacyAnalyticsProvider,
      Provider<CategorySummaryAnalyticsImpl> analyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategorySummaryAnalytics get() {
    // All three providers are called before the module runs. Both analytics objects are therefore
    // obtained on every get, whatever the module then does with them and the switch.
    return provideCategorySummaryAnalytics(module, cashFlowViewSwitchProvider.get(), legacyAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static CategorySummaryModule_ProvideCategorySummaryAnalyticsFactory create(
      CategorySummaryModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategorySummaryLegacyAnalytics> legacyAnalyticsProvider,
      Provider<CategorySummaryAnalyticsImpl> analyticsProvider) {
    return new CategorySummaryModule_ProvideCategorySummaryAnalyticsFactory(module, cashFlowViewSwitchProvider, legacyAnalyticsProvider, analyticsProvider);
  }

  public static CategorySummaryAnalytics provideCategorySummaryAnalytics(
      CategorySummaryModule instance, CashFlowViewSwitch cashFlowViewSwitch,
      CategorySummaryLegacyAnalytics legacyAnalytics, CategorySummaryAnalyticsImpl analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCategorySummaryAnalytics(cashFlowViewSwitch, legacyAnalytics, analytics));
  }
}
