/*
 * Adds the Money Plan cell containers to the app-wide Hilt graph. Each container gets the shared
 * MoneyPlanCellAnalytics plus its own navigation, flags and data sources. None of the providers
 * has a scope, so Dagger calls them again for every injection point and each consumer gets a fresh
 * container. The two ManageYourMoneyContainer providers return the same type and differ only in
 * their Save and Spend qualifiers, which also set the tab each instance is tied to.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.SpendTrackerTileUseCase
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanOutbound
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.portfolio.PortfolioCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging.MoneyPlanSpendTrackerSwitch
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.netbank.navigation.MyWealthNav
import com.fenletra.netbank.navigation.SpendCategoriesNav
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MoneyPlanContainersModule {

    /**
     * This has the same type as the spend provider below, so Dagger can tell them apart only by
     * the qualifier. The qualifier also fixes this container to CellTileTab.SaveTab.
     */
    @SaveManageYourMoneyContainer
    @Provides
    fun provideSaveManageYourMoneyContainer(
        analytics: MoneyPlanCellAnalytics,
        dynamicSectionDataProvider: DynamicSectionDataProvider,
        manageYourMoneyEntryPointFlag: ManageYourMoneyEntryPointFlag,
    ) = ManageYourMoneyContainer(
        CellTileTab.SaveTab,
        analytics,
        dynamicSectionDataProvider,
        manageYourMoneyEntryPointFlag,
    )

    @SpendManageYourMoneyContainer
    @Provides
    fun provideSpendManageYourMoneyContainer(
        analytics: MoneyPlanCellAnalytics,
        dynamicSectionDataProvider: DynamicSectionDataProvider,
        manageYourMoneyEntryPointFlag: ManageYourMoneyEntryPointFlag,
    ) = ManageYourMoneyContainer(
        CellTileTab.SpendTab,
        analytics,
        dynamicSectionDataProvider,
        manageYourMoneyEntryPointFlag,
    )

    /**
     * Needs only wealth navigation and cell analytics.
     */
    @Provides
    fun providesPortfolioCellContainer(
        myWealthNav: MyWealthNav,
        analytics: MoneyPlanCellAnalytics,
    ): PortfolioCellContainer = PortfolioCellContainer(myWealthNav, analytics)

    /**
     * The parameters come in a different order from the constructor arguments: the switch is
     * passed first and the navigation second. Reordering either list means checking it against the
     * constructor again.
     */
    @Provides
    fun providesSpendTrackerCellContainer(
        spendCategoryNav: SpendCategoriesNav,
        moneyPlanSpendTrackerSwitch: MoneyPlanSpendTrackerSwitch,
        spendTrackerTileUseCase: SpendTrackerTileUseCase,
        predictedPayUseCase: PredictedPayUseCase,
        predictedPayCycleFlag: MoneyPlanPredictedPayCycleFlag,
        moneyPlanOutbound: MoneyPlanOutbound,
        analytics: MoneyPlanCellAnalytics,
    ): SpendTrackerCellContainer = SpendTrackerCellContainer(
        moneyPlanSpendTrackerSwitch,
        spendCategoryNav,
        moneyPlanOutbound,
        spendTrackerTileUseCase,
        predictedPayUseCase,
        predictedPayCycleFlag,
        analytics,
    )

    /**
     * Takes the same DynamicSectionDataProvider type as the ManageYourMoney containers, plus its
     * own entry point flag.
     */
    @Provides
    fun providesYelloCellContainer(
        moneyPlanYelloEntryPointFlag: MoneyPlanYelloEntryPointFlag,
        dynamicSectionDataProvider: DynamicSectionDataProvider,
        analytics: MoneyPlanCellAnalytics,
    ): YelloCellContainer = YelloCellContainer(
        moneyPlanYelloEntryPointFlag,
        dynamicSectionDataProvider,
        analytics,
    )
}
