package com.fenletra.buynowpaylater.business.spendlimit.di

import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This is the business layer module for spend limit model.
 *
 * SpendLimitsModel is bound to SpendLimitsModelImpl implementation
 *
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SpendLimitsModule {
    /**
     * Injecting SpendLimitsModel resolves to SpendLimitsModelImpl, so that class must be
     * constructible by Dagger; with Binds, no instance is created here.
     */
    @Binds
    abstract fun bindSpendLimitsModel(impl: SpendLimitsModelImpl): SpendLimitsModel
}
