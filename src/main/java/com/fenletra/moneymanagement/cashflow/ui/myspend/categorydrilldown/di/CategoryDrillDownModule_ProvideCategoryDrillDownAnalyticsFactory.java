/*
 * Supplies the CategoryDrillDownAnalytics binding by delegating to
 * CategoryDrillDownModule.provideCategoryDrillDownAnalytics. get() resolves a CashFlowViewSwitch
 * and a CategoryDrillDownAnalyticsImpl from their providers, then the static helper hands both to
 * the module and rejects a null result. The static create and provide methods let other wiring
 * code build the factory, or call the module with values it already holds.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalyticsImpl;

public final class CategoryDrillDownModule_ProvideCategoryDrillDownAnalyticsFactory implements
                                                                              Factory<CategoryDrillDownAnalytics> {
  private final CategoryDrillDownModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  /**
   * Supplies the concrete implementation that is passed into the module; the module's return
   * value, not this object directly, becomes the binding.
   */
  private final Provider<CategoryDrillDownAnalyticsImpl> analyticsProvider;

  public CategoryDrillDownModule_ProvideCategoryDrillDownAnalyticsFactory(CategoryDrillDownModule module,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategoryDrillDownAnalyticsImpl> analyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategoryDrillDownAnalytics get() {
    // Both providers are resolved before the module is called, and this happens on every get(), so
    // nothing is cached in this factory.
    return provideCategoryDrillDownAnalytics(module, cashFlowViewSwitchProvider.get(), analyticsProvider.get());
  }

  public static CategoryDrillDownModule_ProvideCategoryDrillDownAnalyticsFactory create(
      CategoryDrillDownModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CategoryDrillDownAnalyticsImpl> analyticsProvider) {
    return new CategoryDrillDownModule_ProvideCategoryDrillDownAnalyticsFactory(module, cashFlowViewSwitchProvider, analyticsProvider);
  }

  public static CategoryDrillDownAnalytics provideCategoryDrillDownAnalytics(
      CategoryDrillDownModule instance, CashFlowViewSwitch cashFlowViewSwitch,
      CategoryDrillDownAnalyticsImpl vmAnalytics) {
    // checkNotNull throws a NullPointerException if the module method returns null, so a null
    // analytics object never reaches code that depends on this binding.
    return Preconditions.checkNotNull(instance.provideCategoryDrillDownAnalytics(cashFlowViewSwitch, vmAnalytics));
  }
}
