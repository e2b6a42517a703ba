/*
 * Builds the two money-plan tab providers for each activity: the save tab and the spend tab each
 * get a MoneyPlanCellContainerProvider assembled from its own set of cell containers. Both methods
 * return the same type, so the @SaveTab and @SpendTab qualifiers are the only thing that lets Hilt
 * tell them apart, and a consumer must inject with one of them. Each tab also receives a
 * ManageYourMoneyContainer chosen by its own tab-specific qualifier, so the two tabs can be given
 * different instances of that one type. Neither method carries a scope annotation, so every
 * injection builds a new provider object around the containers it receives.
 */
package com.fenletra.netbank.dagger

import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellContainer
import com.fenletra.billsense.ui.moneyplan.BillHubCellContainer
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.inject.SaveManageYourMoneyContainer
import com.fenletra.moneymanagement.moneyplan.ui.inject.SaveTab
import com.fenletra.moneymanagement.moneyplan.ui.inject.SpendManageYourMoneyContainer
import com.fenletra.moneymanagement.moneyplan.ui.inject.SpendTab
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider
import com.fenletra.moneymanagement.moneyplan.ui.provider.SavingTabCellContainerProviderImpl
import com.fenletra.moneymanagement.moneyplan.ui.provider.SpendingTabCellContainerProviderImpl
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer
import com.fenletra.savings.moneyplan.ui.SavingAccountsCellContainer
import com.fenletra.savings.smartsavings.ui.view.moneyplan.IntelligentSavingCellContainer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so these bindings exist per activity and can be injected there
 * and in components below it, but not into singleton-scoped objects.
 */
@Module
@InstallIn(ActivityComponent::class)
class MoneyPlanModule {

    /**
     * The save tab combines the savings-accounts, intelligent-saving and save-tab
     * manage-your-money cells; named arguments tie each container to its constructor parameter
     * regardless of the order they are listed in.
     */
    @Provides
    @SaveTab
    fun provideSavingMoneyPlanCellContainerProvider(
        savingAccountsCellContainer: SavingAccountsCellContainer,
        intelligentSavingCellContainer: IntelligentSavingCellContainer,
        @SaveManageYourMoneyContainer manageYourMoneyContainer: ManageYourMoneyContainer
    ): MoneyPlanCellContainerProvider = SavingTabCellContainerProviderImpl(
        savingAccountsCellContainer = savingAccountsCellContainer,
        intelligentSavingCellContainer = intelligentSavingCellContainer,
        manageYourMoneyContainer = manageYourMoneyContainer
    )

    @Provides
    @SpendTab
    fun provideSpendingMoneyPlanCellContainerProvider(
        categorySpendLimitCellContainer: CategorySpendLimitCellContainer,
        billHubCellContainer: BillHubCellContainer,
        coPilotCellContainer: CoPilotCellContainer,
        spendTrackerCellContainer: SpendTrackerCellContainer,
        yelloCellContainer: YelloCellContainer,
        @SpendManageYourMoneyContainer manageYourMoneyContainer: ManageYourMoneyContainer
    ): MoneyPlanCellContainerProvider = SpendingTabCellContainerProviderImpl(
        categorySpendLimitCellContainer = categorySpendLimitCellContainer,
        billHubCellContainer = billHubCellContainer,
        coPilotCellContainer = coPilotCellContainer,
        spendTrackerCellContainer = spendTrackerCellContainer,
        yelloCellContainer = yelloCellContainer,
        manageYourMoneyContainer = manageYourMoneyContainer
    )
}
