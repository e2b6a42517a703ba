package com.fenletra.moneymanagement.cashflow.business.accountdetails.di

import com.fenletra.moneymanagement.cashflow.business.accountdetails.SpendingInsightsProviderImpl
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in FragmentComponent, so each fragment gets its own binding scope and the provider
 * cannot be injected into activity- or singleton-scoped classes.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class SpendInsightsProviderModule {
    @Binds
    abstract fun bindSpendInsightsProvider(
        impl: SpendingInsightsProviderImpl
    ): SpendingInsightsProvider
}
