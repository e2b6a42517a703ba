package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney;

import providers.Factory;
import providers.Provider2;

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab;
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics;
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag;
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider;

public final class ManageYourMoneyContainer_Factory implements Factory<ManageYourMoneyContainer> {
  private final Provider2<CellTileTab> cellTileTabProvider;

  private final Provider2<MoneyPlanCellAnalytics> analyticsProvider;

  private final Provider2<DynamicSectionDataProvider> dynamicSectionDataProvider;

  private final Provider2<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider;

  public ManageYourMoneyContainer_Factory(Provider2<CellTileTab> cellTileTabProvider,
      Provider2<MoneyPlanCellAnalytics> analyticsProvider,
      Provider2<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider2<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider) {
    this.cellTileTabProvider = cellTileTabProvider;
    this.analyticsProvider = analyticsProvider;
    this.dynamicSectionDataProvider = dynamicSectionDataProvider;
    this.entryPointsFlagProvider = entryPointsFlagProvider;
  }

  @Override
  public ManageYourMoneyContainer get() {
    return newInstance(cellTileTabProvider.get(), analyticsProvider.get(), dynamicSectionDataProvider.get(), entryPointsFlagProvider.get());
  }

  public static ManageYourMoneyContainer_Factory create(Provider2<CellTileTab> cellTileTabProvider,
      Provider2<MoneyPlanCellAnalytics> analyticsProvider,
      Provider2<DynamicSectionDataProvider> dynamicSectionDataProvider,
      Provider2<ManageYourMoneyEntryPointFlag> entryPointsFlagProvider) {
    return new ManageYourMoneyContainer_Factory(cellTileTabProvider, analyticsProvider, dynamicSectionDataProvider, entryPointsFlagProvider);
  }

  public static ManageYourMoneyContainer newInstance(CellTileTab cellTileTab,
      MoneyPlanCellAnalytics analytics, DynamicSectionDataProvider dynamicSectionDataProvider,
      ManageYourMoneyEntryPointFlag entryPointsFlag) {
    return new ManageYourMoneyContainer(cellTileTab, analytics, dynamicSectionDataProvider, entryPointsFlag);
  }
}
