/*
 * Hilt module in the singleton component that binds CategorySpendLimitInbound to
 * CategorySpendLimitInboundImpl, so any request for the interface receives whatever Hilt builds
 * for the implementation.
 */
package com.fenletra.categorybudget.ui.di

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CategorySpendLimitNavModule {
    @Binds
    abstract fun provideCategorySpendLimitInbound(
        impl: CategorySpendLimitInboundImpl
    ): CategorySpendLimitInbound
}
