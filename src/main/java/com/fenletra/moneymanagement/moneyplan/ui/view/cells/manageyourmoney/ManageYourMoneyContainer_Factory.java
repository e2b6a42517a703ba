/*
 * Creates ManageYourMoneyContainer objects for Dagger from four dependencies: the cell's tile tab,
 * its analytics, a DynamicSectionDataProvider and the ManageYourMoneyEntryPointFlag. The factory
 * keeps one provider per dependency, and get() reads each one and passes the values to newInstance
 * in constructor order. newInstance can also be called directly when the values are already at
 * hand, and create is the static way to build the factory from the providers.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab;
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;

public final class ManageYourMoneyContainer_Factory implements Factory<ManageYourMoneyContainer> {
  private final Provider<CellTileTab> cellTileTabProvider;

  private final Provider<MoneyPlanCellAnalytics> analyticsProvider;

  /**
   * Despite the name lacking a Provider suffix, this field is the provider of the
   * DynamicSectionDataProvider, not the data provider itself.
   */
  private final Provider<DynamicSectionDataProvider> dynamicSectionDataProvider;

  private final Provider<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider;

  public ManageYourMoneyContainer_Factory(Provider<CellTileTab> cellTileTabProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider) {
    this.cellTileTabProvider = cellTileTabProvider;
    this.analyticsProvider = analyticsProvider;
    this.dynamicSectionDataProvider = dynamicSectionDataProvider;
    this.entryPointsFlagProvider = entryPointsFlagProvider;
  }

  @Override
  public ManageYourMoneyContainer get() {
    // Java evaluates arguments left to right, so the providers are read in the order tab,
    // analytics, data provider, flag, and any side effects of their get() calls happen in that
    // order.
    return newInstance(cellTileTabProvider.get(), analyticsProvider.get(), dynamicSectionDataProvider.get(), entryPointsFlagProvider.get());
  }

  public static ManageYourMoneyContainer_Factory create(Provider<CellTileTab> cellTileTabProvider,
      Provider<MoneyPlanCellAnalytics> analyticsProvider,
      Provider<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider) {
    return new ManageYourMoneyContainer_Factory(cellTileTabProvider, analyticsProvider, dynamicSectionDataProvider, entryPointsFlagProvider);
  }

  /**
   * Argument order must match the container's constructor; the two middle parameters differ only
   * by type, so swapping them would not compile.
   */
  public static ManageYourMoneyContainer newInstance(CellTileTab cellTileTab,
      MoneyPlanCellAnalytics analytics, DynamicSectionDataProvider dynamicSectionDataProvider,
      ManageYourMoneyEntryPointFlag entryPointsFlag) {
    return new ManageYourMoneyContainer(cellTileTab, analytics, dynamicSectionDataProvider, entryPointsFlag);
  }
}
