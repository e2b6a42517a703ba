/*
 * Supplies two bindings to the app-wide Hilt component: the analytics implementation for user
 * preferences and a fully built UserPreferencesModel. Neither provider is scoped, so Dagger calls
 * it again on each injection and each consumer gets its own instance. Other injected dependencies
 * reach the model through these parameters, while the session cache comes from its static
 * accessor.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.inject

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesModel
import com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper.PreferencesMapper
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalyticsImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesLegacyAnalytics
import com.fenletra.storage.SessionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class UserPreferencesModule {

    @Provides
    fun provideUserPreferencesAnalytics(
        cashFlowViewSwitch: CashFlowViewSwitch,
        legacyAnalytics: UserPreferencesLegacyAnalytics,
        analytics: UserPreferencesAnalyticsImpl
    ): UserPreferencesAnalytics {
        // The switch is read when the binding is provided, not once at startup, so a flag change
        // only affects objects injected afterwards.
        return if (cashFlowViewSwitch.isCashFlowViewAnalyticsV2Enabled) {
            analytics
        } else {
            legacyAnalytics
        }
    }

    @Provides
    fun providesUserPreferencesModel(
        mySpendTransactionService: MySpendTransactionService,
        categorySpendLimitRepository: CategorySpendLimitRepository,
        cashFlowCacheLifetime: CashFlowCacheLifetime,
        mapper: PreferencesMapper,
        preferencesRepository: PreferencesRepository
    ): UserPreferencesModel {
        // The arguments are positional and must stay in the order of UserPreferencesModel's
        // constructor, which does not follow this method's parameter order.
        return UserPreferencesModel(
            mySpendTransactionService,
            SessionCache.getInstance(),
            cashFlowCacheLifetime,
            categorySpendLimitRepository,
            preferencesRepository,
            mapper
        )
    }
}
