/*
 * Binds CategorySummaryNavImpl as the CategorySummaryNav implementation in the singleton
 * component, and Dagger generates the provider itself, so no method body is needed.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavModule {

    @Binds
    abstract fun bindsCategorySummaryNav(impl: CategorySummaryNavImpl): CategorySummaryNav

}
