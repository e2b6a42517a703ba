/*
 * Supplies the CategoryDrillDownLegacyAnalytics binding by delegating to
 * CategoryDrillDownModule.provideCategoryDrillDownLegacyAnalytics. get() resolves three inputs
 * from their providers (a CashFlowViewSwitch, a CategoryDrillDownLegacyAnalyticsImpl and a
 * SpendTrackerLegacyAnalytics) and passes them with the stored module to the static helper. The
 * helper calls the module and rejects a null result. The static create and provide methods let
 * other wiring code build the factory, or call the module directly with values it already holds.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalyticsImpl;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.SpendTrackerLegacyAnalytics;

public final class CategoryDrillDownModule_ProvideCategoryDrillDownLegacyAnalyticsFactory implements
                                                                                    Factory<CategoryDrillDownLegacyAnalytics> {
  private final CategoryDrillDownModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  /**
   * Together with spendTrackerLegacyAnalyticsProvider below, both legacy analytics objects are
   * resolved and passed to the module on each call, even though the module may return only one of
   * them or something else entirely.
   */
  private final Provider<CategoryDrillDownLegacyAnalyticsImpl> legacyAnalyticsProvider;

  private final Provider<SpendTrackerLegacyAnalytics> spendTrackerLegacyAnalyticsProvider;

  public CategoryDrillDownModule_ProvideCategoryDrillDownLegacyAnalyticsFactory(
      CategoryDrillDownModule module,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategoryDrillDownLegacyAnalyticsImpl> legacyAnalyticsProvider,
      Provider<SpendTrackerLegacyAnalytics> spendTrackerLegacyAnalyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.spendTrackerLegacyAnalyticsProvider = spendTrackerLegacyAnalyticsProvider;
  }

  @Override
  public CategoryDrillDownLegacyAnalytics get() {
    // All three providers are asked in argument order before the module runs, so creating any one
    // of the inputs happens on every get() regardless of what the module does with it.
    return provideCategoryDrillDownLegacyAnalytics(module, cashFlowViewSwitchProvider.get(), legacyAnalyticsProvider.get(), spendTrackerLegacyAnalyticsProvider.get());
  }

  public static CategoryDrillDownModule_ProvideCategoryDrillDownLegacyAnalyticsFactory create(
      CategoryDrillDownModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategoryDrillDownLegacyAnalyticsImpl> legacyAnalyticsProvider,
      Provider<SpendTrackerLegacyAnalytics> spendTrackerLegacyAnalyticsProvider) {
    return new CategoryDrillDownModule_ProvideCategoryDrillDownLegacyAnalyticsFactory(module, cashFlowViewSwitchProvider, legacyAnalyticsProvider, spendTrackerLegacyAnalyticsProvider);
  }

  public static CategoryDrillDownLegacyAnalytics provideCategoryDrillDownLegacyAnalytics(
      CategoryDrillDownModule instance, CashFlowViewSwitch cashFlowViewSwitch,
      CategoryDrillDownLegacyAnalyticsImpl legacyAnalytics,
      SpendTrackerLegacyAnalytics spendTrackerLegacyAnalytics) {
    // checkNotNull throws a NullPointerException if the module returns null, so callers of get()
    // either receive an object or see the exception.
    return Preconditions.checkNotNull(instance.provideCategoryDrillDownLegacyAnalytics(cashFlowViewSwitch, legacyAnalytics, spendTrackerLegacyAnalytics));
  }
}
