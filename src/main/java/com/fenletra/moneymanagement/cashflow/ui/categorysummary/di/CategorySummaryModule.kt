/*
 * Wires the category summary screen's analytics, use cases, period provider and content provider
 * into the singleton Hilt component. Two analytics bindings, one for each CategorySummaryAnalytics
 * interface, pick the V2 tracker or the legacy tracker from CashFlowViewSwitch. The content
 * provider is assembled from this module's other bindings: its detailed summary use case comes
 * from providesCategoryDetailedSummaryUseCase and its period provider from
 * providesSummaryPeriodProvider. None of the methods is scoped, so Dagger calls them again for
 * each injection.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCaseImpl
import com.fenletra.moneymanagement.cashflow.business.categorysummary.DefaultCategoryDetailedSummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.frequency.DefaultSummaryPeriodProvider
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalyticsImpl
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.TransactionalCategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.legacy.TransactionalCategorySummaryLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.TransactionalCategorySummaryContentProvider
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag
import com.fenletra.netbank.core.device.datetime.DateProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class CategorySummaryModule {

    @Provides
    fun provideCategorySummaryAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        legacyAnalytics: CategorySummaryLegacyAnalytics,
        analytics: CategorySummaryAnalyticsImpl
    ): CategorySummaryAnalytics {
        // Dagger builds both trackers before this check, since they are parameters, and the flag
        // only decides which one is returned. Because the method is unscoped, the flag is read
        // anew on each injection, so a flag change only affects screens injected after it.
        return if (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            analytics
        } else {
            legacyAnalytics
        }
    }

    @Provides
    fun provideCategorySummaryUseCase(
        useCase: CategorySummaryUseCaseImpl
    ): CategorySummaryUseCase {
        // Exposes CategorySummaryUseCaseImpl under its interface, so callers depend on
        // CategorySummaryUseCase alone.
        return useCase
    }

    @Provides
    fun provideTransactionalCategorySummaryAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        legacyAnalytics: TransactionalCategorySummaryLegacyAnalytics,
        analytics: TransactionalCategorySummaryAnalytics
    ): com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics {
        // The same flag as in provideCategorySummaryAnalytics decides this choice, so both
        // interfaces switch to V2 together.
        return if (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            analytics
        } else {
            legacyAnalytics
        }
    }

    @Provides
    fun providesCategoryDetailedSummaryUseCase(
        useCase: DefaultCategoryDetailedSummaryUseCase
    ): CategoryDetailedSummaryUseCase {
        return useCase
    }

    @Provides
    fun providesSummaryPeriodProvider(
        dateProvider: DateProvider
    ): SummaryPeriodProvider {
        // DefaultSummaryPeriodProvider is built by hand from the DateProvider binding, and it then
        // feeds the content provider below.
        return DefaultSummaryPeriodProvider(
            dateProvider
        )
    }

    @Provides
    fun providesTransactionalCategorySummaryContentProvider(
        useCase: CategoryDetailedSummaryUseCase,
        summaryPeriodProvider: SummaryPeriodProvider,
        mapper: CategorySummaryListMapper,
        enableInvestmentIncomeAverage: CashFlowInvestmentIncomeAverageFlag,
    ): CategorySummaryContentProvider {
        // Named arguments map the enableInvestmentIncomeAverage parameter onto
        // investmentIncomeAverageFlag, so this call does not depend on the parameter order of
        // TransactionalCategorySummaryContentProvider.
        return TransactionalCategorySummaryContentProvider(
            summaryPeriodProvider = summaryPeriodProvider,
            useCase = useCase,
            mapper = mapper,
            investmentIncomeAverageFlag = enableInvestmentIncomeAverage,
        )
    }
}
