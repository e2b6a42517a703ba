/*
 * Builds the TabFragmentPresenter supplied by SpendingTabModule. get() resolves the analytics,
 * cell container, entry point flag and coroutine support providers once each, then passes them
 * with the held module to providesSpendingTabPresenter. The static create wraps the providers
 * without resolving them, and the static providesSpendingTabPresenter runs the module method
 * directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class SpendingTabModule_ProvidesSpendingTabPresenterFactory implements Factory<TabFragmentPresenter> {
  /**
   * Held directly rather than through a provider, since providesSpendingTabPresenter is an
   * instance method called on it.
   */
  private final SpendingTabModule module;

  private final Provider<MoneyPlanAnalytics> analyticsProvider;

  private final Provider<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider;

  private final Provider<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public SpendingTabModule_ProvidesSpendingTabPresenterFactory(SpendingTabModule module,
      Provider<MoneyPlanAnalytics> analyticsProvider,
      Provider<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider,
      Provider<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.moneyPlanCellContainerProvider = moneyPlanCellContainerProvider;
    this.yelloEntryPointFlagProvider = yelloEntryPointFlagProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public TabFragmentPresenter get() {
    // Each call resolves all four providers again, so whether the same objects come back depends
    // on those providers.
    return providesSpendingTabPresenter(module, analyticsProvider.get(), moneyPlanCellContainerProvider.get(), yelloEntryPointFlagProvider.get(), coroutineSupportProvider.get());
  }

  public static SpendingTabModule_ProvidesSpendingTabPresenterFactory create(
      SpendingTabModule module, Provider<MoneyPlanAnalytics> analyticsProvider,
      Provider<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider,
      Provider<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // No provider is called here; resolution waits until get() runs.
    return new SpendingTabModule_ProvidesSpendingTabPresenterFactory(module, analyticsProvider, moneyPlanCellContainerProvider, yelloEntryPointFlagProvider, coroutineSupportProvider);
  }

  public static TabFragmentPresenter providesSpendingTabPresenter(SpendingTabModule instance,
      MoneyPlanAnalytics analytics, MoneyPlanCellContainerProvider moneyPlanCellContainerProvider,
      MoneyPlanYelloEntryPointFlag yelloEntryPointFlag, CoroutineSupport coroutineSupport) {
    // A null returned by the module method throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSpendingTabPresenter(analytics, moneyPlanCellContainerProvider, yelloEntryPointFlag, coroutineSupport));
  }
}
