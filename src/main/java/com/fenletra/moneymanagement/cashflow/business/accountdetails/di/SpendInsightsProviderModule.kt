package com.fenletra.moneymanagement.cashflow.business.accountdetails.di

import com.fenletra.moneymanagement.cashflow.business.accountdetails.SpendingInsightsProviderImpl
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Installed in ActivityRetainedComponent, so the provider can be injected into view models and
 * fragments but not into singleton-scoped classes.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SpendInsightsProviderModule {
    @Binds
    abstract fun bindSpendInsightsProvider(
        impl: SpendingInsightsProviderImpl
    ): SpendingInsightsProvider
}
