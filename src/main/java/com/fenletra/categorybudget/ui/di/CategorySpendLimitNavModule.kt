package com.fenletra.categorybudget.ui.di

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInboundImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CategorySpendLimitNavModule {
    /**
     * Injecting CategorySpendLimitInbound supplies the injectable CategorySpendLimitInboundImpl,
     * which Dagger constructs itself.
     */
    @Binds
    abstract fun provideCategorySpendLimitInbound(
        impl: CategorySpendLimitInboundImpl
    ): CategorySpendLimitInbound
}
