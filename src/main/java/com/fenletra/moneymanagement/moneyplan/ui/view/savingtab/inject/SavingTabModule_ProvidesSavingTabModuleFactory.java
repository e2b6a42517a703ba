/*
 * Builds the TabFragmentPresenter that SavingTabModule supplies, for use in Dagger's object graph.
 * Each get() call pulls one value from each of the four providers and passes them, with the held
 * module, to the module's providesSavingTabModule method. The static create and
 * providesSavingTabModule methods let other code build the factory, or run the module method
 * without a factory instance.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter;
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class SavingTabModule_ProvidesSavingTabModuleFactory implements Factory<TabFragmentPresenter> {
  /**
   * The module whose providesSavingTabModule instance method makes the presenter; it is held
   * directly, not asked for through a provider.
   */
  private final SavingTabModule module;

  private final Provider<MoneyPlanAnalytics> analyticsProvider;

  private final Provider<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider;

  private final Provider<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public SavingTabModule_ProvidesSavingTabModuleFactory(SavingTabModule module,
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

  /**
   * Resolves every provider again on each call, so whether the presenter is new per call depends
   * on the module and the providers, not on this factory.
   */
  @Override
  public TabFragmentPresenter get() {
    return providesSavingTabModule(module, analyticsProvider.get(), moneyPlanCellContainerProvider.get(), yelloEntryPointFlagProvider.get(), coroutineSupportProvider.get());
  }

  public static SavingTabModule_ProvidesSavingTabModuleFactory create(SavingTabModule module,
      Provider<MoneyPlanAnalytics> analyticsProvider,
      Provider<MoneyPlanCellContainerProvider> moneyPlanCellContainerProvider,
      Provider<MoneyPlanYelloEntryPointFlag> yelloEntryPointFlagProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Only stores the given providers; nothing is resolved until get() runs.
    return new SavingTabModule_ProvidesSavingTabModuleFactory(module, analyticsProvider, moneyPlanCellContainerProvider, yelloEntryPointFlagProvider, coroutineSupportProvider);
  }

  public static TabFragmentPresenter providesSavingTabModule(SavingTabModule instance,
      MoneyPlanAnalytics analytics, MoneyPlanCellContainerProvider moneyPlanCellContainerProvider,
      MoneyPlanYelloEntryPointFlag yelloEntryPointFlag, CoroutineSupport coroutineSupport) {
    // checkNotNullFromProvides makes a null return from the module method fail at this point
    // instead of passing null on into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSavingTabModule(analytics, moneyPlanCellContainerProvider, yelloEntryPointFlag, coroutineSupport));
  }
}
