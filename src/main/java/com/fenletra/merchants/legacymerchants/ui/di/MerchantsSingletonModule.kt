package com.fenletra.merchants.legacymerchants.ui.di

import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Merchant model singleton dependency injector.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantsSingletonModule {

    /**
     * Provides the global singleton for [MerchantsModel].
     *
     * @param model The merchants model implementation.
     */
    @Binds
    abstract fun providesMerchantsModel(model: MerchantsModelImpl): MerchantsModel
}
