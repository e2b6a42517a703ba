/*
 * Binds MoneyPlanAnalyticsImpl as both MoneyPlanAnalytics and MoneyPlanCellAnalytics in the
 * app-wide Hilt graph.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalyticsImpl
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MoneyPlanAnalyticsModule {

    @Binds
    abstract fun providesMoneyPlanAnalytics(impl: MoneyPlanAnalyticsImpl): MoneyPlanAnalytics

    /**
     * Neither binding has a scope, so whether both interfaces get one shared instance depends on
     * how MoneyPlanAnalyticsImpl is scoped.
     */
    @Binds
    abstract fun providesMoneyPlanCellAnalytics(impl: MoneyPlanAnalyticsImpl): MoneyPlanCellAnalytics
}
