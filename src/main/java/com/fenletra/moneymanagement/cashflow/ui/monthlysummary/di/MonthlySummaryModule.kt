/*
 * Hilt module in the singleton component that binds the monthly summary use case and chooses which
 * cash-flow analytics implementation to supply. The use case binding hands back the injected
 * implementation unchanged. The analytics binding reads a feature switch at provision time.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.di

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCaseImpl
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalyticsImpl
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowLegacyAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class MonthlySummaryModule {
    @Provides
    fun provideMonthlySummaryUseCase(useCase: MonthlySummaryUseCaseImpl): MonthlySummaryUseCase {
        return useCase
    }

    /**
     * Dagger builds both analytics implementations before this body runs, because both are
     * parameters. The provider is unscoped, so the switch is re-read on each injection, and a
     * consumer keeps whichever implementation it received.
     */
    @Provides
    fun provideCashFlowAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        legacyAnalytics: CashFlowLegacyAnalytics,
        analytics: CashFlowAnalyticsImpl,
    ): CashFlowAnalytics {
        return when (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            true -> analytics
            false -> legacyAnalytics
        }
    }
}
