/*
 * Provides the category spend limit analytics and the CategorySpendLimitCellContainer to Hilt's
 * singleton component. Neither provider has a scope annotation, so Dagger builds a new instance
 * for each injection request. The container provider pulls its collaborators from the graph,
 * including the analytics from the first provider. It also constructs a SpendLimitModel inline
 * rather than requesting one, so every container gets its own model.
 */
package com.fenletra.categorybudget.ui.di

import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitAnalyticsImpl
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellContainer
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CategoryBudgetContainerModule {

    /**
     * Wraps the app-wide Analytics in the spend limit analytics type that the container provider
     * below requests.
     */
    @Provides
    fun providesCategorySpendAnalytics(analytics: Analytics): CategorySpendLimitAnalytics =
        CategorySpendLimitAnalyticsImpl(analytics)

    /**
     * Two different switches arrive here: categorySpendLimitSwitch goes to the container directly,
     * while categoryBudgetSwitch is used only to build the SpendLimitModel. The arguments are
     * positional, so their order must match the container's constructor.
     */
    @Provides
    fun providesCategorySpendLimitCellContainer(
        categorySpendLimitSwitch: CategorySpendLimitSwitch,
        repository: CategorySpendLimitRepository,
        categorySpendLimitNav: CategorySpendLimitNav,
        spendLimitOutboundNav: CategorySpendLimitOutbound,
        categoryBudgetSwitch: CategoryBudgetSwitch,
        transactionCategoriesManager: TransactionCategoriesManager,
        predictedPayUseCase: PredictedPayUseCase,
        predictedPayCycleFlag: MoneyPlanPredictedPayCycleFlag,
        analytics: CategorySpendLimitAnalytics
    ): CategorySpendLimitCellContainer =
        CategorySpendLimitCellContainer(
            categorySpendLimitSwitch,
            SpendLimitModel(repository, categoryBudgetSwitch, transactionCategoriesManager),
            categorySpendLimitNav,
            spendLimitOutboundNav,
            predictedPayUseCase,
            predictedPayCycleFlag,
            analytics
        )
}
