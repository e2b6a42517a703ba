package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * Builds the spending tab presenter from the module and four providers; get asks every provider
 * anew each time, so scoping depends on the bindings.
 */
public final class SpendingTabModule_ProvidesSpendingTabPresenterFactory implements d_2<TabFragmentPresenter> {
  private final SpendingTabModule module;

  private final h_2<MoneyPlanAnalytics> analyticsProvider;

  private final h_2<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider;

  private final h_2<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  public SpendingTabModule_ProvidesSpendingTabPresenterFactory(SpendingTabModule module,
      h_2<MoneyPlanAnalytics> analyticsProvider,
      h_2<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider,
      h_2<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.moneyPlanCellContainerProvider = moneyPlanCellContainerProvider;
    this.yelloEntryPointFlagProvider = yelloEntryPointFlagProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public TabFragmentPresenter get() {
    // Dependencies are resolved in argument order when get is called, not when the factory is
    // built.
    return providesSpendingTabPresenter(module, analyticsProvider.get(), moneyPlanCellContainerProvider.get(), yelloEntryPointFlagProvider.get(), coroutineSupportProvider.get());
  }

  public static SpendingTabModule_ProvidesSpendingTabPresenterFactory create(
      SpendingTabModule module, h_2<MoneyPlanAnalytics> analyticsProvider,
      h_2<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider,
      h_2<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    // Static entry point so callers can build the factory without naming the constructor.
    return new SpendingTabModule_ProvidesSpendingTabPresenterFactory(module, analyticsProvider, moneyPlanCellContainerProvider, yelloEntryPointFlagProvider, coroutineSupportProvider);
  }

  /**
   * Static so the module method can be called directly with ready values, skipping providers.
   */
  public static TabFragmentPresenter providesSpendingTabPresenter(SpendingTabModule instance,
      MoneyPlanAnalytics analytics, MoneyPlanCellContainerProvider moneyPlanCellContainerProvider,
      MoneyPlanYelloEntryPointFlag yelloEntryPointFlag, CoroutineSupport coroutineSupport) {
    // The module result passes through g_2.f before returning, which decides the handling of a
    // null result.
    return g_2.f(instance.providesSpendingTabPresenter(analytics, moneyPlanCellContainerProvider, yelloEntryPointFlag, coroutineSupport));
  }
}
