/*
 * Supplies the CashFlowAnalytics binding by calling provideCashFlowAnalytics on a held
 * MonthlySummaryModule instance. That call receives a CashFlowViewSwitch and two concrete
 * analytics objects, CashFlowLegacyAnalytics and CashFlowAnalyticsImpl. Unlike the companion-based
 * factories, this one needs the module object itself, which is passed in at construction and
 * reused on every call. get() draws all three inputs from their providers, and the module method
 * determines what is returned.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalyticsImpl;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowLegacyAnalytics;

public final class MonthlySummaryModule_ProvideCashFlowAnalyticsFactory implements Factory<CashFlowAnalytics> {
  /**
   * The module whose provideCashFlowAnalytics method does the work; it is stored as given and used
   * on each get().
   */
  private final MonthlySummaryModule module;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  private final Provider<CashFlowLegacyAnalytics> legacyAnalyticsProvider;

  private final Provider<CashFlowAnalyticsImpl> analyticsProvider;

  public MonthlySummaryModule_ProvideCashFlowAnalyticsFactory(MonthlySummaryModule module,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CashFlowLegacyAnalytics> legacyAnalyticsProvider,
      Provider<CashFlowAnalyticsImpl> analyticsProvider) {
    this.module = module;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowAnalytics get() {
    // Both analytics objects are requested before the module method runs, so each call obtains
    // both, even though only the returned CashFlowAnalytics reaches the caller. The providers are
    // asked in argument order: switch, legacy, then impl.
    return provideCashFlowAnalytics(module, cashFlowViewSwitchProvider.get(), legacyAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static MonthlySummaryModule_ProvideCashFlowAnalyticsFactory create(
      MonthlySummaryModule module, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<CashFlowLegacyAnalytics> legacyAnalyticsProvider,
      Provider<CashFlowAnalyticsImpl> analyticsProvider) {
    return new MonthlySummaryModule_ProvideCashFlowAnalyticsFactory(module, cashFlowViewSwitchProvider, legacyAnalyticsProvider, analyticsProvider);
  }

  public static CashFlowAnalytics provideCashFlowAnalytics(MonthlySummaryModule instance,
      CashFlowViewSwitch cashFlowViewSwitch, CashFlowLegacyAnalytics legacyAnalytics,
      CashFlowAnalyticsImpl analytics) {
    // checkNotNull throws a NullPointerException if the module returns null, so get() never yields
    // null.
    return Preconditions.checkNotNull(instance.provideCashFlowAnalytics(cashFlowViewSwitch, legacyAnalytics, analytics));
  }
}
