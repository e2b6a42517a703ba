/*
 * Supplies a PortfolioCellContainer to Dagger from a wealth navigation object and the cell
 * analytics. The factory keeps the module and two providers. Each get() resolves both, navigation
 * first, and calls the static method, which asks the module to build the container and throws if
 * it returns null.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.portfolio.PortfolioCellContainer;
import com.fenletra.netbank.navigation.MyWealthNav;

public final class MoneyPlanContainersModule_ProvidesPortfolioCellContainerFactory implements Factory<PortfolioCellContainer> {
  /**
   * Shared module instance used by every get() call.
   */
  private final MoneyPlanContainersModule module;

  private final Provider<MyWealthNav> myWealthNavProvider;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  public MoneyPlanContainersModule_ProvidesPortfolioCellContainerFactory(
      MoneyPlanContainersModule module, Provider<MyWealthNav> myWealthNavProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    this.module = module;
    this.myWealthNavProvider = myWealthNavProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both providers are queried on every call, and nothing is cached here.
   */
  @Override
  public PortfolioCellContainer get() {
    return providesPortfolioCellContainer(module, myWealthNavProvider.get(), analyticsProvider.get());
  }

  /**
   * Plain static wrapper around the constructor, with no null checks on its arguments.
   */
  public static MoneyPlanContainersModule_ProvidesPortfolioCellContainerFactory create(
      MoneyPlanContainersModule module, Provider<MyWealthNav> myWealthNavProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider) {
    return new MoneyPlanContainersModule_ProvidesPortfolioCellContainerFactory(module, myWealthNavProvider, analyticsProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw NullPointerException rather than return
   * null.
   */
  public static PortfolioCellContainer providesPortfolioCellContainer(
      MoneyPlanContainersModule instance, MyWealthNav myWealthNav,
      MoneyPlanCellAnalytics analytics) {
    return Preconditions.checkNotNull(instance.providesPortfolioCellContainer(myWealthNav, analytics));
  }
}
