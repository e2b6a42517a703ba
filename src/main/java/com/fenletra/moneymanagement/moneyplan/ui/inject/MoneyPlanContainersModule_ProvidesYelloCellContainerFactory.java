/*
 * Supplies a YelloCellContainer to Dagger from the Yello entry-point flag, dynamic section data
 * and analytics. The module and three providers are stored once. Each get() resolves them in that
 * order and calls the static method, which asks the module to build the container and throws on a
 * null result. Unlike the manage-your-money factories, analytics comes last and the flag first.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;

public final class MoneyPlanContainersModule_ProvidesYelloCellContainerFactory implements Factory<YelloCellContainer> {
  /**
   * Single module instance used to build every container this factory returns.
   */
  private final MoneyPlanContainersModule module;

  private final Provider<MoneyPlanYelloEntryPointFlag> moneyPlanYelloEntryPointFlagProvider;

  private final Provider<DynamicSectionDataProvider> dynamicSectionDataProvider;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  /**
   * Stores the providers without resolving or null-checking them; any failure appears only when
   * get() runs.
   */
  public MoneyPlanContainersModule_ProvidesYelloCellContainerFactory(
      MoneyPlanContainersModule module,
      Provider<MoneyPlanYelloEntryPointFlag> moneyPlanYelloEntryPointFlagProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    this.module = module;
    this.moneyPlanYelloEntryPointFlagProvider = moneyPlanYelloEntryPointFlagProvider;
    this.dynamicSectionDataProvider = dynamicSectionDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * All three providers are consulted on every call, left to right. The factory keeps no container
   * between calls, so any sharing comes from binding scopes.
   */
  @Override
  public YelloCellContainer get() {
    return providesYelloCellContainer(module, moneyPlanYelloEntryPointFlagProvider.get(), dynamicSectionDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MoneyPlanContainersModule_ProvidesYelloCellContainerFactory create(
      MoneyPlanContainersModule module,
      Provider<MoneyPlanYelloEntryPointFlag> moneyPlanYelloEntryPointFlagProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    return new MoneyPlanContainersModule_ProvidesYelloCellContainerFactory(module, moneyPlanYelloEntryPointFlagProvider, dynamicSectionDataProvider, analyticsProvider);
  }

  /**
   * Usable directly with already-resolved values. A null from the module method makes checkNotNull
   * throw NullPointerException, so a null container is never handed out.
   */
  public static YelloCellContainer providesYelloCellContainer(
      MoneyPlanContainersModule instance,
      MoneyPlanYelloEntryPointFlag moneyPlanYelloEntryPointFlag,
      DynamicSectionDataProvider dynamicSectionDataProvider,
      MoneyPlanCellAnalytics analytics) {
    return Preconditions.checkNotNull(instance.providesYelloCellContainer(moneyPlanYelloEntryPointFlag, dynamicSectionDataProvider, analytics));
  }
}
